/*
 * Sets up a header-only account screen titled for coin transfer: it shows the title, wires the
 * back control and registers an activity-result callback for the screen.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.result.contract.ActivityResultContracts;

import app.bet.ui.ClickHandler;
import app.callbacks.DispatchingCallback;

import base.BaseActivity;

import com.high5.live.R;

public class TransferCoin extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_header);
        ((TextView) findViewById(R.id.title)).setText(R.string.transfer_coin_title);
        findViewById(R.id.back).setOnClickListener(new ClickHandler(this, 7));
        // The result callback is a DispatchingCallback given this activity, registered with the
        // standard StartActivityForResult contract.
        registerForResult(new DispatchingCallback(12, this), new ActivityResultContracts.StartActivityForResult());
    }
}
