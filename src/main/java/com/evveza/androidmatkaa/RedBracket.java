package com.evveza.androidmatkaa;

import android.widget.TextView;

import base.BaseActivity;

import java.util.ArrayList;

public class RedBracket extends BaseActivity {

    public TextView firstTab, secondTab;

    // Three parallel lists: index i in each one describes the same bid.
    public final ArrayList<String> numbers = new ArrayList<>();
    public final ArrayList<String> amounts = new ArrayList<>();
    public final ArrayList<String> sessions = new ArrayList<>();

    public int totalAmount = 0;

    public String marketName, gameName, numbersJoined, sessionsJoined;
}
