/*
 * One object serves as the send button's click listener and as both Volley callbacks of the
 * request it sends. The answer and any error therefore come back to the instance that holds the
 * dialog and the text field.
 */
package common;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.evveza.androidmatkaa.ChatList;

import org.json.JSONException;
import org.json.JSONObject;

import app.bet.ui.BetUtils;
import network.ApiCall;
import networktools.DispatcherFactory;
import support.RequestPolicy;

/**
 * Send button of the chat list's "send to all" dialog: posts the typed message to "send_to_all"
 * for the signed-in user, then shows the answer's "msg" and closes the dialog.
 */
public final class SendToAllListener implements View.OnClickListener, Response.Listener<String>, Response.ErrorListener {

    public final ChatList chatList;
    public final AlertDialog dialog;
    public final EditText messageInput;

    public SendToAllListener(ChatList chatList, AlertDialog dialog, EditText messageInput) {
        this.chatList = chatList;
        this.dialog = dialog;
        this.messageInput = messageInput;
    }

    @Override
    public void onClick(View view) {
        String message = messageInput.getText().toString();
        // An empty field stops before any request; text of only spaces is not empty and is sent.
        if (message.isEmpty()) {
            messageInput.setError("Enter message");
            return;
        }
        // Reads the same "cuevasoft" preferences that the login listeners fill; without a stored
        // value each parameter is sent as "".
        SharedPreferences prefs = chatList.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE);
        ApiCall request = new ApiCall(BetUtils.baseUrl + "send_to_all", this, this);
        request.params.put("mobile", prefs.getString("mobile", ""));
        request.params.put("session", prefs.getString("session", ""));
        request.params.put("message", message);
        // Same RequestPolicy(0) that AccountRequest.send uses.
        request.policy = new RequestPolicy(0);
        DispatcherFactory.obtain(chatList.getApplicationContext()).submit(request);
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject object = new JSONObject(response);
            // Only "msg" is read; "success" is not checked, so a refusal also closes the dialog
            // below.
            Toast.makeText(chatList, object.getString("msg"), Toast.LENGTH_SHORT).show();
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(chatList, "Something went wrong", Toast.LENGTH_SHORT).show();
        }
        // Runs after both the parsed and the unparsable case, so any answer closes the dialog.
        dialog.dismiss();
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        // On a network error the dialog stays open with the typed text, so the user can press send
        // again.
        Toast.makeText(chatList, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
