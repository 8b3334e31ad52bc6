/*
 * Sends a confirmed bet from one of three screens: kind picks the screen type that activity is
 * cast to, so a kind that does not match the screen throws ClassCastException. Each branch
 * dismisses the dialog, joins the screen's lists with commas, writes the joined numbers back onto
 * the screen, and calls BetSubmitter with an empty timing.
 */
package app.bet.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;

import com.evveza.androidmatkaa.CrossingJodi;
import com.evveza.androidmatkaa.digit_based_jodi;
import com.evveza.androidmatkaa.single_bet;

/**
 * Submit button of the bet_confirm dialog: dismisses the dialog and sends the screen's bids.
 * kind 2 is CrossingJodi, 8 digit_based_jodi, any other value single_bet.
 */
public final class ConfirmClickListener implements View.OnClickListener {

    public final Activity activity;
    public final AlertDialog dialog;
    public final int kind;

    public ConfirmClickListener(Activity activity, AlertDialog dialog, int kind) {
        this.activity = activity;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        // Kind 2 reads its amounts already joined in crossingJodi.amountsJoined and joins its
        // bidTypes list here as the type. Kind 8 and the default do the opposite: they join the
        // amounts list here and take the type string already joined on the screen.
        switch (kind) {
            case 2: {
                CrossingJodi crossingJodi = (CrossingJodi) activity;
                crossingJodi.numbersJoined = TextUtils.join(",", crossingJodi.numbers);
                String typesJoined = TextUtils.join(",", crossingJodi.bidTypes);
                BetSubmitter.submit(crossingJodi, crossingJodi.numbersJoined, crossingJodi.amountsJoined, crossingJodi.market, typesJoined, crossingJodi.gameName, "");
                return;
            }
            case 8: {
                digit_based_jodi digitBasedJodi = (digit_based_jodi) activity;
                digitBasedJodi.numbersJoined = TextUtils.join(",", digitBasedJodi.bidNumbers);
                String amountsJoined = TextUtils.join(",", digitBasedJodi.amounts);
                BetSubmitter.submit(digitBasedJodi, digitBasedJodi.numbersJoined, amountsJoined, digitBasedJodi.marketName, digitBasedJodi.typesJoined, digitBasedJodi.gameName, "");
                return;
            }
            // Any kind other than 2 or 8 lands here, e.g. 0 or 5, and is treated as single_bet.
            default: {
                single_bet singleBet = (single_bet) activity;
                singleBet.numbersJoined = TextUtils.join(",", singleBet.bidNumbers);
                String amountsJoined = TextUtils.join(",", singleBet.amounts);
                BetSubmitter.submit(singleBet, singleBet.numbersJoined, amountsJoined, singleBet.marketName, singleBet.typesJoined, singleBet.gameName, "");
                return;
            }
        }
    }
}
