package com.evveza.androidmatkaa;

import base.BaseActivity;

public class TransferCoin extends BaseActivity {
}
