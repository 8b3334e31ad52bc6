package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import app.bet.ui.AccountResponseListener;
import app.bet.ui.BetUtils;
import app.bet.ui.ClickHandler;
import app.bet.ui.OtpCountdown;
import app.bet.ui.SendOtpRequest;

import base.BaseActivity;

import com.high5.live.R;

import networktools.DispatcherFactory;

import strings.StringConcat;

import support.RequestPolicy;

/**
 * Checks the OTP sent to the number in the "mobile" extra; "new_account" marks a fresh signup.
 */
public class OTPVerification extends BaseActivity {

    public EditText otpET;

    public TextView resendText;

    public OtpCountdown otpCountDownTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_otp_verification);

        otpET = findViewById(R.id.otp);
        resendText = findViewById(R.id.resend);
        findViewById(R.id.verify).setOnClickListener(new ClickHandler(this, 9));
        // Resend goes through app.clicks.ClickHandler, verify through app.bet.ui.ClickHandler;
        // both use kind 9.
        resendText.setOnClickListener(new app.clicks.ClickHandler(9, this));
        // The caller has just had an OTP sent, so resending waits for the countdown.
        (otpCountDownTimer = new OtpCountdown(this)).startTimer();
    }

    // Asks for a new OTP for the same number and restarts the resend countdown.
    public void resendOtp() {
        (otpCountDownTimer = new OtpCountdown(this)).startTimer();
        // The countdown restarted first, before the request goes out, whatever the answer. A
        // missing "mobile" extra passes null here.
        SendOtpRequest request = new SendOtpRequest(getIntent().getStringExtra("mobile"), StringConcat.of(new StringBuilder(), BetUtils.baseUrl, "send_otp"), new AccountResponseListener(0, this));
        request.policy = new RequestPolicy(0);
        // Sent on the application context, where MainActivity uses the activity.
        DispatcherFactory.obtain(getApplicationContext()).submit(request);
    }
}
