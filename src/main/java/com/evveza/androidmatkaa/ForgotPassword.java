/*
 * An empty activity; all of its behaviour comes from BaseActivity.
 */
package com.evveza.androidmatkaa;

import base.BaseActivity;

public class ForgotPassword extends BaseActivity {
}
