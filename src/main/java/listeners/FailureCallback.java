package listeners;

import android.app.Activity;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import common.LoadingDialog;

/**
 * A request got no answer; kind selects the screen: 6 LoginUsername or earn (closes its loading
 * dialog), 7 the bet screen that BetSubmitter sent "place_bet" for.
 */
public final class FailureCallback implements Response.ErrorListener {

    public final Activity activity;
    public final int kind;
    public final LoadingDialog loadingDialog;

    public FailureCallback(Activity activity, int kind, LoadingDialog loadingDialog) {
        this.activity = activity;
        this.kind = kind;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        if (kind == 6) {
            loadingDialog.hideDialog();
        }
        Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
