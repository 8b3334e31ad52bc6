package com.evveza.androidmatkaa;

import base.BaseActivity;

public class WithdrawRequests extends BaseActivity {
}
