/*
 * Handles clicks on a market's game buttons: switchKey chooses the game, and the host games
 * activity supplies the shared state. When the host's availability flag for that game is exactly
 * "1", the branch clears the host's numberList, runs one or more of the host's loaders and starts
 * that game's activity, with the market, game name and list as extras. Any other flag value shows
 * a market_close dialog with the host's open and close results instead. Because numberList belongs
 * to the host and is reused, each branch clears it before loading, so entries from an earlier game
 * do not carry over.
 */
package app.bet.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.high5.live.R;
import com.evveza.androidmatkaa.choice_pana_spdp;
import com.evveza.androidmatkaa.digit_based_jodi;
import com.evveza.androidmatkaa.games;
import com.evveza.androidmatkaa.halfsangam;
import com.evveza.androidmatkaa.main_bulk;
import com.evveza.androidmatkaa.single_bet;

import java.util.ArrayList;

/**
 * Shared click listener for the game buttons of a market.
 * When the market is open ("1") it starts the matching bet activity;
 * when it is closed it shows a dialog with the market's results.
 */
public final class MarketClickListener implements View.OnClickListener {

    /**
     * Chooses the game: 0 for digit_based_jodi, 1 for choice_pana_spdp, 2 finishes the host, 3 for
     * halfsangam, 4 for main_bulk, and any other value, negative ones included, for single_bet.
     */
    public final int switchKey;
    /**
     * Host activity that owns the market name, availability flags, results, numberList and its
     * loaders. Its fields are read at click time, not at construction, so later changes to them
     * are seen.
     */
    public final games activity;

