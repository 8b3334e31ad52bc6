package j9;

// Stand-in for Firebase Messaging's TopicsSubscriber (shrunk to d0_2), which can't be had: topic
// operations (the app only subscribes) are queued (e) and applied when a sync runs (f), which
// completes their tasks.

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class d0_2 {
    public final Set<String> topics = new LinkedHashSet<>();
    private final Map<a0, TaskCompletionSource<Void>> pending = new LinkedHashMap<>();

    // scheduleTopicOperation
    public Task<Void> e(a0 operation) {
        TaskCompletionSource<Void> done = new TaskCompletionSource<>();
        pending.put(operation, done);
        return done.getTask();
    }

    // startTopicsSyncIfNecessary
    public void f() {
        // Succeeds every queued task at once; Firebase first syncs with its server.
        for (Map.Entry<a0, TaskCompletionSource<Void>> entry : pending.entrySet()) {
            topics.add(entry.getKey().topic);
            entry.getValue().setResult(null);
        }
        pending.clear();
    }
}
