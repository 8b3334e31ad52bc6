package networktools;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import network.RequestDispatcher;

/** Makes the RequestDispatcher for a context, over the application's one Volley queue. */
public final class DispatcherFactory {

    private static Context application;
    private static RequestQueue queue;

    /** The queue is made with the first request; a new application (as in each test) stops the old one's. */
    public static synchronized RequestDispatcher obtain(Context context) {
        // Compared by identity: each application object gets its own queue, and a new one stops
        // and replaces the previous queue.
        if (application != context.getApplicationContext()) {
            if (queue != null) {
                queue.stop();
            }
            application = context.getApplicationContext();
            queue = Volley.newRequestQueue(application);
        }
        // A new dispatcher on each call, all sharing the current queue.
        return new RequestDispatcher(queue);
    }
}
