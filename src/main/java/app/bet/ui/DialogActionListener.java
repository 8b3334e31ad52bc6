/*
 * Sends a click to one of several game screens according to an action code, casting target and
 * payload to the types that code expects. Most branches dismiss the AlertDialog passed as payload
 * and join the screen's selected numbers and amounts with commas. They store the numbers string
 * back on the screen and pass both strings, with the market, game and extra fields, to
 * BetSubmitter.submit. Code 4 starts biometric authentication instead, and code 5 finishes the
 * main activity together with those below it that share its affinity. A target or payload of the
 * wrong type for the code throws ClassCastException at the cast.
 */
package app.bet.ui;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;

import androidx.biometric.BiometricPrompt;

import com.high5.live.R;
import com.evveza.androidmatkaa.HalfSangamFamily;
import com.evveza.androidmatkaa.MainActivity;
import com.evveza.androidmatkaa.OddEven;
import com.evveza.androidmatkaa.SpMotor;
import com.evveza.androidmatkaa.choice_pana_spdp;
import com.evveza.androidmatkaa.fullsangam;
import com.evveza.androidmatkaa.jodi_bulk;

public final class DialogActionListener implements View.OnClickListener {

    /**
     * Codes 3, 4, 5, 6, 8, 10 and 12 have their own branches; any other value is handled as a
     * jodi_bulk submission.
     */
    public final int action;

    public final Object target;

    public final Object payload;

    @Override
    public final void onClick(View view) {
        int i = this.action;
        Object payload = this.payload;
        Object target = this.target;
        switch (i) {
            case 3: {
                // Here the target is the submit listener rather than the screen, and the screen is
                // reached through its outer field.
                HalfSangamFamily.SubmitClickListener listener = (HalfSangamFamily.SubmitClickListener) target;
                AlertDialog dialog = (AlertDialog) payload;
                // The dialog is dismissed first, so it is already closed when BetSubmitter.submit
                // runs; every submitting branch keeps this order.
                dialog.dismiss();
                HalfSangamFamily halfSangamFamily = listener.outer;
                halfSangamFamily.joinedNumbers = TextUtils.join(",", halfSangamFamily.selectedNumbers);
                String amountsJoined = TextUtils.join(",", halfSangamFamily.selectedAmounts);
                BetSubmitter.submit(halfSangamFamily, halfSangamFamily.joinedNumbers, amountsJoined, halfSangamFamily.marketName, "", halfSangamFamily.gameName, "");
                return;
            }
            case 4: {
                // Shows the biometric prompt through the hosted BiometricFragment
                BiometricPrompt biometricPrompt = (BiometricPrompt) target;
                BiometricPrompt.PromptInfo promptInfo = (BiometricPrompt.PromptInfo) payload;
                biometricPrompt.authenticate(promptInfo);
                return;
            }
            case 5: {
                MainActivity mainActivity = (MainActivity) target;
                AlertDialog dialog = (AlertDialog) payload;
                dialog.dismiss();
                mainActivity.finishAffinity();
                return;
            }
            case 6: {
                OddEven oddEven = (OddEven) target;
                AlertDialog dialog = (AlertDialog) payload;
                dialog.dismiss();
                oddEven.numbersJoined = TextUtils.join(",", oddEven.numbers);
                String amountsJoined = TextUtils.join(",", oddEven.amounts);
                BetSubmitter.submit(oddEven, oddEven.numbersJoined, amountsJoined, oddEven.market, oddEven.session, oddEven.gameName, "");
                return;
            }
            case 8: {
                SpMotor spMotor = (SpMotor) target;
                AlertDialog dialog = (AlertDialog) payload;
                dialog.dismiss();
                spMotor.numbersJoined = TextUtils.join(",", spMotor.bidNumbers);
                String amountsJoined = TextUtils.join(",", spMotor.amounts);
                // Only this branch passes a non-empty last argument, the screen's timing, and its
                // fifth argument carries the joined types.
                BetSubmitter.submit(spMotor, spMotor.numbersJoined, amountsJoined, spMotor.marketName, spMotor.typesJoined, spMotor.gameName, spMotor.timing);
                return;
            }
            case 10: {
                choice_pana_spdp choicePanaActivity = (choice_pana_spdp) target;
                AlertDialog dialog = (AlertDialog) payload;
                dialog.dismiss();
                choicePanaActivity.numbersJoined = TextUtils.join(",", choicePanaActivity.bidNumbers);
                String amountsJoined = TextUtils.join(",", choicePanaActivity.amounts);
                BetSubmitter.submit(choicePanaActivity, choicePanaActivity.numbersJoined, amountsJoined, choicePanaActivity.marketName, choicePanaActivity.typesJoined, choicePanaActivity.gameName, "");
                return;
            }
            case 12: {
                // Like case 3, the target is the submit listener and the screen comes from its
                // outer field.
                fullsangam.SubmitClickListener listener = (fullsangam.SubmitClickListener) target;
                AlertDialog dialog = (AlertDialog) payload;
                dialog.dismiss();
                fullsangam fullSangam = listener.outer;
                fullSangam.numbersJoined = TextUtils.join(",", fullSangam.bidNumbers);
                String amountsJoined = TextUtils.join(",", fullSangam.amounts);
                BetSubmitter.submit(fullSangam, fullSangam.numbersJoined, amountsJoined, fullSangam.market, "", fullSangam.gameName, "");
                return;
            }
            default: {
                jodi_bulk jodiBulkActivity = (jodi_bulk) target;
                AlertDialog dialog = (AlertDialog) payload;
                dialog.dismiss();
                // This branch stores the joined numbers in bidsIds rather than numbersJoined, and
                // passes jodiText in the position where other branches pass the market.
                jodiBulkActivity.bidsIds = TextUtils.join(",", jodiBulkActivity.numbers);
                String amountsJoined = TextUtils.join(",", jodiBulkActivity.amounts);
                BetSubmitter.submit(jodiBulkActivity, jodiBulkActivity.bidsIds, amountsJoined, jodiBulkActivity.jodiText, jodiBulkActivity.options, jodiBulkActivity.game, "");
                return;
            }
        }
    }

    public DialogActionListener(Object target, int action, Object payload) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }
}
