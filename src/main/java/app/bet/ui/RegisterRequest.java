package app.bet.ui;

import com.evveza.androidmatkaa.signup;

import network.ApiCall;

/** Creates an account from the signup form; the backend answers and sends an OTP to the number. */
public final class RegisterRequest extends ApiCall {

    public RegisterRequest(signup signup, String url, AccountResponseListener listener) {
        // The same listener is passed twice, so it gets both the success and the error callbacks.
        super(url, listener, listener);
        // Fields are sent as typed, with no trimming or checks, so an empty field goes out as an
        // empty string.
        params.put("name", signup.nameInput.getText().toString());
        params.put("mobile", signup.mobileInput.getText().toString());
        params.put("password", signup.passwordInput.getText().toString());
    }
}
