package listeners;

import android.app.Activity;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import common.LoadingDialog;

/**
 * A request got no answer: shows a toast on activity; kind 6 (LoginUsername, earn) also closes its
 * loading dialog. The other kinds (0 home and account loads, 7 "place_bet") only show the toast.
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
            // loadingDialog is read only for kind 6, so other kinds may pass null.
            loadingDialog.hideDialog();
        }
        Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
