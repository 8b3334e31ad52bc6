package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.result.contract.ActivityResultContracts;

import app.callbacks.DispatchingCallback;
import app.clicks.ClickHandler;
import base.BaseActivity;

import com.high5.live.R;

import java.util.ArrayList;

public class starline_games extends BaseActivity {

    public String market, timing;

    public TextView titleView;

    public final ArrayList<String> numberList = new ArrayList<>();

    // Digits in pana order: 0 ranks after 9, so "100" and "110" are written that way.
    private static final String PANA_DIGITS = "1234567890";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_starline_games);
        titleView = findViewById(R.id.title);
        market = getIntent().getStringExtra("market");
        timing = getIntent().getStringExtra("timing");
        titleView.setText(market + " - " + timing);
        findViewById(R.id.double_patti).setOnClickListener(new ClickHandler(27, this));
        // Kind 23 is DispatchingCallback's default case, the one for this screen.
        registerForResult(new DispatchingCallback(23, this), new ActivityResultContracts.StartActivityForResult());
    }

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
