package app.bet.ui;

import network.ApiCall;

/** Asks the backend to send a new OTP to one mobile number. */
public final class SendOtpRequest extends ApiCall {

    public SendOtpRequest(String mobile, String url, AccountResponseListener listener) {
        super(url, listener, listener);
        // The number is sent exactly as given, so the caller owns any formatting.
        params.put("mobile", mobile);
    }
}
