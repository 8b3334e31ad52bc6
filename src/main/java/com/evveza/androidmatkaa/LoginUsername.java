/*
 * Shows the username login form. The login button's app.clicks.ClickHandler, kind 8, receives this
 * activity, and the typed username is reachable through the public usernameInput field.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.widget.EditText;

import app.clicks.ClickHandler;

import base.BaseActivity;

import com.high5.live.R;

public class LoginUsername extends BaseActivity {

    public EditText usernameInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_login_username);

        usernameInput = findViewById(R.id.username);
        findViewById(R.id.login).setOnClickListener(new ClickHandler(8, this));
    }
}
