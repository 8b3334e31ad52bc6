/*
 * Builds the home screen from cached preferences, then refreshes it from the backend. onCreate
 * binds the views, shows the stored wallet, fills a horizontal menu with one NavItem per target
 * screen, and calls loadHome. loadHome posts mobile, session and data_version to the home
 * endpoint. Pull to refresh runs loadHome again. Back opens an exit dialog instead of leaving at
 * once, and showWinners renders the winners text from two parallel lists.
 */
package com.evveza.androidmatkaa;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.bet.ui.BetUtils;
import app.bet.ui.CancelClickListener;
import app.bet.ui.DialogActionListener;
import app.bet.ui.ImageTitleAdapter;
import app.bet.ui.NavItem;
import app.bet.ui.SliderAdapter;
import app.callbacks.DispatchingCallback;

import base.BaseActivity;

import com.high5.live.R;

import java.util.ArrayList;

import listeners.FailureCallback;
import network.ApiCall;
import networktools.DispatcherFactory;
import slider.SliderView;
import strings.StringConcat;
import support.RequestPolicy;

/**
 * The home screen: wallet, markets, image slider, winners, messages and the menu of the other
 * screens. DispatchingCallback kind 9 fills it from the backend's "home" answer.
 */
public class MainActivity extends BaseActivity {

    public SharedPreferences prefs;

    public TextView walletText, notificationBadge, winnersText;

    public RecyclerView marketList, menuList;

    public SwipeRefreshLayout swipeRefresh;

    public View loadingView;

    public SliderView imageSlider;

    public SliderAdapter sliderAdapter;

    /** The menu rows: the screens that nothing else opens. */
    public final ArrayList<NavItem> menuItems = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Every preference here comes from the "cuevasoft" file, the same one the bet screens read
        // min_bet from.
        prefs = getSharedPreferences("cuevasoft", MODE_PRIVATE);
        walletText = findViewById(R.id.wallet);
        notificationBadge = findViewById(R.id.notification_badge);
        winnersText = findViewById(R.id.winners);
        marketList = findViewById(R.id.markets);
        menuList = findViewById(R.id.menu);
        swipeRefresh = findViewById(R.id.swipe_refresh);
        loadingView = findViewById(R.id.loading);
        imageSlider = findViewById(R.id.slider);

        // Until a home answer arrives, the wallet shows the last stored value, or "0" if none was
        // ever stored.
        walletText.setText(prefs.getString("wallet", "0"));
        swipeRefresh.setOnRefreshListener(this::loadHome);

        // The game rows bet on the market that the home answer's "home_market" data key names.
        String market = prefs.getString("home_market", "");
        // panas is filled by addPanas with a second argument of 0 and becomes the Half Sangam
        // "list" extra; jodis becomes the Jodi Bulk list.
        ArrayList<String> panas = new ArrayList<>(), jodis = new ArrayList<>();
        games.addPanas(panas, 0);
        games.addJodis(jodis);
        // The market is read once in onCreate and copied into these intents. A later change to
        // home_market does not reach rows already built, and an empty market is sent as it stands.
        menuItems.add(new NavItem("Half Sangam Family", new Intent(this, HalfSangamFamily.class).putExtra("market", market).putExtra("game", "halfsangam").putExtra("list", panas)));
        menuItems.add(new NavItem("Jodi Bulk", new Intent(this, jodi_bulk.class).putExtra("market", market).putExtra("game", "jodi").putExtra("list", jodis)));
        menuItems.add(new NavItem("Delhi Jodi Markets", new Intent(this, DelhiJodiMarkets.class)));
        menuItems.add(new NavItem("Starline", new Intent(this, starline_timings.class)));
        menuItems.add(new NavItem("Chat", new Intent(this, ChatList.class)));
        menuItems.add(new NavItem("Game Rates", new Intent(this, rate.class)));
        menuItems.add(new NavItem("Charts", new Intent(this, charts.class)));
        menuItems.add(new NavItem("Game History", new Intent(this, GameHistory.class)));
        menuItems.add(new NavItem("Ledger", new Intent(this, ledger.class)));
        menuItems.add(new NavItem("Manual Deposit", new Intent(this, manual_deposit.class)));
        menuItems.add(new NavItem("Deposit History", new Intent(this, DepositHistory.class)));
        menuItems.add(new NavItem("Withdraw Details", new Intent(this, WithdrawDetails.class)));
        menuItems.add(new NavItem("Withdraw Requests", new Intent(this, WithdrawRequests.class)));
        menuItems.add(new NavItem("Bank History", new Intent(this, bank_history.class)));
        menuItems.add(new NavItem("Transfer Coins", new Intent(this, TransferCoin.class)));
        menuItems.add(new NavItem("Earn", new Intent(this, earn.class)));
        menuItems.add(new NavItem("Videos", new Intent(this, Videos.class)));
        menuItems.add(new NavItem("Submit Idea", new Intent(this, SubmitIdea.class)));
        menuItems.add(new NavItem("Language", new Intent(this, language.class)));
        menuItems.add(new NavItem("Screen Lock", new Intent(this, LockScreenReset.class)));
        menuItems.add(new NavItem("Settings", new Intent(this, Settings.class)));
        // The menu scrolls horizontally, one ImageTitleAdapter item per NavItem, in the order they
        // were added above.
        menuList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        menuList.setAdapter(new ImageTitleAdapter(this, menuItems));

