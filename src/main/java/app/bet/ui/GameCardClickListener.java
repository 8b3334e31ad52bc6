/*
 * Handles taps on the game cards of a games activity, following the same scheme as the button
 * listener but with its own targets, game keys and flags. Action 0 sends jodi numbers to
 * group_jodi, and action 1 sends single patti numbers to single_panna_bulk. Action 2 sends double
 * patti numbers to single_bet, and action 3 sends single, double and triple patti numbers to
 * fullsangam. The default branch sends single numbers to OddEven. When the checked flag is not
 * "1", a market_close dialog with the open and close status is shown instead.
 */
package app.bet.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.high5.live.R;
import com.evveza.androidmatkaa.OddEven;
import com.evveza.androidmatkaa.fullsangam;
import com.evveza.androidmatkaa.games;
import com.evveza.androidmatkaa.group_jodi;
import com.evveza.androidmatkaa.single_bet;
import com.evveza.androidmatkaa.single_panna_bulk;

public final class GameCardClickListener implements View.OnClickListener {
    /**
     * Chosen by the creator of the listener: 0 to 3 select their own case, and every other value
     * selects the default branch.
     */
    public final int action;
    /**
     * The hosting activity: its flags, names and status strings are read here, and its numbers
     * list is cleared and refilled on each tap.
     */
    public final games game;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AlertDialog alertDialog;
        switch (action) {
            case 0: {
                games activity = this.game;
                // Action 0 checks openAvailable; only the exact string "1" opens the game, and a
                // null flag throws here.
                if (activity.openAvailable.equals("1")) {
                    // The shared list is emptied first, so only what loadJodiNumbers adds is sent.
                    activity.numbers.clear();
                    activity.loadJodiNumbers();
                    // The activity launches group_jodi with the market name, the key "jodi", the
                    // list and the openAvailable value.
                    activity.startActivity(new Intent(activity, group_jodi.class).putExtra("market", activity.marketName).putExtra("game", "jodi").putExtra("list", activity.numbers).setFlags(268435456).putExtra("open_av", activity.openAvailable));
                    return;
                }
                // Closed market: the dialog is built on dialogContext and reports both status
                // strings.
                AlertDialog.Builder builder = new AlertDialog.Builder(activity.dialogContext);
                View dialogView = LayoutInflater.from(activity.dialogContext).inflate(R.layout.market_close, null);
                TextView openResultView = (TextView) dialogView.findViewById(R.id.open_result);
                TextView openBidView = (TextView) dialogView.findViewById(R.id.open_bid);
                TextView closeResultView = (TextView) dialogView.findViewById(R.id.close_result);
                TextView closeBidView = (TextView) dialogView.findViewById(R.id.close_bid);
                TextView marketNameView = (TextView) dialogView.findViewById(R.id.market_name);
                TextView submitView = (TextView) dialogView.findViewById(R.id.submit);
                marketNameView.setText(activity.marketName);
                // Both open fields get openStatus and both close fields get closeStatus; the close
                // bid field is filled inside the AmountHelper.createDialogWithText call.
                openResultView.setText(activity.openStatus);
                openBidView.setText(activity.openStatus);
                closeResultView.setText(activity.closeStatus);
                // AmountHelper.createDialogWithText takes closeBidView and closeStatus with the builder and view, and returns
                // the dialog that is shown below.
                alertDialog = androidx.fragment.app.AmountHelper.createDialogWithText(closeBidView, activity.closeStatus, builder, dialogView, true);
                alertDialog.getWindow().setBackgroundDrawableResource(17170445);
                alertDialog.show();
                // The submit view gets a CancelClickListener built with the dialog and code 9.
                submitView.setOnClickListener(new CancelClickListener(alertDialog, 9));
                return;
            }
            case 1: {
                games activity = this.game;
                // Unlike action 0, this case checks closeAvailable.
                if (activity.closeAvailable.equals("1")) {
                    activity.numbers.clear();
                    activity.loadSinglePattiNumbers();
                    // Sends single patti numbers to single_panna_bulk under the key "singlepatti",
                    // together with the openAvailable value.
                    activity.startActivity(new Intent(activity, single_panna_bulk.class).putExtra("market", activity.marketName).putExtra("game", "singlepatti").putExtra("list", activity.numbers).setFlags(268435456).putExtra("open_av", activity.openAvailable));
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
                // Same close dialog as action 0, with a different listener code.
                submitView.setOnClickListener(new CancelClickListener(alertDialog, 9));
                return;
            }
            case 2: {
                games activity = this.game;
                // Also checks closeAvailable.
                if (activity.closeAvailable.equals("1")) {
                    activity.numbers.clear();
                    activity.loadDoublePattiNumbers();
                    // Double patti numbers go to single_bet under the key "doublepatti".
                    activity.startActivity(new Intent(activity, single_bet.class).putExtra("market", activity.marketName).putExtra("game", "doublepatti").putExtra("list", activity.numbers).setFlags(268435456).putExtra("open_av", activity.openAvailable));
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
                // Uses listener code 14.
                submitView.setOnClickListener(new CancelClickListener(alertDialog, 14));
                return;
            }
            case 3: {
                // Here numbers is cleared before the flag test, so the list is emptied even when
                // the closed-market dialog is shown instead.
                this.game.numbers.clear();
                // numbers is cleared first, like the other actions, so the three loaders fill an empty list.
                games activity = this.game;
                // Checks openAvailable; the three loaders run in the order single, double, triple,
                // and the list sent keeps that order.
                if (activity.openAvailable.equals("1")) {
                    activity.loadSinglePattiNumbers();
                    activity.loadDoublePattiNumbers();
                    activity.addTriplePatti();
                    // No open_av extra is sent to fullsangam.
                    activity.startActivity(new Intent(activity, fullsangam.class).putExtra("market", activity.marketName).putExtra("game", "fullsangam").putExtra("list", activity.numbers).setFlags(268435456));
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
                // Uses listener code 5.
                submitView.setOnClickListener(new CancelClickListener(alertDialog, 5));
                return;
            }
            default: {
                games activity = this.game;
                // The default branch checks closeAvailable, loads single numbers and sends them to
                // OddEven under the key "single".
                if (activity.closeAvailable.equals("1")) {
                    activity.numbers.clear();
                    activity.loadSingleNumbers();
                    activity.startActivity(new Intent(activity, OddEven.class).putExtra("market", activity.marketName).putExtra("game", "single").putExtra("list", activity.numbers).setFlags(268435456).putExtra("open_av", activity.openAvailable));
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
                // Uses listener code 8.
                submitView.setOnClickListener(new CancelClickListener(alertDialog, 8));
                return;
            }
        }
    }

    /**
     * action is kept as given, so any int is accepted, and codes outside 0 to 3 fall to the
     * default branch.
     */
    public GameCardClickListener(games game, int i) {
        this.action = i;
        this.game = game;
    }
}
