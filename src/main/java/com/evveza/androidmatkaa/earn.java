/*
 * Shows a text screen titled for earnings and fetches its text with an "earn" AccountRequest while
 * a LoadingDialog is up. Unlike Videos, the back control uses app.clicks.ClickHandler. The
 * request's second listener is a FailureCallback that also receives the loading dialog.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.widget.TextView;

import app.callbacks.DispatchingCallback;
import app.clicks.ClickHandler;

import base.BaseActivity;

import com.high5.live.R;

import common.AccountRequest;
import common.LoadingDialog;
import listeners.FailureCallback;

public class earn extends BaseActivity {

    public TextView infoText;

    public LoadingDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_text);
        ((TextView) findViewById(R.id.title)).setText(R.string.earn_title);
        findViewById(R.id.back).setOnClickListener(new ClickHandler(18, this));
        infoText = findViewById(R.id.info);
        progressDialog = new LoadingDialog(this);
        progressDialog.show();
        // The DispatchingCallback gets only the activity. The FailureCallback gets the activity, a
        // number and the dialog, so it has direct access to the dialog.
        AccountRequest.send(this, "earn", null, new DispatchingCallback(18, this), new FailureCallback(this, 6, progressDialog));
    }
}
