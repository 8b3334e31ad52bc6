package com.evveza.androidmatkaa;

import base.BaseActivity;

public class ChatScreen extends BaseActivity {
}
