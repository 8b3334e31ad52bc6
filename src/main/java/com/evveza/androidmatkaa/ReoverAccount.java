package com.evveza.androidmatkaa;

import android.widget.TextView;

import app.bet.ui.AccountResponseListener;
import app.bet.ui.BetUtils;
import app.bet.ui.OtpCountdown;
import app.bet.ui.SendOtpRequest;

import base.BaseActivity;

import networktools.DispatcherFactory;

import strings.StringConcat;

import support.RequestPolicy;

// Recovers the account of the number in the "mobile" extra by OTP.
public class ReoverAccount extends BaseActivity {

    public TextView resendText;

    // Sends an OTP to the number and starts the resend countdown.
    public void sendOtp() {
        new OtpCountdown(this).startTimer();
        SendOtpRequest request = new SendOtpRequest(getIntent().getStringExtra("mobile"), StringConcat.of(new StringBuilder(), BetUtils.baseUrl, "send_otp"), new AccountResponseListener(0, this));
        request.policy = new RequestPolicy(0);
        DispatcherFactory.obtain(getApplicationContext()).submit(request);
    }
}
