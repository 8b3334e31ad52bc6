package com.evveza.androidmatkaa;

import android.content.SharedPreferences;
import android.os.Bundle;

import app.callbacks.DispatchingCallback;

import base.BaseActivity;

import com.google.firebase.messaging.FirebaseMessaging;
import com.high5.live.R;

/**
 * Launcher. Subscribes to the "all" topic; when that completes, DispatchingCallback marks "result"
 * and subscribes to "starline", whose completion opens login or, with a stored session,
 * MainActivity.
 */
public class splash extends BaseActivity {

    public SharedPreferences prefs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);

        // The same "cuevasoft" file that the login listeners write mobile, session and wallet
        // into.
        prefs = getSharedPreferences("cuevasoft", MODE_PRIVATE);
        // The next step runs from the completion listener, which fires on both success and failure
        // of the subscription.
        FirebaseMessaging.getInstance().subscribeToTopic("all").addOnCompleteListener(new DispatchingCallback(24, this));
    }
}
