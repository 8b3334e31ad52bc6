/*
 * Shows the MPIN form. The save button's app.bet.ui.ClickHandler, kind 10, receives this activity,
 * which exposes the pin field and the "cuevasoft" preferences as public fields.
 */
package com.evveza.androidmatkaa;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.EditText;

import app.bet.ui.ClickHandler;

import base.BaseActivity;

import com.high5.live.R;

public class SetMPin extends BaseActivity {

    public EditText pinET;

    public SharedPreferences SF;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_set_mpin);

        SF = getSharedPreferences("cuevasoft", MODE_PRIVATE);
        pinET = findViewById(R.id.pin);
        findViewById(R.id.save).setOnClickListener(new ClickHandler(this, 10));
    }
}
