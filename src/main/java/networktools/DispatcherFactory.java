package networktools;

import android.content.Context;

import com.android.volley.toolbox.Volley;

import network.RequestDispatcher;

/** Makes the RequestDispatcher for a context, over one Volley queue per call. */
public final class DispatcherFactory {

    public static RequestDispatcher obtain(Context context) {
        return new RequestDispatcher(Volley.newRequestQueue(context));
    }
}