    public MarketClickListener(games activity, int switchKey) {
        this.switchKey = switchKey;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int key = switchKey;
        games host = activity;

        // Each case ends with break, so one click handles exactly one game.
        switch (key) {
            case 0: {
                // digit_based_jodi
                if (host.openAvailable.equals("1")) {
                    ArrayList<String> list = host.numberList;
                    // The clear comes before the loader call, and the same list object is then
                    // sent as the "list" extra. Without the clear, numbers from an earlier click
                    // would still be in it.
                    list.clear();
                    host.loadJodiNumbers();
                    // The game extra is "jodi", and open_av hands the open flag on to the started
                    // activity.
                    host.startActivity(new Intent(host, digit_based_jodi.class)
                            .putExtra("market", host.market)
                            .putExtra("game", "jodi")
                            .putExtra("list", list)
                            .setFlags(268435456)
                            .putExtra("open_av", host.openAvailable));
                } else {
                    // Closed market: the dialog is built on host.activityContext from the
                    // market_close layout, which is inflated with no parent.
                    AlertDialog.Builder builder = new AlertDialog.Builder(host.activityContext);
                    View dv = LayoutInflater.from(host.activityContext)
                            .inflate(R.layout.market_close, null);
                    TextView tv1 = dv.findViewById(R.id.open_result);
                    TextView tv2 = dv.findViewById(R.id.open_bid);
                    TextView tv3 = dv.findViewById(R.id.close_result);
                    TextView tv4 = dv.findViewById(R.id.close_bid);
                    TextView tv5 = dv.findViewById(R.id.market_name);
                    TextView tv6 = dv.findViewById(R.id.submit);
                    // The dialog shows the market name, the open result in both the open result
                    // and open bid fields, and the close result. The close bid field is passed to
                    // AmountHelper together with the close result.
                    tv5.setText(host.market);
                    tv1.setText(host.openResult);
                    tv2.setText(host.openResult);
                    tv3.setText(host.closeResult);
                    // createDialogWithText receives the close bid field, the close result, the
                    // builder and the inflated view; the dialog it returns is the one styled and
                    // shown below.
                    AlertDialog d = androidx.fragment.app.AmountHelper.createDialogWithText(tv4, host.closeResult, builder, dv, true);
                    // The window background is set to transparent before show, so the dialog's
                    // default window background does not appear behind the market_close layout.
                    d.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    d.show();
                    // The submit view's listener is attached after show and is given this dialog;
                    // the number passed to CancelClickListener differs per game branch.
                    tv6.setOnClickListener(new CancelClickListener(d, 16));
                }
                break;
            }
            case 1: {
                // choice_pana_spdp
                if (host.closeAvailable.equals("1")) {
                    ArrayList<String> list = host.numberList;
                    list.clear();
                    // loadSinglePattiNumbers is the only loader called for the "Choice panna"
                    // game.
                    host.loadSinglePattiNumbers();
                    host.startActivity(new Intent(host, choice_pana_spdp.class)
                            .putExtra("market", host.market)
                            .putExtra("game", "Choice panna")
                            .putExtra("list", list)
                            .setFlags(268435456)
                            .putExtra("open_av", host.openAvailable));
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(host.activityContext);
                    View dv = LayoutInflater.from(host.activityContext)
                            .inflate(R.layout.market_close, null);
                    TextView tv1 = dv.findViewById(R.id.open_result);
                    TextView tv2 = dv.findViewById(R.id.open_bid);
                    TextView tv3 = dv.findViewById(R.id.close_result);
                    TextView tv4 = dv.findViewById(R.id.close_bid);
                    TextView tv5 = dv.findViewById(R.id.market_name);
                    TextView tv6 = dv.findViewById(R.id.submit);
                    tv5.setText(host.market);
                    tv1.setText(host.openResult);
                    tv2.setText(host.openResult);
                    tv3.setText(host.closeResult);
                    AlertDialog d = androidx.fragment.app.AmountHelper.createDialogWithText(tv4, host.closeResult, builder, dv, true);
                    d.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    d.show();
                    tv6.setOnClickListener(new CancelClickListener(d, 17));
                }
                break;
            }
            case 2: {
                // close activity
                int unused = games.classState;
                // Key 2 starts no game and shows no dialog; it finishes the host activity.
                host.finish();
                break;
            }
            case 3: {
                // halfsangam
                if (host.openAvailable.equals("1")) {
                    host.numberList.clear();
                    // The single, double and triple patti sets are added in this order. No "open_av" extra is
                    // sent; "type" is fixed at "0".
                    host.loadSinglePattiNumbers();
                    host.loadDoublePattiNumbers();
                    host.addTriplePatti();
                    host.startActivity(new Intent(host, halfsangam.class)
                            .putExtra("market", host.market)
                            .putExtra("game", "halfsangam")
                            .putExtra("type", "0")
                            .putExtra("list", host.numberList)
                            .setFlags(268435456));
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(host.activityContext);
                    View dv = LayoutInflater.from(host.activityContext)
                            .inflate(R.layout.market_close, null);
                    TextView tv1 = dv.findViewById(R.id.open_result);
                    TextView tv2 = dv.findViewById(R.id.open_bid);
                    TextView tv3 = dv.findViewById(R.id.close_result);
                    TextView tv4 = dv.findViewById(R.id.close_bid);
                    TextView tv5 = dv.findViewById(R.id.market_name);
                    TextView tv6 = dv.findViewById(R.id.submit);
                    tv5.setText(host.market);
                    tv1.setText(host.openResult);
                    tv2.setText(host.openResult);
                    tv3.setText(host.closeResult);
                    AlertDialog d = androidx.fragment.app.AmountHelper.createDialogWithText(tv4, host.closeResult, builder, dv, true);
                    d.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    d.show();
                    // Same closed-market dialog as key 0, differing only in the number given to
                    // CancelClickListener.
                    tv6.setOnClickListener(new CancelClickListener(d, 12));
                }
                break;
            }
            case 4: {
                // main_bulk
                if (host.closeAvailable.equals("1")) {
                    // This case is gated on closeAvailable and fills the list with
                    // loadSingleNumbers before starting main_bulk.
                    ArrayList<String> list = host.numberList;
                    list.clear();
                    host.loadSingleNumbers();
                    host.startActivity(new Intent(host, main_bulk.class)
                            .putExtra("market", host.market)
                            .putExtra("game", "single")
                            .putExtra("list", list)
                            .setFlags(268435456)
                            .putExtra("open_av", host.openAvailable));
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(host.activityContext);
                    View dv = LayoutInflater.from(host.activityContext)
                            .inflate(R.layout.market_close, null);
                    TextView tv1 = dv.findViewById(R.id.open_result);
                    TextView tv2 = dv.findViewById(R.id.open_bid);
                    TextView tv3 = dv.findViewById(R.id.close_result);
                    TextView tv4 = dv.findViewById(R.id.close_bid);
                    TextView tv5 = dv.findViewById(R.id.market_name);
                    TextView tv6 = dv.findViewById(R.id.submit);
                    tv5.setText(host.market);
                    tv1.setText(host.openResult);
                    tv2.setText(host.openResult);
                    tv3.setText(host.closeResult);
                    AlertDialog d = androidx.fragment.app.AmountHelper.createDialogWithText(tv4, host.closeResult, builder, dv, true);
                    d.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    d.show();
                    tv6.setOnClickListener(new CancelClickListener(d, 15));
                }
                break;
            }
            default: {
                // single_bet
                if (host.openAvailable.equals("1")) {
                    ArrayList<String> list = host.numberList;
                    list.clear();
                    host.loadJodiNumbers();
                    host.startActivity(new Intent(host, single_bet.class)
                            .putExtra("market", host.market)
                            .putExtra("game", "jodi")
                            .putExtra("list", list)
                            .setFlags(268435456)
                            .putExtra("open_av", host.openAvailable));
                } else {
                    // The closed-market dialog is built the same way in every game branch; only
                    // the CancelClickListener number changes.
                    AlertDialog.Builder builder = new AlertDialog.Builder(host.activityContext);
                    View dv = LayoutInflater.from(host.activityContext)
                            .inflate(R.layout.market_close, null);
                    TextView tv1 = dv.findViewById(R.id.open_result);
                    TextView tv2 = dv.findViewById(R.id.open_bid);
                    TextView tv3 = dv.findViewById(R.id.close_result);
                    TextView tv4 = dv.findViewById(R.id.close_bid);
                    TextView tv5 = dv.findViewById(R.id.market_name);
                    TextView tv6 = dv.findViewById(R.id.submit);
                    tv5.setText(host.market);
                    tv1.setText(host.openResult);
                    tv2.setText(host.openResult);
                    tv3.setText(host.closeResult);
                    AlertDialog d = androidx.fragment.app.AmountHelper.createDialogWithText(tv4, host.closeResult, builder, dv, true);
                    d.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    d.show();
                    tv6.setOnClickListener(new CancelClickListener(d, 13));
                }
                break;
            }
        }
    }
}
