package com.evveza.androidmatkaa;

import base.BaseActivity;

import common.LoadingDialog;

public class ledger extends BaseActivity {

    public LoadingDialog progressDialog;
}
