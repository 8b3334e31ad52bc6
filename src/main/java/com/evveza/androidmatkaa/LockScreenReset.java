package com.evveza.androidmatkaa;

import base.BaseActivity;

public class LockScreenReset extends BaseActivity {
}
