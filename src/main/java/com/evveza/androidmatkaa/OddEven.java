package com.evveza.androidmatkaa;

import android.widget.TextView;

import base.BaseActivity;

import java.util.ArrayList;

public class OddEven extends BaseActivity {

    public TextView openButton, closeButton;

    // Parallel lists: index i in each one describes the same bid.
    public final ArrayList<String> numbers = new ArrayList<>();
    public final ArrayList<String> amounts = new ArrayList<>();

    public String market, session, gameName, numbersJoined;
}
