/*
 * Joins the screen's bid numbers and amounts with commas and sends them through BetSubmitter, with
 * the screen's market, joined sessions, game name and an empty timing. kind is stored but not
 * read.
 */
package app.bet.ui;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;

import com.evveza.androidmatkaa.RedBracket;

/**
 * Submit button of RedBracket's bet_confirm dialog: dismisses the dialog and sends the bids.
 */
public final class ConfirmBetListener implements View.OnClickListener {

    public final RedBracket activity;
    public final int kind;
    public final AlertDialog dialog;

    public ConfirmBetListener(RedBracket activity, int kind, AlertDialog dialog) {
        this.activity = activity;
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        // The joined numbers are also written back onto the screen; the amounts are joined into a
        // local only.
        activity.numbersJoined = TextUtils.join(",", activity.numbers);
        String amountsJoined = TextUtils.join(",", activity.amounts);
        BetSubmitter.submit(activity, activity.numbersJoined, amountsJoined, activity.marketName, activity.sessionsJoined, activity.gameName, "");
    }
}
