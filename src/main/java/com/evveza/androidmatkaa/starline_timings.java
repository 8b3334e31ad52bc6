package com.evveza.androidmatkaa;

import android.view.View;

import base.BaseActivity;

public class starline_timings extends BaseActivity {

    public View marketOpenTV, popupLayout;
}
