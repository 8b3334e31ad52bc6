package com.evveza.androidmatkaa;

import android.widget.EditText;

import base.BaseActivity;

public class LoginUsername extends BaseActivity {

    public EditText usernameInput;
}
