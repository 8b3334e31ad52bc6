/*
 * Shows the idea form under its title. Submit hands this activity to app.clicks.ClickHandler 14,
 * through which the public ideaInput is reachable, and back uses app.bet.ui.ClickHandler 13.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import app.clicks.ClickHandler;

import base.BaseActivity;

import com.high5.live.R;

import common.LoadingDialog;

public class SubmitIdea extends BaseActivity {

    public EditText ideaInput;

    public LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit_idea);
        ((TextView) findViewById(R.id.title)).setText(R.string.submit_idea_title);
        // Two different ClickHandler classes appear here: the fully qualified app.bet.ui one for
        // back and the imported app.clicks one for submit.
        findViewById(R.id.back).setOnClickListener(new app.bet.ui.ClickHandler(this, 13));
        ideaInput = findViewById(R.id.idea);
        findViewById(R.id.submit).setOnClickListener(new ClickHandler(14, this));
    }
}
