/*
 * Shows a text screen titled for videos and fetches its content by sending a "videos"
 * AccountRequest while a LoadingDialog is up. Both of the request's listeners receive this
 * activity, so they can reach infoText and progressDialog through its public fields.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.widget.TextView;

import app.bet.ui.ClickHandler;
import app.bet.ui.DataLoadListener;
import app.callbacks.DispatchingCallback;

import base.BaseActivity;

import com.high5.live.R;

import common.AccountRequest;
import common.LoadingDialog;

public class Videos extends BaseActivity {

    public TextView infoText;

    public LoadingDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_text);
        ((TextView) findViewById(R.id.title)).setText(R.string.videos_title);
        findViewById(R.id.back).setOnClickListener(new ClickHandler(this, 7));
        infoText = findViewById(R.id.info);
        progressDialog = new LoadingDialog(this);
        // The dialog is shown before the request is sent, so it is already on screen while the
        // request runs.
        progressDialog.show();
        AccountRequest.send(this, "videos", null, new DataLoadListener(4, this), new DispatchingCallback(14, this));
    }
}
