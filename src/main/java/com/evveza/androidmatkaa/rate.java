package com.evveza.androidmatkaa;

import base.BaseActivity;

public class rate extends BaseActivity {
}
