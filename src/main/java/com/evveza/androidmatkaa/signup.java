/*
 * Registration screen holding the mobile, name and password fields. register() builds the
 * "register" request against BetUtils.baseUrl with AccountResponseListener kind 1 as its listener.
 * It then hands the request to the dispatcher obtained for the application context.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.widget.EditText;

import app.bet.ui.AccountResponseListener;
import app.bet.ui.BetUtils;
import app.bet.ui.ClickHandler;
import app.bet.ui.RegisterRequest;
import app.clicks.ClickDispatcher;

import base.BaseActivity;

import com.high5.live.R;

import networktools.DispatcherFactory;

import strings.StringConcat;

import support.RequestPolicy;

public class signup extends BaseActivity {

    public EditText mobileInput, nameInput, passwordInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_signup);

        mobileInput = findViewById(R.id.mobile);
        nameInput = findViewById(R.id.name);
        passwordInput = findViewById(R.id.password);
        // The register button goes through ClickDispatcher kind 18; register() itself reads and
        // checks no field, it only builds and submits the request.
        findViewById(R.id.register).setOnClickListener(new ClickDispatcher(18, this));
        findViewById(R.id.terms).setOnClickListener(new ClickHandler(this, 21));
    }

    // Sends the checked form to "register"; a good answer opens OTPVerification for the number.
    public void register() {
        // The URL is BetUtils.baseUrl followed directly by "register", so baseUrl must end with
        // its own separator.
        RegisterRequest request = new RegisterRequest(this, StringConcat.of(new StringBuilder(), BetUtils.baseUrl, "register"), new AccountResponseListener(1, this));
        // Same RequestPolicy(0) that AccountRequest.send and SendToAllListener set.
        request.policy = new RequestPolicy(0);
        DispatcherFactory.obtain(getApplicationContext()).submit(request);
    }
}
