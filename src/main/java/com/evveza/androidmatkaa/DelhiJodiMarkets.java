package com.evveza.androidmatkaa;

import base.BaseActivity;

public class DelhiJodiMarkets extends BaseActivity {
}
