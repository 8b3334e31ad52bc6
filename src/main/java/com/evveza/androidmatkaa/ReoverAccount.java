/*
 * Shows the number from the "mobile" extra and sends it an OTP as soon as the screen opens. Resend
 * goes through ClickDispatcher 8, and "enter OTP" opens OTPVerification for the same number.
 */
package com.evveza.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import app.bet.ui.AccountResponseListener;
import app.bet.ui.BetUtils;
import app.bet.ui.OtpCountdown;
import app.bet.ui.SendOtpRequest;
import app.clicks.ClickDispatcher;

import base.BaseActivity;

import com.high5.live.R;

import networktools.DispatcherFactory;

import strings.StringConcat;

import support.RequestPolicy;

// Recovers the account of the number in the "mobile" extra by OTP.
public class ReoverAccount extends BaseActivity {

    public TextView resendText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_reover_account);

        String mobile = getIntent().getStringExtra("mobile");
        ((TextView) findViewById(R.id.mobile)).setText(mobile);
        resendText = findViewById(R.id.resend);
        resendText.setOnClickListener(new ClickDispatcher(8, this));
        // The number is passed on as the "mobile" extra, which OTPVerification reads for its own
        // resends.
        findViewById(R.id.enter_otp).setOnClickListener(v -> startActivity(new Intent(this, OTPVerification.class).putExtra("mobile", mobile)));
        // Called on every onCreate, so a recreated activity, for example after rotation, sends
        // another OTP.
        sendOtp();
    }

    // Sends an OTP to the number and starts the resend countdown.
    public void sendOtp() {
        // A fresh OtpCountdown is made for each send and started before the request goes out.
        new OtpCountdown(this).startTimer();
        // The number is read from the intent again, not from the local variable in onCreate. The
        // URL is baseUrl plus "send_otp", and the answer goes to AccountResponseListener, kind 0.
        SendOtpRequest request = new SendOtpRequest(getIntent().getStringExtra("mobile"), StringConcat.of(new StringBuilder(), BetUtils.baseUrl, "send_otp"), new AccountResponseListener(0, this));
        request.policy = new RequestPolicy(0);
        // Submitted through the application context's dispatcher, whereas the home screen obtains
        // its dispatcher with the activity.
        DispatcherFactory.obtain(getApplicationContext()).submit(request);
    }
}
