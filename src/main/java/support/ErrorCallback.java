package support;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.evveza.androidmatkaa.SubmitIdea;

/** "submit-idea" got no answer (kind 12, the only one used): closes the loading dialog, says so. */
public final class ErrorCallback implements Response.ErrorListener {

    public final int kind;
    public final Object target;

    public ErrorCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // target must be a SubmitIdea, or this throws ClassCastException; kind is not read.
        SubmitIdea submitIdea = (SubmitIdea) target;
        error.printStackTrace();
        // Closed for every error, including ones with no response, before the toast.
        submitIdea.loadingDialog.hideDialog();
        Toast.makeText(submitIdea, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
