package common;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.evveza.androidmatkaa.login;

/** "login" got no answer: closes the loading dialog and says so. kind 0 is the only one used. */
public final class LoginErrorListener implements Response.ErrorListener {

    public final login login;
    public final int kind;

    public LoginErrorListener(login login, int kind) {
        this.login = login;
        this.kind = kind;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        // login.loadingDialog must be set before the request is sent, or this line throws.
        login.loadingDialog.hideDialog();
        Toast.makeText(login, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
