package com.evveza.androidmatkaa;

import base.BaseActivity;

public class DepositHistory extends BaseActivity {
}
