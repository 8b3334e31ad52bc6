/*
 * Sign-in screen. It holds the mobile and password fields that LoginRequest reads and the loading
 * dialog that LoginResponseListener and LoginErrorListener hide. Its buttons lead to username
 * sign-in, sign-up and account recovery, or go to click handlers by kind.
 */
package com.evveza.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import app.clicks.ClickDispatcher;
import app.clicks.ClickHandler;

import base.BaseActivity;

import com.high5.live.R;

import common.LoadingDialog;

public class login extends BaseActivity {

    public EditText mobileInput, passwordInput;

    /**
     * Not created in onCreate; both login listeners call hideDialog on it, so it must be set
     * before a login request is sent.
     */
    public LoadingDialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_login);

        mobileInput = findViewById(R.id.mobile);
        passwordInput = findViewById(R.id.password);
        // Two different ClickHandler classes are used here: app.clicks takes the kind first,
        // app.bet.ui takes the activity first.
        findViewById(R.id.login).setOnClickListener(new ClickHandler(22, this));
        findViewById(R.id.forgot).setOnClickListener(new app.bet.ui.ClickHandler(this, 19));
        findViewById(R.id.help).setOnClickListener(new ClickDispatcher(15, this));
        findViewById(R.id.username_login).setOnClickListener(v -> startActivity(new Intent(this, LoginUsername.class)));
        findViewById(R.id.signup).setOnClickListener(v -> startActivity(new Intent(this, signup.class)));
        // Sign-in by OTP: ReoverAccount sends one to the typed number.
        findViewById(R.id.recover).setOnClickListener(v -> startActivity(new Intent(this, ReoverAccount.class).putExtra("mobile", mobileInput.getText().toString())));
    }
}
