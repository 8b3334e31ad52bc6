package com.evveza.androidmatkaa;

import base.BaseActivity;

public class ChatList extends BaseActivity {
}
