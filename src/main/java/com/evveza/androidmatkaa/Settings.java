package com.evveza.androidmatkaa;

import base.BaseActivity;

public class Settings extends BaseActivity {
}
