/*
 * One listener class serves several screens: target is cast to the type its kind implies, so a
 * kind paired with the wrong target throws ClassCastException when the answer arrives. Kind 8
 * hides the passed loadingDialog, kind 9 hides the SubmitIdea screen's own dialog, and the default
 * branch hides none. Every branch turns bad JSON or a missing key into a generic toast.
 */
package listeners;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.android.volley.Response;
import com.evveza.androidmatkaa.LoginUsername;
import com.evveza.androidmatkaa.MainActivity;
import com.evveza.androidmatkaa.SubmitIdea;

import org.json.JSONException;
import org.json.JSONObject;

import common.LoadingDialog;

/**
 * Backend answers; kind selects the screen: 8 LoginUsername ("login_username.php"), 9 SubmitIdea
 * ("submit-idea"), 10 the bet screen that BetSubmitter sent "place_bet" for.
 */
public final class ResponseCallback implements Response.Listener<String> {

    /**
     * Typed as Object because each kind expects a different screen class.
     */
    public final Object target;
    public final int kind;
    public final LoadingDialog loadingDialog;

    public ResponseCallback(Object target, int kind, LoadingDialog loadingDialog) {
        this.target = target;
        this.kind = kind;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public void onResponse(String response) {
        // Any kind other than 8 or 9 falls to the default branch, kind 10 included.
        switch (kind) {
            case 8: {
                LoginUsername loginUsername = (LoginUsername) target;
                loadingDialog.hideDialog();
                try {
                    JSONObject object = new JSONObject(response);
                    // Anything but "1", or a missing key that throws into the catch, leaves the
                    // user on the LoginUsername screen.
                    if (object.getString("success").equals("1")) {
                        // The answer names the signed-in user's mobile number and session.
                        loginUsername.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).edit()
                                .putString("mobile", object.getString("mobile"))
                                .putString("session", object.getString("session"))
                                .putString("wallet", object.getString("wallet")).apply();
                        // NEW_TASK with CLEAR_TASK empties the task, so back from MainActivity
                        // cannot return to the sign-in screens.
                        loginUsername.startActivity(new Intent(loginUsername, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        loginUsername.finish();
                    } else {
                        Toast.makeText(loginUsername, object.getString("msg"), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(loginUsername, "Something went wrong", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 9: {
                SubmitIdea submitIdea = (SubmitIdea) target;
                submitIdea.loadingDialog.hideDialog();
                try {
                    JSONObject object = new JSONObject(response);
                    // The server's message is shown for success and refusal alike; only success
                    // then clears the field.
                    Toast.makeText(submitIdea, object.getString("msg"), Toast.LENGTH_SHORT).show();
                    // A sent idea clears the field for the next one.
                    if (object.getString("success").equals("1")) {
                        submitIdea.ideaInput.setText("");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(submitIdea, "Something went wrong", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            default: {
                Activity betScreen = (Activity) target;
                try {
                    JSONObject object = new JSONObject(response);
                    // Shown before success is checked, so a refused bet shows the server's reason
                    // and keeps the screen open with its bids.
                    Toast.makeText(betScreen, object.getString("msg"), Toast.LENGTH_SHORT).show();
                    // Placed bids: the answer holds the new balance and the screen closes.
                    if (object.getString("success").equals("1")) {
                        // Stores the new balance as the answer's string; apply writes it in the
                        // background and finish then returns to the previous screen.
                        betScreen.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).edit().putString("wallet", object.getString("wallet")).apply();
                        betScreen.finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(betScreen, "Something went wrong", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
