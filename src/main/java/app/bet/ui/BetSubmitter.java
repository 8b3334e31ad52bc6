package app.bet.ui;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import listeners.FailureCallback;
import listeners.ResponseCallback;
import network.ApiCall;
import networktools.DispatcherFactory;
import strings.StringConcat;
import support.RequestPolicy;

/** Sends a bet screen's bids to "place_bet" for the signed-in user. */
public final class BetSubmitter {

    /**
     * numbersJoined and amountsJoined are comma-joined lists of the same length; session is the
     * OPEN/CLOSE type (one, or comma-joined per bid). The answer's "msg" is
     * shown; on success the new "wallet" is stored and activity closes.
     */
    public static void submit(Activity activity, String numbersJoined, String amountsJoined, String market, String session, String gameName, String timing) {
        SharedPreferences prefs = activity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE);
        // Answers go to ResponseCallback kind 10 and failures to FailureCallback kind 7.
        ApiCall request = new ApiCall(StringConcat.of(new StringBuilder(), BetUtils.baseUrl, "place_bet"), new ResponseCallback(activity, 10, null), new FailureCallback(activity, 7, null));
        // With no signed-in user both values go as empty strings; the backend decides the answer.
        request.params.put("mobile", prefs.getString("mobile", ""));
        request.params.put("session", prefs.getString("session", ""));
        // Numbers and amounts pair by position, e.g. "12,34" with "10,20" is 10 on 12 and 20 on
        // 34.
        request.params.put("number", numbersJoined);
        request.params.put("amount", amountsJoined);
        request.params.put("bazar", market);
        request.params.put("type", session);
        request.params.put("game", gameName);
        request.params.put("timing", timing);
        request.policy = new RequestPolicy(0);
        DispatcherFactory.obtain(activity.getApplicationContext()).submit(request);
    }
}
