package com.evveza.androidmatkaa;

import android.widget.EditText;

import app.bet.ui.AccountResponseListener;
import app.bet.ui.BetUtils;
import app.bet.ui.RegisterRequest;

import base.BaseActivity;

import networktools.DispatcherFactory;

import strings.StringConcat;

import support.RequestPolicy;

public class signup extends BaseActivity {

    public EditText mobileInput, nameInput, passwordInput;

    // Sends the checked form to "register"; a good answer opens OTPVerification for the number.
    public void register() {
        RegisterRequest request = new RegisterRequest(this, StringConcat.of(new StringBuilder(), BetUtils.baseUrl, "register"), new AccountResponseListener(1, this));
        request.policy = new RequestPolicy(0);
        DispatcherFactory.obtain(getApplicationContext()).submit(request);
    }
}
