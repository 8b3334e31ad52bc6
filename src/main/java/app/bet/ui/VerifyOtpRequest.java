package app.bet.ui;

import com.evveza.androidmatkaa.OTPVerification;

import network.ApiCall;

/** Sends the typed OTP for the number that OTPVerification was started with ("mobile" extra). */
public final class VerifyOtpRequest extends ApiCall {

    public VerifyOtpRequest(OTPVerification otpVerification, String url, OtpResponseListener listener, OtpErrorListener errorListener) {
        super(url, listener, errorListener);
        // The number comes from the launching intent, not from a field, so OTPVerification must be
        // started with the "mobile" extra.
        params.put("mobile", otpVerification.getIntent().getStringExtra("mobile"));
        params.put("otp", otpVerification.otpET.getText().toString());
    }
}
