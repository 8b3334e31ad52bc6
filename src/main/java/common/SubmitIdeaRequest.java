/*
 * Builds the request body when the request is constructed, from stored credentials and the current
 * text of the idea field. Later edits to the field do not change an already built request.
 */
package common;

import android.content.Context;
import android.content.SharedPreferences;

import com.evveza.androidmatkaa.SubmitIdea;

import listeners.ResponseCallback;
import network.ApiCall;
import support.ErrorCallback;

/** Sends the idea typed on the SubmitIdea screen for the signed-in user. */
public final class SubmitIdeaRequest extends ApiCall {

    public SubmitIdeaRequest(SubmitIdea submitIdea, String url, ResponseCallback listener, ErrorCallback errorListener) {
        super(url, listener, errorListener);
        // Same "cuevasoft" file the sign-in paths write; with nothing stored, mobile and session
        // are sent as "".
        SharedPreferences prefs = submitIdea.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE);
        params.put("mobile", prefs.getString("mobile", ""));
        params.put("session", prefs.getString("session", ""));
        params.put("idea", submitIdea.ideaInput.getText().toString());
    }
}
