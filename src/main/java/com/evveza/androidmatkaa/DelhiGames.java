package com.evveza.androidmatkaa;

import base.BaseActivity;

import java.util.ArrayList;

public class DelhiGames extends BaseActivity {

    public String market;

    /**
     * The "list" extra of the jodi games this screen opens; callers clear it before
     * prepareGameLaunch() fills it.
     */
    public final ArrayList<String> numberList = new ArrayList<>();

    // Adds every jodi, "00" to "99".
    public void prepareGameLaunch() {
        for (int i = 0; i < 100; i++) {
            numberList.add(String.format("%02d", i));
        }
    }
}
