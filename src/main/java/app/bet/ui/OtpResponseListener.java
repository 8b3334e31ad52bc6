/*
 * Reads the verifyOTP answer for OTPVerification. The number stored comes from the screen's
 * launching intent, not from the answer; only "session" is taken from the answer.
 */
package app.bet.ui;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.android.volley.Response;
import com.evveza.androidmatkaa.OTPVerification;
import com.evveza.androidmatkaa.SetMPin;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answer of "verifyOTP". On "success" "1" the number and the returned "session" are stored as the
 * signed-in user and SetMPin opens (passing "new_account" on when this screen has it); otherwise
 * the answer's "msg" is shown.
 */
public final class OtpResponseListener implements Response.Listener<String> {

    public final OTPVerification otpVerification;

    public OtpResponseListener(OTPVerification otpVerification) {
        this.otpVerification = otpVerification;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject object = new JSONObject(response);
            // Any other value, e.g. "0", shows "msg"; a missing "success", "session" or "msg" key
            // throws JSONException and falls to the generic toast.
            if (object.getString("success").equals("1")) {
                // apply() updates the in-memory preferences at once and writes to disk later, so
                // SetMPin already sees the new mobile and session when it starts.
                otpVerification.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).edit()
                        .putString("mobile", otpVerification.getIntent().getStringExtra("mobile"))
                        .putString("session", object.getString("session")).apply();
                Intent intent = new Intent(otpVerification, SetMPin.class);
                // Only the extra's presence is checked; AccountResponseListener sets it after a
                // successful "register", and it is passed on unchanged.
                if (otpVerification.getIntent().hasExtra("new_account")) {
                    intent.putExtra("new_account", "new_account");
                }
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                otpVerification.startActivity(intent);
                otpVerification.finish();
            } else {
                Toast.makeText(otpVerification, object.getString("msg"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(otpVerification, "Something went wrong", Toast.LENGTH_SHORT).show();
        }
    }
}
