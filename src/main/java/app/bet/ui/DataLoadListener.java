package app.bet.ui;

import android.app.Activity;
import android.widget.Toast;

import com.android.volley.Response;
import com.evveza.androidmatkaa.ChatList;
import com.evveza.androidmatkaa.DelhiJodiMarkets;
import com.evveza.androidmatkaa.ResultHistory;
import com.evveza.androidmatkaa.starline_timings;

import common.AccountRequest;
import listeners.FailureCallback;
import networktools.DispatcherFactory;
import support.RequestPolicy;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hands the "data" rows of an answer to the screen that asked; kind fixes the screen: 0
 * DelhiJodiMarkets, 1 starline_timings, 2 ResultHistory, 3 ChatList. A lapsed session goes to login.
 */
public final class DataLoadListener implements Response.Listener<String> {

    public final int kind;
    public final Activity target;

    public DataLoadListener(int kind, Activity target) {
        this.kind = kind;
        this.target = target;
    }

    /** Asks the endpoint for the signed-in user, with the "type" parameter when it is not null. */
    public static void load(Activity screen, int kind, String endpoint, String type) {
        AccountRequest request = new AccountRequest(screen, endpoint, new DataLoadListener(kind, screen), new FailureCallback(screen, 0, null));
        if (type != null) {
            request.params.put("type", type);
        }
        request.policy = new RequestPolicy(0);
        DispatcherFactory.obtain(screen.getApplicationContext()).submit(request);
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject answer = new JSONObject(response);
            if (!answer.optBoolean("auth", true)) {
                BetUtils.handleAuthError(target, answer);
            } else if (kind == 0) {
                ((DelhiJodiMarkets) target).showMarkets(answer.getJSONArray("data"));
            } else if (kind == 1) {
                ((starline_timings) target).showTimings(answer.getJSONArray("data"));
            } else if (kind == 2) {
                ((ResultHistory) target).showResults(answer.getJSONArray("data"));
            } else {
                ((ChatList) target).showConversations(answer.getJSONArray("data"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(target, "Something went wrong", Toast.LENGTH_SHORT).show();
        }
    }
}
