package com.evveza.androidmatkaa;

import android.widget.TextView;

import base.BaseActivity;

import com.high5.live.R;

public class main_bulk extends BaseActivity {

    public TextView openButton, closeButton;

    // "1" = open session, "2" = close session.
    public String type = "1";

    // Selects the session type and highlights its tab.
    public void selectType(String type) {
        this.type = type;
        TextView selected = type.equals("2") ? closeButton : openButton;
        TextView other = type.equals("2") ? openButton : closeButton;
        selected.setTextColor(getResources().getColor(R.color.accent));
        selected.setBackground(getResources().getDrawable(R.drawable.login_button_round));
        other.setTextColor(getResources().getColor(R.color.md_white_1000));
        other.setBackground(getResources().getDrawable(R.drawable.button_gray_round));
    }
}
