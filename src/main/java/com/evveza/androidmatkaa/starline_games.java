package com.evveza.androidmatkaa;

import base.BaseActivity;

import java.util.ArrayList;

public class starline_games extends BaseActivity {

    public String market, timing;

    public final ArrayList<String> numberList = new ArrayList<>();

    // Digits in pana order: 0 ranks after 9, so "100" and "110" are written that way.
    private static final String PANA_DIGITS = "1234567890";

    /**
     * Fills the double patti list for SpMotor: three digits in pana order of which exactly two
     * are equal ("100", "112", ..., "900"). The list is emptied first.
     */
    public void prepareGameLaunch() {
        numberList.clear();
        for (int a = 0; a < 10; a++) {
            for (int b = a; b < 10; b++) {
                for (int c = b; c < 10; c++) {
                    if ((a == b) != (b == c)) {
                        numberList.add("" + PANA_DIGITS.charAt(a) + PANA_DIGITS.charAt(b) + PANA_DIGITS.charAt(c));
                    }
                }
            }
        }
    }
}
