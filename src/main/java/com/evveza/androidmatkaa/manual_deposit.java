package com.evveza.androidmatkaa;

import base.BaseActivity;

public class manual_deposit extends BaseActivity {
}
