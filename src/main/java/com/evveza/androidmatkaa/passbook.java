/*
 * Passbook screen: the shared account_header layout with the passbook title and a back button
 * handled by app.clicks.ClickHandler kind 24.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.widget.TextView;

import app.clicks.ClickHandler;

import base.BaseActivity;

import com.high5.live.R;

public class passbook extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_header);
        ((TextView) findViewById(R.id.title)).setText(R.string.passbook_title);
        findViewById(R.id.back).setOnClickListener(new ClickHandler(24, this));
    }
}
