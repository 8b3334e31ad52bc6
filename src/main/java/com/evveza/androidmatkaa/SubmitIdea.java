package com.evveza.androidmatkaa;

import android.widget.EditText;

import base.BaseActivity;

import common.LoadingDialog;

public class SubmitIdea extends BaseActivity {

    public EditText ideaInput;

    public LoadingDialog loadingDialog;
}
