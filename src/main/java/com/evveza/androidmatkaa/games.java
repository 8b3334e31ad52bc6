package com.evveza.androidmatkaa;

import android.content.Context;

import base.BaseActivity;

import java.util.ArrayList;

public class games extends BaseActivity {

    /**
     * Values fixed when the screen is made. The four button listeners split between two spellings,
     * so each value is held under every name its callers use; the names are set together in one
     * place.
     */
    public Context dialogContext, context, activityContext;
    public String market, marketName;
    public String openResult, openStatus;
    public String closeResult, closeStatus;

    // "1" when the market takes open (or close) bids.
    public String openAvailable, closeAvailable;

    /** The "list" extra of the game screens; callers clear it before a filler adds to it. */
    public final ArrayList<String> numbers = new ArrayList<>();
    public final ArrayList<String> numberList = numbers;

    // Digits in pana order: 0 ranks after 9, so "100", "190" and "550" are written that way.
    private static final String PANA_DIGITS = "1234567890";

    // Adds the single digits "0" to "9".
    public void loadSingleNumbers() {
        for (int i = 0; i < 10; i++) {
            numbers.add(String.valueOf(i));
        }
    }

    // Adds every jodi, "00" to "99".
    public void loadJodiNumbers() {
        for (int i = 0; i < 100; i++) {
            numbers.add(String.format("%02d", i));
        }
    }

    // Adds the single patti: three different digits in pana order ("127", "190", ...).
    public void loadSinglePattiNumbers() {
        addPanas(3);
    }

    // Adds the double patti: exactly two equal digits in pana order ("100", "112", "550", ...).
    public void loadDoublePattiNumbers() {
        addPanas(2);
    }

    // Adds the triple patti: three equal digits ("111", ..., "999", "000").
    public void addTriplePatti() {
        addPanas(1);
    }

    // Adds every pana, digits non-decreasing in pana order, that has the given count of different digits.
    private void addPanas(int differentDigits) {
        for (int a = 0; a < 10; a++) {
            for (int b = a; b < 10; b++) {
                for (int c = b; c < 10; c++) {
                    int different = 1 + (a == b ? 0 : 1) + (b == c ? 0 : 1);
                    if (different == differentDigits) {
                        numbers.add("" + PANA_DIGITS.charAt(a) + PANA_DIGITS.charAt(b) + PANA_DIGITS.charAt(c));
                    }
                }
            }
        }
    }
}
