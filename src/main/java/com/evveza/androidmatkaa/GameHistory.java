package com.evveza.androidmatkaa;

import base.BaseActivity;

public class GameHistory extends BaseActivity {
}
