package com.evveza.androidmatkaa;

import base.BaseActivity;

public class ResultHistory extends BaseActivity {
}
