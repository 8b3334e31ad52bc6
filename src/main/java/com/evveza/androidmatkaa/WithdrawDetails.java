/*
 * Builds a navigation screen titled for withdraw details, with back, bids and passbook entries
 * each wired to a different click handler class, and hides the funds entry.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.clicks.ClickDispatcher;

import base.BaseActivity;

import com.high5.live.R;

public class WithdrawDetails extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_nav);
        ((TextView) findViewById(R.id.title)).setText(R.string.withdraw_details_title);
        // Two different ClickHandler classes are used here, with opposite argument order: the
        // app.clicks one takes the number first, and the app.bet.ui one takes the activity first.
        findViewById(R.id.back).setOnClickListener(new app.clicks.ClickHandler(15, this));
        findViewById(R.id.bids).setOnClickListener(new app.bet.ui.ClickHandler(this, 14));
        findViewById(R.id.passbook).setOnClickListener(new ClickDispatcher(11, this));
        // This screen has no link to funds.
        findViewById(R.id.funds).setVisibility(View.GONE);
    }
}
