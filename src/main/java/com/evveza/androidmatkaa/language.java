package com.evveza.androidmatkaa;

import base.BaseActivity;

public class language extends BaseActivity {
}
