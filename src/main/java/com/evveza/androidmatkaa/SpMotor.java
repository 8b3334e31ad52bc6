package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.bet.ui.ClickHandler;
import app.clicks.ClickDispatcher;
import base.BaseActivity;
import bet.BidList;
import bet.BidRemoveListener;

import com.high5.live.R;

import java.util.ArrayList;

/**
 * Adding is ClickHandler kind 12's work and submitting is app.clicks.ClickHandler kind 13's; this
 * class holds their state.
 */
public class SpMotor extends BaseActivity implements BidRemoveListener {

    public EditText pointsET, digitET;
    public TextView openButton, closeButton, bidsCountTV, totalTV;
    public View sessionBar, gameDetailsRecyclerView;
    public RecyclerView rv;

    // The unique digits last typed, and the panas a motor of them may produce (the "list" extra).
    public String cards;
    public ArrayList<String> at_three_digit = new ArrayList<>();

    // Three parallel lists: index i in each one describes the same bid.
    public final ArrayList<String> bidNumbers = new ArrayList<>();
    public final ArrayList<String> amounts = new ArrayList<>();
    public final ArrayList<String> optionList = new ArrayList<>();

    // 0 = OPEN session selected, 1 = CLOSE.
    public int open_av = 0;
    public int totalAmount = 0;

    public String marketName, gameName, numbersJoined, typesJoined;
    // The Starline slot ("timing" extra of starline_games; "" for the other markets), sent with the bids.
    public String timing;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sp_motor);
        openButton = findViewById(R.id.open_tab);
        closeButton = findViewById(R.id.close_tab);
        sessionBar = findViewById(R.id.session_bar);
        digitET = findViewById(R.id.digits);
        pointsET = findViewById(R.id.amount);
        rv = findViewById(R.id.recyclerview);
        gameDetailsRecyclerView = findViewById(R.id.bottom_bar);
        bidsCountTV = findViewById(R.id.bid_number);
        totalTV = findViewById(R.id.totalamount);

        // Extras missing from the Intent leave these fields null, except timing.
        marketName = getIntent().getStringExtra("market");
        gameName = getIntent().getStringExtra("game");
        at_three_digit = getIntent().getStringArrayListExtra("list");
        // A missing timing extra gives "", never null.
        timing = getIntent().hasExtra("timing") ? getIntent().getStringExtra("timing") : "";

        findViewById(R.id.add).setOnClickListener(new ClickHandler(this, 12));
        closeButton.setOnClickListener(new ClickDispatcher(10, this));
        // Open: the close tab's colours swapped.
        openButton.setOnClickListener(view -> {
            // Back to 0, the OPEN value, before the open tab is styled as selected.
            open_av = 0;
            openButton.setTextColor(getResources().getColor(R.color.md_white_1000));
            openButton.setBackgroundColor(getResources().getColor(R.color.primary));
            closeButton.setTextColor(getResources().getColor(R.color.font));
            closeButton.setBackgroundColor(getResources().getColor(R.color.gray));
        });
        findViewById(R.id.submit).setOnClickListener(new app.clicks.ClickHandler(13, this));
        // "0": the market takes no more open bids, so the screen starts on the close session.
        if ("0".equals(getIntent().getStringExtra("open_av"))) {
            // performClick runs ClickDispatcher kind 10, the close tab's listener.
            closeButton.performClick();
        }
    }

    @Override
    public final void removeBidAt(int position) {
        // The three parallel lists are passed in together so one position removes one whole bid.
        totalAmount = BidList.remove(position, this, bidNumbers, amounts, optionList, rv, gameDetailsRecyclerView, bidsCountTV, totalTV);
    }
}
