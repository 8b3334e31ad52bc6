/*
 * Shows one conversation from its launch extras. The title is "name ( mobile )" and the body is
 * the last message. The back button gets a listener.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.widget.TextView;

import app.clicks.ClickHandler;
import base.BaseActivity;

import com.high5.live.R;

public class ChatScreen extends BaseActivity {

    public TextView titleView, messageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_screen);
        titleView = findViewById(R.id.title);
        messageView = findViewById(R.id.lastmsg);
        // A missing extra is joined in as the text "null", so no mobile extra gives "name ( null
        // )".
        titleView.setText(getIntent().getStringExtra("name") + " ( " + getIntent().getStringExtra("mobile") + " )");
        messageView.setText(getIntent().getStringExtra("message"));
        findViewById(R.id.back).setOnClickListener(new ClickHandler(4, this));
    }
}
