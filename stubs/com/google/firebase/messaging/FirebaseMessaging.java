package com.google.firebase.messaging;

// Stand-in for Firebase Messaging, which can't be had: a topic subscription that completes at once.

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<Void> subscribeToTopic(String topic) {
        // The topic is ignored and the task succeeds at once; Firebase completes it only after
        // subscribing.
        return Tasks.forResult(null);
    }
}
