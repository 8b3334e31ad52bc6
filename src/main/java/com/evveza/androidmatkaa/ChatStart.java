package com.evveza.androidmatkaa;

import base.BaseActivity;

public class ChatStart extends BaseActivity {
}
