package common;

import com.evveza.androidmatkaa.login;

import network.ApiCall;

/** Signs in with the mobile number and password typed on the login screen. */
public final class LoginRequest extends ApiCall {

    public LoginRequest(login login, String url, LoginResponseListener listener, LoginErrorListener errorListener) {
        super(url, listener, errorListener);
        // Values are read when the request is built, so later edits to the fields do not change
        // it.
        params.put("mobile", login.mobileInput.getText().toString());
        params.put("password", login.passwordInput.getText().toString());
    }
}
