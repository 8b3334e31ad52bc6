package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.widget.EditText;

import base.BaseActivity;

import com.high5.live.R;

import common.LoadingDialog;

public class login extends BaseActivity {

    public EditText mobileInput, passwordInput;

    public LoadingDialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_login);

        mobileInput = findViewById(R.id.mobile);
        passwordInput = findViewById(R.id.password);
    }
}
