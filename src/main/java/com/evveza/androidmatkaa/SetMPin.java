package com.evveza.androidmatkaa;

import android.content.SharedPreferences;
import android.widget.EditText;

import base.BaseActivity;

public class SetMPin extends BaseActivity {

    public EditText pinET;

    public SharedPreferences SF;
}
