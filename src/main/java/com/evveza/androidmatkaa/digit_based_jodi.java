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
import bet.SessionTabs;

import com.high5.live.R;

import java.util.ArrayList;

/**
 * Digit based jodi bid screen: first digit, second digit and an amount, with OPEN/CLOSE tabs and a
 * parallel-list bid store.
 */
public class digit_based_jodi extends BaseActivity implements BidRemoveListener {

    // First digit, second digit and amount.
    public EditText FAV, SAV, pointsET;
    public TextView openButton, closeButton, bidsCountTV, totalTV;
    public View addTV;
    public RecyclerView rv;

    // Every jodi the screen may bid on (the "list" extra).
    public ArrayList<String> jodi = new ArrayList<>();
    // The "game" extra; "jodi" bids carry no OPEN/CLOSE type.
    public String set_jodi_adapter;

    // Three parallel lists: index i in each one describes the same bid.
    public final ArrayList<String> bidNumbers = new ArrayList<>();
    public final ArrayList<String> amounts = new ArrayList<>();
    public final ArrayList<String> optionList = new ArrayList<>();

    // 0 = OPEN session selected, 1 = CLOSE.
    public int open_av = 0;
    public int totalAmount = 0;

    public String marketName, gameName, numbersJoined, typesJoined;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_digit_based_jodi);
        openButton = findViewById(R.id.open_tab);
        closeButton = findViewById(R.id.close_tab);
        FAV = findViewById(R.id.first);
        SAV = findViewById(R.id.second);
        pointsET = findViewById(R.id.amount);
        rv = findViewById(R.id.recyclerview);
        addTV = findViewById(R.id.bottom_bar);
        bidsCountTV = findViewById(R.id.bid_number);
        totalTV = findViewById(R.id.totalamount);

        marketName = getIntent().getStringExtra("market");
        // gameName and set_jodi_adapter always start with the same value, the "game" extra.
        gameName = set_jodi_adapter = getIntent().getStringExtra("game");
        // Replaces the starting empty list. This is null when the intent has no "list" extra.
        jodi = getIntent().getStringArrayListExtra("list");

        findViewById(R.id.add).setOnClickListener(new ClickHandler(this, 16));
        closeButton.setOnClickListener(new ClickDispatcher(13, this));
        // The OPEN tab only resets open_av and the tab look. It leaves the bid lists as they are.
        openButton.setOnClickListener(view -> { open_av = 0; SessionTabs.select(openButton, closeButton); });
        findViewById(R.id.submit).setOnClickListener(new app.clicks.ClickHandler(17, this));
        // "0": the market takes no more open bids, so the screen starts on the close session.
        if ("0".equals(getIntent().getStringExtra("open_av"))) {
            // performClick runs the close tab's listener as a tap would, so the close state is set
            // by the same code.
            closeButton.performClick();
        }
    }

    @Override
    public final void removeBidAt(int position) {
        // All three lists go in together so the same index leaves each of them. The returned value
        // becomes totalAmount.
        totalAmount = BidList.remove(position, this, bidNumbers, amounts, optionList, rv, addTV, bidsCountTV, totalTV);
    }
}