        // Called last, after every view field and the menu have been assigned.
        loadHome();
    }

    /** Asks the backend for the home data; pull to refresh asks again. */
    public void loadHome() {
        // The URL is BetUtils.baseUrl followed by "home". Success goes to the dispatching callback
        // and failure to FailureCallback, kind 0.
        ApiCall request = new ApiCall(StringConcat.of(new StringBuilder(), BetUtils.baseUrl, "home"), new DispatchingCallback(9, this), new FailureCallback(this, 0, null));
        // A missing mobile or session is sent as an empty string rather than left out.
        request.params.put("mobile", prefs.getString("mobile", ""));
        request.params.put("session", prefs.getString("session", ""));
        // The backend sends its "data" keys only when they are newer than the ones stored here.
        request.params.put("data_version", prefs.getString("data_version", "0"));
        // RequestPolicy(0) is the same policy the OTP requests in these screens use.
        request.policy = new RequestPolicy(0);
        // Nothing here blocks a second submit while one request is still in flight, so repeated
        // pulls each send their own request.
        DispatcherFactory.obtain(this).submit(request);
    }

    /** Back asks before the app closes (DialogActionListener case 5). */
    @Override
    public void onBackPressed() {
        // Inflated without a parent, because the AlertDialog becomes its container.
        View view = LayoutInflater.from(this).inflate(R.layout.exit_dialog, null);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
        view.findViewById(R.id.exit).setOnClickListener(new DialogActionListener(this, 5, dialog));
        // Cancel gets only the dialog, not the activity.
        view.findViewById(R.id.cancel).setOnClickListener(new CancelClickListener(dialog, 10));
        // super.onBackPressed is never called, so Back by itself no longer finishes the activity.
        dialog.show();
    }

    /**
     * Shows one line per winner, name and amount at the same index: names "Ravi", "Asha" and
     * amounts "500", "90" give "Ravi won 500" and "Asha won 90".
     */
    public void showWinners(ArrayList<String> names, ArrayList<String> amounts) {
        StringBuilder text = new StringBuilder();
        // names drives the loop, so amounts needs at least as many entries or get throws
        // IndexOutOfBoundsException, and extra amounts are ignored. Empty lists give empty text,
        // yet the view is still made visible.
        for (int i = 0; i < names.size(); i++) {
            // A newline goes before every line except the first, so the text never ends with a
            // break.
            if (i > 0) {
                text.append("\n");
            }
            text.append(names.get(i)).append(" won ").append(amounts.get(i));
        }
        winnersText.setText(text);
        winnersText.setVisibility(View.VISIBLE);
    }
}
