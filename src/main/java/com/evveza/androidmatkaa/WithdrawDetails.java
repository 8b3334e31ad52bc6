package com.evveza.androidmatkaa;

import base.BaseActivity;

public class WithdrawDetails extends BaseActivity {
}
