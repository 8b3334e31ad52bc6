/*
 * Screen with no behaviour beyond what BaseActivity gives it.
 */
package com.evveza.androidmatkaa;

import base.BaseActivity;

public class my_bids extends BaseActivity {
}
