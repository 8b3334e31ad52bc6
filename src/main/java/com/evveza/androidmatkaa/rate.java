/*
 * Rates screen built on the account_nav layout. Besides back, it has buttons for bids, funds and
 * passbook. Each button is wired to its own handler kind across three listener classes.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.widget.TextView;

import app.clicks.ClickDispatcher;

import base.BaseActivity;

import com.high5.live.R;

public class rate extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_nav);
        ((TextView) findViewById(R.id.title)).setText(R.string.rate_title);
        findViewById(R.id.back).setOnClickListener(new app.bet.ui.ClickHandler(this, 7));
        findViewById(R.id.bids).setOnClickListener(new app.bet.ui.ClickHandler(this, 20));
        findViewById(R.id.funds).setOnClickListener(new app.clicks.ClickHandler(25, this));
        findViewById(R.id.passbook).setOnClickListener(new ClickDispatcher(17, this));
    }
}
