/*
 * Routes taps on the games screen to a betting screen picked by action code, or shows a
 * market-closed dialog when the screen's availability flag is not "1". Codes 0 to 3 check
 * closeAvailable and any other code checks openAvailable. When the flag allows it, the shared
 * numberList is cleared and that code's loader methods are called. The list is then sent with the
 * market, a game label and the open flag as Intent extras to the target screen. Otherwise the
 * market_close layout shows the market name and results, and its submit button gets a
 * CancelClickListener holding the dialog and a per-branch code.
 */
package app.bet.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.high5.live.R;
import com.evveza.androidmatkaa.AllinOne;
import com.evveza.androidmatkaa.CrossingJodi;
import com.evveza.androidmatkaa.SpMotor;
import com.evveza.androidmatkaa.games;
import com.evveza.androidmatkaa.group_jodi;
import com.evveza.androidmatkaa.single_bet;

import java.util.ArrayList;

public final class GameNavListener implements View.OnClickListener {

    /**
     * Picks the branch: 0 opens group_jodi, 1 SpMotor, 2 single_bet, 3 AllinOne and any other
     * value CrossingJodi.
     */
    public final int action;

    public final games activity;

    // Opens the chosen game screen, or shows the market-closed dialog
    @Override
    public final void onClick(View view) {
        int i = this.action;
        games activity = this.activity;
        switch (i) {
            case 0: {
                // Compared with the literal "1", so any other value, including "0" or an empty
                // string, shows the closed dialog; a null closeAvailable would throw
                // NullPointerException here.
                if (activity.closeAvailable.equals("1")) {
                    ArrayList list = activity.numberList;
                    // numberList is a single list kept on the activity, so it is cleared here and
                    // starts empty before the loader calls below.
                    list.clear();
                    activity.loadSinglePattiNumbers();
                    activity.loadDoublePattiNumbers();
                    activity.addTriplePatti();
                    // The ArrayList goes in as a Serializable extra, so its elements must be
                    // serializable too; setFlags replaces any flags already on the intent.
                    activity.startActivity(new Intent(activity, group_jodi.class).putExtra("market", activity.market).putExtra("game", "Panel Group").putExtra("list", list).setFlags(268435456).putExtra("open_av", activity.openAvailable));
                    return;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(activity.context);
                View inflate = LayoutInflater.from(activity.context).inflate(R.layout.market_close, (ViewGroup) null);
                TextView openResultView = (TextView) inflate.findViewById(R.id.open_result);
                TextView openBidView = (TextView) inflate.findViewById(R.id.open_bid);
                TextView closeResultView = (TextView) inflate.findViewById(R.id.close_result);
                TextView closeBidView = (TextView) inflate.findViewById(R.id.close_bid);
                TextView marketNameView = (TextView) inflate.findViewById(R.id.market_name);
                TextView submitView = (TextView) inflate.findViewById(R.id.submit);
                // Results are copied as they are, so an empty result leaves its field blank.
                marketNameView.setText(activity.market);
                openResultView.setText(activity.openResult);
                openBidView.setText(activity.openResult);
                closeResultView.setText(activity.closeResult);
                AlertDialog dialog = androidx.fragment.app.AmountHelper.createDialogWithText(closeBidView, activity.closeResult, builder, inflate, true);
                // The background is set before show so the dialog first appears without the
                // default frame.
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.show();
                // The listener is attached after show. This branch passes code 7, as case 2 does,
                // while case 1 passes 9 and case 3 and the default pass 11; CancelClickListener
                // decides what each code does.
                submitView.setOnClickListener(new CancelClickListener(dialog, 7));
                return;
            }
            case 1: {
                // This check also uses closeAvailable, not openAvailable.
                if (activity.closeAvailable.equals("1")) {
                    ArrayList list = activity.numberList;
                    list.clear();
                    // Only the double patti loader runs, and the game label sent is "doublepatti".
                    activity.loadDoublePattiNumbers();
                    activity.startActivity(new Intent(activity, SpMotor.class).putExtra("market", activity.market).putExtra("game", "doublepatti").putExtra("list", list).setFlags(268435456).putExtra("open_av", activity.openAvailable));
                    return;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(activity.context);
                View inflate = LayoutInflater.from(activity.context).inflate(R.layout.market_close, (ViewGroup) null);
                TextView openResultView = (TextView) inflate.findViewById(R.id.open_result);
                TextView openBidView = (TextView) inflate.findViewById(R.id.open_bid);
                TextView closeResultView = (TextView) inflate.findViewById(R.id.close_result);
                TextView closeBidView = (TextView) inflate.findViewById(R.id.close_bid);
                TextView marketNameView = (TextView) inflate.findViewById(R.id.market_name);
                TextView submitView = (TextView) inflate.findViewById(R.id.submit);
                marketNameView.setText(activity.market);
                openResultView.setText(activity.openResult);
                openBidView.setText(activity.openResult);
                closeResultView.setText(activity.closeResult);
                AlertDialog dialog = androidx.fragment.app.AmountHelper.createDialogWithText(closeBidView, activity.closeResult, builder, inflate, true);
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.show();
                // Code 9 is used only by this branch.
                submitView.setOnClickListener(new CancelClickListener(dialog, 9));
                return;
            }
            case 2: {
                if (activity.closeAvailable.equals("1")) {
                    ArrayList list = activity.numberList;
                    list.clear();
                    // Only addTriplePatti runs on the cleared list before it is sent to single_bet
                    // as "triplepatti".
                    activity.addTriplePatti();
                    activity.startActivity(new Intent(activity, single_bet.class).putExtra("market", activity.market).putExtra("game", "triplepatti").putExtra("list", list).setFlags(268435456).putExtra("open_av", activity.openAvailable));
                    return;
                }
                // Every closed branch builds the same market_close dialog; only the code given to
                // CancelClickListener differs.
                AlertDialog.Builder builder = new AlertDialog.Builder(activity.context);
                View inflate = LayoutInflater.from(activity.context).inflate(R.layout.market_close, (ViewGroup) null);
                TextView openResultView = (TextView) inflate.findViewById(R.id.open_result);
                TextView openBidView = (TextView) inflate.findViewById(R.id.open_bid);
                TextView closeResultView = (TextView) inflate.findViewById(R.id.close_result);
                TextView closeBidView = (TextView) inflate.findViewById(R.id.close_bid);
                TextView marketNameView = (TextView) inflate.findViewById(R.id.market_name);
                TextView submitView = (TextView) inflate.findViewById(R.id.submit);
                marketNameView.setText(activity.market);
                openResultView.setText(activity.openResult);
                openBidView.setText(activity.openResult);
                closeResultView.setText(activity.closeResult);
                AlertDialog dialog = androidx.fragment.app.AmountHelper.createDialogWithText(closeBidView, activity.closeResult, builder, inflate, true);
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.show();
                submitView.setOnClickListener(new CancelClickListener(dialog, 7));
                return;
            }
            case 3: {
                if (activity.closeAvailable.equals("1")) {
                    ArrayList list = activity.numberList;
                    list.clear();
                    // All five loaders run in this order: single, jodi, single patti, double
                    // patti, then triple patti; the game label sent to AllinOne is "single".
                    activity.loadSingleNumbers();
                    activity.loadJodiNumbers();
                    activity.loadSinglePattiNumbers();
                    activity.loadDoublePattiNumbers();
                    activity.addTriplePatti();
                    activity.startActivity(new Intent(activity, AllinOne.class).putExtra("market", activity.market).putExtra("game", "single").putExtra("list", list).setFlags(268435456).putExtra("open_av", activity.openAvailable));
                    return;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(activity.context);
                View inflate = LayoutInflater.from(activity.context).inflate(R.layout.market_close, (ViewGroup) null);
                TextView openResultView = (TextView) inflate.findViewById(R.id.open_result);
                TextView openBidView = (TextView) inflate.findViewById(R.id.open_bid);
                TextView closeResultView = (TextView) inflate.findViewById(R.id.close_result);
                TextView closeBidView = (TextView) inflate.findViewById(R.id.close_bid);
                TextView marketNameView = (TextView) inflate.findViewById(R.id.market_name);
                TextView submitView = (TextView) inflate.findViewById(R.id.submit);
                marketNameView.setText(activity.market);
                openResultView.setText(activity.openResult);
                openBidView.setText(activity.openResult);
                closeResultView.setText(activity.closeResult);
                AlertDialog dialog = androidx.fragment.app.AmountHelper.createDialogWithText(closeBidView, activity.closeResult, builder, inflate, true);
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.show();
                submitView.setOnClickListener(new CancelClickListener(dialog, 11));
                return;
            }
            default: {
                // Only the default branch checks openAvailable; with "1" it loads jodi numbers and
                // opens CrossingJodi, whose confirmation flow is in BetConfirmListener.
                if (activity.openAvailable.equals("1")) {
                    ArrayList list = activity.numberList;
                    list.clear();
                    activity.loadJodiNumbers();
                    activity.startActivity(new Intent(activity, CrossingJodi.class).putExtra("market", activity.market).putExtra("game", "jodi").putExtra("list", list).setFlags(268435456).putExtra("open_av", activity.openAvailable));
                    return;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(activity.context);
                View inflate = LayoutInflater.from(activity.context).inflate(R.layout.market_close, (ViewGroup) null);
                TextView openResultView = (TextView) inflate.findViewById(R.id.open_result);
                TextView openBidView = (TextView) inflate.findViewById(R.id.open_bid);
                TextView closeResultView = (TextView) inflate.findViewById(R.id.close_result);
                TextView closeBidView = (TextView) inflate.findViewById(R.id.close_bid);
                TextView marketNameView = (TextView) inflate.findViewById(R.id.market_name);
                TextView submitView = (TextView) inflate.findViewById(R.id.submit);
                marketNameView.setText(activity.market);
                openResultView.setText(activity.openResult);
                openBidView.setText(activity.openResult);
                closeResultView.setText(activity.closeResult);
                AlertDialog dialog = androidx.fragment.app.AmountHelper.createDialogWithText(closeBidView, activity.closeResult, builder, inflate, true);
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.show();
                // The default branch shares code 11 with case 3.
                submitView.setOnClickListener(new CancelClickListener(dialog, 11));
                return;
            }
        }
    }

    /**
     * Stores the games screen whose fields each branch reads and the code that picks the branch.
     */
    public GameNavListener(games gamesActivity, int i) {
        this.action = i;
        this.activity = gamesActivity;
    }
}
