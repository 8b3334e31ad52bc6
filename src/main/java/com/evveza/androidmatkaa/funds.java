package com.evveza.androidmatkaa;

import base.BaseActivity;

public class funds extends BaseActivity {
}
