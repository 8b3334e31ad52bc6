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

    /**
     * Final and reused between launches; only its contents change.
     */
    public final ArrayList<String> numberList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_starline_games);
        titleView = findViewById(R.id.title);
        market = getIntent().getStringExtra("market");
        timing = getIntent().getStringExtra("timing");
        // A missing extra shows as "null" in the title, since string concatenation prints null.
        titleView.setText(market + " - " + timing);
        findViewById(R.id.double_patti).setOnClickListener(new ClickHandler(27, this));
        // Kind 23 is DispatchingCallback's default case, the one for this screen.
        registerForResult(new DispatchingCallback(23, this), new ActivityResultContracts.StartActivityForResult());
    }

    /**
     * Fills the double patti list for SpMotor: three digits in pana order of which exactly two
     * are equal (e.g. "112", "100", "900"). The list is emptied first.
     */
    public void prepareGameLaunch() {
        numberList.clear();
        // Cleared first so a second launch does not add onto the entries of the first.
        games.addPanas(numberList, 2);
    }
}
