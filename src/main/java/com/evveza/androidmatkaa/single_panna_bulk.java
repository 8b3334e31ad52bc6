package com.evveza.androidmatkaa;

import android.os.Bundle;

import base.BaseActivity;

import java.util.ArrayList;

public class single_panna_bulk extends BaseActivity {

    // The panas the screen offers (the "list" extra).
    public ArrayList<String> validNumbers = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validNumbers = getIntent().getStringArrayListExtra("list");
    }
}
