package com.evveza.androidmatkaa;

import base.BaseActivity;

public class bank_history extends BaseActivity {
}
