/*
 * Game menu for one market: the title shows the "market" extra, and three game buttons get
 * listeners built with this screen. prepareGameLaunch fills numberList with every jodi for the
 * games this screen launches.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.widget.TextView;

import app.bet.ui.ClickHandler;
import app.clicks.ClickDispatcher;
import base.BaseActivity;

import com.high5.live.R;

import java.util.ArrayList;

public class DelhiGames extends BaseActivity {

    public String market;

    public TextView titleView;

    /**
     * The "list" extra of the jodi games this screen opens; callers clear it before
     * prepareGameLaunch() fills it.
     */
    public final ArrayList<String> numberList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delhi_games);
        titleView = findViewById(R.id.title);
        // A missing extra leaves market null, and TextView.setText(null) then shows an empty
        // title.
        market = getIntent().getStringExtra("market");
        titleView.setText(market);
        findViewById(R.id.group_jodi).setOnClickListener(new ClickHandler(this, 4));
        findViewById(R.id.red_bracket).setOnClickListener(new app.clicks.ClickHandler(5, this));
        findViewById(R.id.digit_based_jodi).setOnClickListener(new ClickDispatcher(4, this));
    }

    // Adds every jodi, "00" to "99".
    public void prepareGameLaunch() {
        // Fills the final list in place. Its contents persist between launches, so a launch that
        // skips clearing it would carry over the previous entries.
        games.addJodis(numberList);
    }
}
