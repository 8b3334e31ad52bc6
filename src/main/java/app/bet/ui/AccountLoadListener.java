package app.bet.ui;

import android.app.Activity;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.evveza.androidmatkaa.Videos;
import com.evveza.androidmatkaa.bank_history;
import com.evveza.androidmatkaa.earn;
import com.evveza.androidmatkaa.ledger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The sides of the account screens' requests that DispatchingCallback does not hold; kind fixes
 * the type of target. Kind 0: "earn" got no answer. Answers with "data" rows: kind 1 "videos"
 * (Videos), kind 2 "ledger" (ledger), kind 3 "bank_history" (bank_history).
 */
public final class AccountLoadListener implements Response.Listener<String>, Response.ErrorListener {

    public final int kind;
    public final Activity target;

    public AccountLoadListener(int kind, Activity target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        earn earn = (earn) target;
        error.printStackTrace();
        earn.progressDialog.hideDialog();
        Toast.makeText(earn, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponse(String response) {
        if (kind == 1) {
            ((Videos) target).progressDialog.hideDialog();
        } else if (kind == 2) {
            ((ledger) target).progressDialog.hideDialog();
        } else {
            ((bank_history) target).progressDialog.dismiss();
        }
        try {
            JSONObject object = new JSONObject(response);
            // A refused request has no rows: a lapsed session signs in again, else the message shows.
            if (!object.optBoolean("auth", true)) {
                BetUtils.handleAuthError(target, object);
                return;
            }
            if (!object.getString("success").equals("1")) {
                Toast.makeText(target, object.getString("msg"), Toast.LENGTH_SHORT).show();
                return;
            }
            JSONArray data = object.getJSONArray("data");
            if (kind == 3) {
                ((bank_history) target).showRecords(data);
                return;
            }
            // One line a row: a video's title, or a wallet entry such as "KALYAN jodi 12  -10".
            StringBuilder text = new StringBuilder();
            for (int i = 0; i < data.length(); i++) {
                JSONObject row = data.getJSONObject(i);
                text.append(kind == 1 ? row.getString("title") : row.getString("remark") + "  " + row.getString("amount")).append('\n');
            }
            (kind == 1 ? ((Videos) target).infoText : ((ledger) target).infoText).setText(text.toString().trim());
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(target, "Something went wrong", Toast.LENGTH_SHORT).show();
        }
    }
}
