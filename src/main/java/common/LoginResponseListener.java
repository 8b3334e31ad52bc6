/*
 * Turns a successful login answer into stored credentials and a fresh task headed by MainActivity.
 */
package common;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.android.volley.Response;
import com.evveza.androidmatkaa.MainActivity;
import com.evveza.androidmatkaa.login;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answer of "login". On "success" "1" the typed mobile, the answer's "session" and "wallet" are
 * stored and MainActivity opens in a new task; otherwise the answer's "msg" is shown.
 */
public final class LoginResponseListener implements Response.Listener<String> {

    public final login login;

    public LoginResponseListener(login login) {
        this.login = login;
    }

    @Override
    public void onResponse(String response) {
        // Hidden before parsing, so every outcome, whether success, refusal or bad JSON, leaves
        // the screen usable.
        login.loadingDialog.hideDialog();
        try {
            JSONObject object = new JSONObject(response);
            // A missing "success" key throws into the catch; any value other than "1", such as
            // "0", takes the message branch.
            if (object.getString("success").equals("1")) {
                // The mobile comes from the input field, not from the answer, so it is whatever
                // the field holds when the answer arrives.
                login.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).edit()
                        .putString("mobile", login.mobileInput.getText().toString())
                        .putString("session", object.getString("session"))
                        .putString("wallet", object.getString("wallet")).apply();
                // NEW_TASK with CLEAR_TASK empties the task, so back from MainActivity cannot
                // return to login.
                login.startActivity(new Intent(login, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                login.finish();
            } else {
                Toast.makeText(login, object.getString("msg"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(login, "Something went wrong", Toast.LENGTH_SHORT).show();
        }
    }
}
