/*
 * Bulk bet screen with open and close session tabs. selectType keeps type and the tab highlight in
 * step. The open tab calls selectType directly, while the close tab goes through ClickDispatcher
 * kind 16.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.widget.TextView;

import app.clicks.ClickDispatcher;

import base.BaseActivity;

import com.high5.live.R;

public class main_bulk extends BaseActivity {

    public TextView openButton, closeButton;

    // "1" = open session, "2" = close session.
    public String type = "1";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_bulk);
        openButton = findViewById(R.id.open_tab);
        closeButton = findViewById(R.id.close_tab);
        closeButton.setOnClickListener(new ClickDispatcher(16, this));
        // The lambda sets both state and look in one call, so type and the highlighted tab cannot
        // disagree after an open-tab tap.
        openButton.setOnClickListener(view -> selectType("1"));
    }

    // Selects the session type and highlights its tab.
    public void selectType(String type) {
        this.type = type;
        // Only "2" picks the close tab: selectType("2") gives close the accent colour and round
        // login background and turns open gray; any other value, "1" included, highlights open.
        TextView selected = type.equals("2") ? closeButton : openButton;
        TextView other = type.equals("2") ? openButton : closeButton;
        selected.setTextColor(getResources().getColor(R.color.accent));
        selected.setBackground(getResources().getDrawable(R.drawable.login_button_round));
        other.setTextColor(getResources().getColor(R.color.md_white_1000));
        other.setBackground(getResources().getDrawable(R.drawable.button_gray_round));
    }
}
