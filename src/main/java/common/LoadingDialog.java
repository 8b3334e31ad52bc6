/*
 * Wraps a ProgressDialog that callers show before a request and must hide from both their answer
 * and error paths.
 */
package common;

import android.app.Activity;
import android.app.ProgressDialog;

/** "Please wait" dialog shown while a request runs. */
public final class LoadingDialog {

    public final ProgressDialog progressDialog;

    public LoadingDialog(Activity activity) {
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Please wait...");
        // Not cancelable, so back or an outside tap cannot close it; only hideDialog does.
        progressDialog.setCancelable(false);
    }

    public void show() {
        progressDialog.show();
    }

    public void hideDialog() {
        progressDialog.dismiss();
    }
}
