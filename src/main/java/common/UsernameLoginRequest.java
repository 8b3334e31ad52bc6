package common;

import com.evveza.androidmatkaa.LoginUsername;

import listeners.FailureCallback;
import listeners.ResponseCallback;
import network.ApiCall;

/** Signs in with the username typed on the LoginUsername screen. */
public final class UsernameLoginRequest extends ApiCall {

    public UsernameLoginRequest(LoginUsername loginUsername, String url, ResponseCallback listener, FailureCallback errorListener) {
        super(url, listener, errorListener);
        // Only the username is sent; with kind 8, ResponseCallback takes the mobile number and
        // session from the reply.
        params.put("username", loginUsername.usernameInput.getText().toString());
    }
}
