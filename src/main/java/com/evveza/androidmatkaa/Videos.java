package com.evveza.androidmatkaa;

import base.BaseActivity;

import common.LoadingDialog;

public class Videos extends BaseActivity {

    public LoadingDialog progressDialog;
}
