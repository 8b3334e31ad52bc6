/*
 * Shows the settings menu on the account_nav layout. Back, bids, funds and passbook each get a
 * click listener built from this activity and a number, drawn from two ClickHandler classes and
 * ClickDispatcher.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.widget.TextView;

import app.clicks.ClickDispatcher;

import base.BaseActivity;

import com.high5.live.R;

public class Settings extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_nav);
        ((TextView) findViewById(R.id.title)).setText(R.string.settings_title);
        // Back uses app.bet.ui.ClickHandler kind 7, the same pairing as GameHistory's back button.
        findViewById(R.id.back).setOnClickListener(new app.bet.ui.ClickHandler(this, 7));
        findViewById(R.id.bids).setOnClickListener(new app.bet.ui.ClickHandler(this, 11));
        findViewById(R.id.funds).setOnClickListener(new app.clicks.ClickHandler(12, this));
        findViewById(R.id.passbook).setOnClickListener(new ClickDispatcher(9, this));
    }
}
