package com.evveza.androidmatkaa;

import base.BaseActivity;

/**
 * Adds nothing to BaseActivity; no layout or listeners are set here.
 */
public class single_panna_bulk extends BaseActivity {
}
