package com.evveza.androidmatkaa;

import android.widget.TextView;

import base.BaseActivity;

import common.LoadingDialog;

public class earn extends BaseActivity {

    public TextView infoText;

    public LoadingDialog progressDialog;
}
