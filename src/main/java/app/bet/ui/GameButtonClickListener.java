/*
 * Handles taps on the game buttons of a games activity, choosing what to do by the action code
 * given at construction. Each action first checks one availability flag on that activity. When the
 * flag is "1", the activity's shared numbers list is cleared and refilled for that game, then sent
 * with the market name and a game key to a bid screen. Otherwise a market_close dialog shows the
 * market name with its open and close status. Actions 0, 1 and 2 check closeAvailable, while
 * action 3 and the default branch check openAvailable.
 */
package app.bet.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.high5.live.R;
import com.evveza.androidmatkaa.FamilySangam;
import com.evveza.androidmatkaa.RedBracket;
import com.evveza.androidmatkaa.SpMotor;
import com.evveza.androidmatkaa.games;
import com.evveza.androidmatkaa.group_jodi;
import com.evveza.androidmatkaa.single_panna_bulk;

/**
 * One instance per button: action selects the game, and game is the activity whose fields are read
 * and whose numbers list is rewritten on each tap.
 */
public final class GameButtonClickListener implements View.OnClickListener {
    public final int action;
    public final games game;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AlertDialog alertDialog;
        // Codes 0 to 3 each have their own case; any other value, negatives included, takes the
        // default jodi branch.
        switch (action) {
            case 0: {
                games activity = this.game;
                // Only the exact string "1" opens the game; a null flag throws
                // NullPointerException here.
                if (activity.closeAvailable.equals("1")) {
                    // numbers is activity state that every action reuses, so it is cleared before
                    // loading to drop whatever an earlier tap left in it.
                    activity.numbers.clear();
                    activity.loadJodiNumbers();
                    // Logs the loaded list at error level under the tag number_in_game before it
                    // is sent.
                    Log.e("number_in_game", activity.numbers.toString());
                    // The activity itself launches group_jodi; the extras carry the market name,
                    // the game key "Two Digit Panel", the loaded list and the openAvailable value.
                    activity.startActivity(new Intent(activity, group_jodi.class).putExtra("market", activity.marketName).putExtra("game", "Two Digit Panel").putExtra("list", activity.numbers).setFlags(268435456).putExtra("open_av", activity.openAvailable));
                    return;
                }
                // Closed market: the dialog is built on dialogContext, not on the activity itself.
                AlertDialog.Builder builder = new AlertDialog.Builder(activity.dialogContext);
                View dialogView = LayoutInflater.from(activity.dialogContext).inflate(R.layout.market_close, null);
                TextView openResultView = (TextView) dialogView.findViewById(R.id.open_result);
                TextView openBidView = (TextView) dialogView.findViewById(R.id.open_bid);
                TextView closeResultView = (TextView) dialogView.findViewById(R.id.close_result);
                TextView closeBidView = (TextView) dialogView.findViewById(R.id.close_bid);
                TextView marketNameView = (TextView) dialogView.findViewById(R.id.market_name);
                TextView submitView = (TextView) dialogView.findViewById(R.id.submit);
                marketNameView.setText(activity.marketName);
                openResultView.setText(activity.openStatus);
                // The open result and open bid views both show openStatus.
                openBidView.setText(activity.openStatus);
                closeResultView.setText(activity.closeStatus);
                // closeBidView and closeStatus go to AmountHelper.createDialogWithText along with
                // the builder and view, with true as the flag; the dialog it returns is styled and
                // shown below.
                alertDialog = androidx.fragment.app.AmountHelper.createDialogWithText(closeBidView, activity.closeStatus, builder, dialogView, true);
                alertDialog.getWindow().setBackgroundDrawableResource(17170445);
                alertDialog.show();
                // The submit listener is attached after show, built with the dialog and code 6;
                // the other cases pass 19, 7, 8 and 8.
                submitView.setOnClickListener(new CancelClickListener(alertDialog, 6));
                return;
            }
            case 1: {
                games activity = this.game;
                // Like action 0, this checks closeAvailable; the single patti numbers go to
                // SpMotor under the key "singlepatti".
                if (activity.closeAvailable.equals("1")) {
                    activity.numbers.clear();
                    activity.loadSinglePattiNumbers();
                    activity.startActivity(new Intent(activity, SpMotor.class).putExtra("market", activity.marketName).putExtra("game", "singlepatti").putExtra("list", activity.numbers).setFlags(268435456).putExtra("open_av", activity.openAvailable));
                    return;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(activity.dialogContext);
                View dialogView = LayoutInflater.from(activity.dialogContext).inflate(R.layout.market_close, null);
                TextView openResultView = (TextView) dialogView.findViewById(R.id.open_result);
                TextView openBidView = (TextView) dialogView.findViewById(R.id.open_bid);
                TextView closeResultView = (TextView) dialogView.findViewById(R.id.close_result);
                TextView closeBidView = (TextView) dialogView.findViewById(R.id.close_bid);
                TextView marketNameView = (TextView) dialogView.findViewById(R.id.market_name);
                TextView submitView = (TextView) dialogView.findViewById(R.id.submit);
                marketNameView.setText(activity.marketName);
                openResultView.setText(activity.openStatus);
                openBidView.setText(activity.openStatus);
                closeResultView.setText(activity.closeStatus);
                alertDialog = androidx.fragment.app.AmountHelper.createDialogWithText(closeBidView, activity.closeStatus, builder, dialogView, true);
                alertDialog.getWindow().setBackgroundDrawableResource(17170445);
                alertDialog.show();
                submitView.setOnClickListener(new CancelClickListener(alertDialog, 19));
                return;
            }
            case 2: {
                games activity = this.game;
                // The double patti numbers go to single_panna_bulk under the key "doublepatti",
                // also gated by closeAvailable.
                if (activity.closeAvailable.equals("1")) {
                    activity.numbers.clear();
                    activity.loadDoublePattiNumbers();
                    activity.startActivity(new Intent(activity, single_panna_bulk.class).putExtra("market", activity.marketName).putExtra("game", "doublepatti").putExtra("list", activity.numbers).setFlags(268435456).putExtra("open_av", activity.openAvailable));
                    return;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(activity.dialogContext);
                View dialogView = LayoutInflater.from(activity.dialogContext).inflate(R.layout.market_close, null);
                TextView openResultView = (TextView) dialogView.findViewById(R.id.open_result);
                TextView openBidView = (TextView) dialogView.findViewById(R.id.open_bid);
                TextView closeResultView = (TextView) dialogView.findViewById(R.id.close_result);
                TextView closeBidView = (TextView) dialogView.findViewById(R.id.close_bid);
                TextView marketNameView = (TextView) dialogView.findViewById(R.id.market_name);
                TextView submitView = (TextView) dialogView.findViewById(R.id.submit);
                marketNameView.setText(activity.marketName);
                openResultView.setText(activity.openStatus);
                openBidView.setText(activity.openStatus);
                closeResultView.setText(activity.closeStatus);
                alertDialog = androidx.fragment.app.AmountHelper.createDialogWithText(closeBidView, activity.closeStatus, builder, dialogView, true);
                alertDialog.getWindow().setBackgroundDrawableResource(17170445);
                alertDialog.show();
                submitView.setOnClickListener(new CancelClickListener(alertDialog, 7));
                return;
            }
            case 3: {
                games activity = this.game;
                // numbers is cleared first and filled like Full Sangam's: single, double and triple patti.
                if (activity.openAvailable.equals("1")) {
                    activity.numbers.clear();
                    activity.loadSinglePattiNumbers();
                    activity.loadDoublePattiNumbers();
                    activity.addTriplePatti();
                    // No open_av extra is sent to FamilySangam, unlike in the other cases.
                    activity.startActivity(new Intent(activity, FamilySangam.class).putExtra("market", activity.marketName).putExtra("game", "fullsangam").putExtra("list", activity.numbers).setFlags(268435456));
                    return;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(activity.dialogContext);
                View dialogView = LayoutInflater.from(activity.dialogContext).inflate(R.layout.market_close, null);
                TextView openResultView = (TextView) dialogView.findViewById(R.id.open_result);
                TextView openBidView = (TextView) dialogView.findViewById(R.id.open_bid);
                TextView closeResultView = (TextView) dialogView.findViewById(R.id.close_result);
                TextView closeBidView = (TextView) dialogView.findViewById(R.id.close_bid);
                TextView marketNameView = (TextView) dialogView.findViewById(R.id.market_name);
                TextView submitView = (TextView) dialogView.findViewById(R.id.submit);
                marketNameView.setText(activity.marketName);
                openResultView.setText(activity.openStatus);
                openBidView.setText(activity.openStatus);
                closeResultView.setText(activity.closeStatus);
                alertDialog = androidx.fragment.app.AmountHelper.createDialogWithText(closeBidView, activity.closeStatus, builder, dialogView, true);
                alertDialog.getWindow().setBackgroundDrawableResource(17170445);
                alertDialog.show();
                // Uses listener code 8, the same code as the default branch.
                submitView.setOnClickListener(new CancelClickListener(alertDialog, 8));
                return;
            }
            default: {
                games activity = this.game;
                // The default branch also checks openAvailable and sends the jodi numbers to
                // RedBracket under the key "jodi".
                if (activity.openAvailable.equals("1")) {
                    activity.numbers.clear();
                    activity.loadJodiNumbers();
                    activity.startActivity(new Intent(activity, RedBracket.class).putExtra("market", activity.marketName).putExtra("game", "jodi").putExtra("list", activity.numbers).setFlags(268435456).putExtra("open_av", activity.openAvailable));
                    return;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(activity.dialogContext);
                View dialogView = LayoutInflater.from(activity.dialogContext).inflate(R.layout.market_close, null);
                TextView openResultView = (TextView) dialogView.findViewById(R.id.open_result);
                TextView openBidView = (TextView) dialogView.findViewById(R.id.open_bid);
                TextView closeResultView = (TextView) dialogView.findViewById(R.id.close_result);
                TextView closeBidView = (TextView) dialogView.findViewById(R.id.close_bid);
                TextView marketNameView = (TextView) dialogView.findViewById(R.id.market_name);
                TextView submitView = (TextView) dialogView.findViewById(R.id.submit);
                marketNameView.setText(activity.marketName);
                openResultView.setText(activity.openStatus);
                openBidView.setText(activity.openStatus);
                closeResultView.setText(activity.closeStatus);
                alertDialog = androidx.fragment.app.AmountHelper.createDialogWithText(closeBidView, activity.closeStatus, builder, dialogView, true);
                alertDialog.getWindow().setBackgroundDrawableResource(17170445);
                alertDialog.show();
                submitView.setOnClickListener(new CancelClickListener(alertDialog, 8));
                return;
            }
        }
    }

    public GameButtonClickListener(games game, int i) {
        this.action = i;
        this.game = game;
    }
}
