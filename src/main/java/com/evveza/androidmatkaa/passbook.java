package com.evveza.androidmatkaa;

import base.BaseActivity;

public class passbook extends BaseActivity {
}
