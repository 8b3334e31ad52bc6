package com.evveza.androidmatkaa;

import base.BaseActivity;

public class charts extends BaseActivity {
}
