package app.bet.ui;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.evveza.androidmatkaa.OTPVerification;
import com.evveza.androidmatkaa.signup;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answers of the account requests; kind selects the branch and fixes the type of target.
 * Kind 0: "send_otp" (any screen): the answer's "msg" is shown.
 * Kind 1: "register" (signup): on "success" "1" OTPVerification opens for the typed number as a new
 * account; otherwise the answer's "msg" is shown.
 */
public final class AccountResponseListener implements Response.Listener<String>, Response.ErrorListener {

    public final int kind;
    public final Activity target;

    public AccountResponseListener(int kind, Activity target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject object = new JSONObject(response);
            // For kind 0 "success" is never read, so its answer needs only "msg"; for kind 1 a
            // missing "success" throws into the catch.
            if (kind == 1 && object.getString("success").equals("1")) {
                // Kind 1 must be built with a signup screen; any other Activity fails this cast.
                signup signup = (signup) target;
                signup.startActivity(new Intent(signup, OTPVerification.class)
                        .putExtra("mobile", signup.mobileInput.getText().toString())
                        .putExtra("new_account", "new_account"));
                // signup closes, so going back from the OTP screen does not return to it.
                signup.finish();
            } else {
                // A missing "msg" throws JSONException and ends in the generic toast below.
                Toast.makeText(target, object.getString("msg"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(target, "Something went wrong", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        Toast.makeText(target, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
