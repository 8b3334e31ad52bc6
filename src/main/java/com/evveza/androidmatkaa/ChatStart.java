/*
 * Start-chat screen: shows activity_chat_start and attaches a listener to its back button, keeping
 * no state of its own.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;

import app.bet.ui.ClickHandler;
import base.BaseActivity;

import com.high5.live.R;

public class ChatStart extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_start);
        findViewById(R.id.back).setOnClickListener(new ClickHandler(this, 2));
    }
}
