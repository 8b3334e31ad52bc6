/*
 * Logs a failed verifyOTP request and shows a short connection toast on OTPVerification; nothing
 * else on the screen changes.
 */
package app.bet.ui;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.evveza.androidmatkaa.OTPVerification;

// A failed "verifyOTP" call (no answer from the backend).
public final class OtpErrorListener implements Response.ErrorListener {

    public final OTPVerification otpVerification;

    public OtpErrorListener(OTPVerification otpVerification) {
        this.otpVerification = otpVerification;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Every VolleyError, whether a timeout, no network or an error status, gets the same
        // toast.
        error.printStackTrace();
        Toast.makeText(otpVerification, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
