package app.bet.ui;

import android.app.AlertDialog;
import android.view.View;

/** Closes its dialog. kind tells the places that create it apart; it does not change the action. */
public final class CancelClickListener implements View.OnClickListener {

    public final AlertDialog dialog;
    public final int kind;

    public CancelClickListener(AlertDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Only dismisses; kind is stored but never read here.
        dialog.dismiss();
    }
}
