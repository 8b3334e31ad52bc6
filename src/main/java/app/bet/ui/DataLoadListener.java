package app.bet.ui;

import android.app.Activity;
import android.widget.Toast;

import com.android.volley.Response;
import com.evveza.androidmatkaa.ChatList;
import com.evveza.androidmatkaa.DelhiJodiMarkets;
import com.evveza.androidmatkaa.ResultHistory;
import com.evveza.androidmatkaa.Videos;
import com.evveza.androidmatkaa.bank_history;
import com.evveza.androidmatkaa.ledger;
import com.evveza.androidmatkaa.starline_timings;

import common.AccountRequest;
import listeners.FailureCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hands the "data" rows of an answer to the screen that asked; kind fixes the screen: 0
 * DelhiJodiMarkets, 1 starline_timings, 2 ResultHistory, 3 ChatList, 4 Videos, 5 ledger, 6
 * bank_history (4 to 6 close their progress dialog first). A lapsed session goes to login, a refused
 * request shows its "msg".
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
        AccountRequest.send(screen, endpoint, type, new DataLoadListener(kind, screen), new FailureCallback(screen, 0, null));
    }

    @Override
    public void onResponse(String response) {
        // The progress dialog closes before parsing, so it goes away on every answer, even broken
        // JSON.
        if (kind == 4) {
            ((Videos) target).progressDialog.hideDialog();
        } else if (kind == 5) {
            ((ledger) target).progressDialog.hideDialog();
        } else if (kind == 6) {
            ((bank_history) target).progressDialog.dismiss();
        }
        try {
            JSONObject answer = new JSONObject(response);
            // auth defaults to true, so only an explicit false signs the user out; it is checked
            // before "success".
            if (!answer.optBoolean("auth", true)) {
                BetUtils.handleAuthError(target, answer);
                return;
            }
            // A missing "success" or "msg" throws and ends in the generic toast.
            if (!answer.getString("success").equals("1")) {
                Toast.makeText(target, answer.getString("msg"), Toast.LENGTH_SHORT).show();
                return;
            }
            // "data" is read only after success, so a refused answer needs none.
            JSONArray data = answer.getJSONArray("data");
            if (kind == 0) {
                ((DelhiJodiMarkets) target).showMarkets(data);
            } else if (kind == 1) {
                ((starline_timings) target).showTimings(data);
            } else if (kind == 2) {
                ((ResultHistory) target).showResults(data);
            } else if (kind == 3) {
                ((ChatList) target).showConversations(data);
            } else if (kind == 6) {
                ((bank_history) target).showRecords(data);
            } else {
                // One line a row: a video's title, or a wallet entry such as "KALYAN jodi 12  -10".
                StringBuilder text = new StringBuilder();
                for (int i = 0; i < data.length(); i++) {
                    JSONObject row = data.getJSONObject(i);
                    // Every kind besides 0 to 3 and 6 reaches this loop, and any kind but 4 reads
                    // "remark" and "amount" and is cast to ledger below.
                    text.append(kind == 4 ? row.getString("title") : row.getString("remark") + "  " + row.getString("amount")).append('\n');
                }
                (kind == 4 ? ((Videos) target).infoText : ((ledger) target).infoText).setText(text.toString().trim());
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(target, "Something went wrong", Toast.LENGTH_SHORT).show();
        }
    }
}
