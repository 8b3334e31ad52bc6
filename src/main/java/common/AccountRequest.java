package common;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.android.volley.Response;

import app.bet.ui.BetUtils;
import network.ApiCall;
import networktools.DispatcherFactory;
import strings.StringConcat;
import support.RequestPolicy;

/** Loads an account screen's data from the backend for the signed-in user. */
public final class AccountRequest extends ApiCall {

    /**
     * Reads the "cuevasoft" file that the login listeners fill after a successful sign-in.
     */
    public AccountRequest(Activity screen, String endpoint, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        // The URL is BetUtils.baseUrl plus the endpoint, e.g. "ledger" from the ledger screen.
        super(StringConcat.of(new StringBuilder(), BetUtils.baseUrl, endpoint), listener, errorListener);
        SharedPreferences prefs = screen.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE);
        // With nothing stored, empty strings are sent for mobile and session, never null.
        params.put("mobile", prefs.getString("mobile", ""));
        params.put("session", prefs.getString("session", ""));
    }

    /** Sends the request once, without retries, with the "type" parameter when it is not null. */
    public static void send(Activity screen, String endpoint, String type, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        AccountRequest request = new AccountRequest(screen, endpoint, listener, errorListener);
        if (type != null) {
            request.params.put("type", type);
        }
        request.policy = new RequestPolicy(0);
        DispatcherFactory.obtain(screen.getApplicationContext()).submit(request);
    }
}
