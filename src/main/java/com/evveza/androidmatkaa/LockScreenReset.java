package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.widget.Toast;

import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;

import app.bet.ui.ClickHandler;
import app.bet.ui.DialogActionListener;
import app.clicks.ClickDispatcher;

import base.BaseActivity;

import com.high5.live.R;

// The lock in front of funds and bids; the fingerprint button shows the system's biometric prompt.
public class LockScreenReset extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_lock_screen_reset);

        findViewById(R.id.funds).setOnClickListener(new ClickHandler(this, 8));
        findViewById(R.id.bids).setOnClickListener(new ClickDispatcher(5, this));
        // A recognised fingerprint opens the lock: back to the screen the user came from. An error
        // other than the user's own cancel is shown; a failed attempt leaves the prompt to retry.
        BiometricPrompt biometricPrompt = new BiometricPrompt(this, ContextCompat.getMainExecutor(this), new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                // Only a recognised fingerprint closes the screen; nothing here stores that the
                // lock was opened.
                finish();
            }

            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                // A cancel by gesture or by the Cancel button closes the prompt without a message,
                // and the lock stays.
                if (errorCode != BiometricPrompt.ERROR_USER_CANCELED && errorCode != BiometricPrompt.ERROR_NEGATIVE_BUTTON) {
                    Toast.makeText(LockScreenReset.this, errString, Toast.LENGTH_SHORT).show();
                }
            }
        });
        // BiometricPrompt needs negative button text when device credentials are not allowed, and
        // build() throws without it.
        BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder().setTitle("Unlock").setNegativeButtonText("Cancel").build();
        findViewById(R.id.fingerprint).setOnClickListener(new DialogActionListener(biometricPrompt, 4, promptInfo));
    }
}
