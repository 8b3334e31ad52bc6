/*
 * Single-number bet screen. The number field suggests entries from the "list" extra, and each bid
 * is kept across three parallel lists. removeBidAt drops one bid through BidList.remove and keeps
 * the total it returns. The open tab sets open_av to 0 itself, and the close tab goes through
 * ClickDispatcher kind 19. Adding uses app.bet.ui.ClickHandler kind 22 and submitting uses
 * app.clicks.ClickHandler kind 26.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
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

public class single_bet extends BaseActivity implements BidRemoveListener {

    public AutoCompleteTextView betNumberTV;
    public EditText betAmountET;
    public TextView openButton, closeButton, bidsCountTV, totalTV;
    public View addTV;
    public RecyclerView rv;

    // The numbers the screen accepts (the "list" extra).
    public ArrayList<String> at_single_digit = new ArrayList<>();
    // The "game" extra; "jodi" bids carry no OPEN/CLOSE type.
    public String set_adapter;

    // Three parallel lists: index i in each one describes the same bid.
    public final ArrayList<String> bidNumbers = new ArrayList<>();
    public final ArrayList<String> amounts = new ArrayList<>();
    public final ArrayList<String> optionList = new ArrayList<>();

    // 0 = OPEN session selected, 1 = CLOSE.
    public int open_av = 0;
    /**
     * In this class, only removeBidAt assigns it, taking the value BidList.remove returns.
     */
    public int totalAmount = 0;

    public String marketName, gameName, numbersJoined, typesJoined;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_bet);
        openButton = findViewById(R.id.open_tab);
        closeButton = findViewById(R.id.close_tab);
        betNumberTV = findViewById(R.id.number);
        betAmountET = findViewById(R.id.amount);
        rv = findViewById(R.id.recyclerview);
        addTV = findViewById(R.id.bottom_bar);
        bidsCountTV = findViewById(R.id.bid_number);
        totalTV = findViewById(R.id.totalamount);

        marketName = getIntent().getStringExtra("market");
        // gameName and set_adapter hold the same string from the "game" extra.
        gameName = set_adapter = getIntent().getStringExtra("game");
        at_single_digit = getIntent().getStringArrayListExtra("list");
        // The adapter is built over the list object itself, so it suggests exactly the numbers
        // passed in the "list" extra.
        betNumberTV.setAdapter(new ArrayAdapter<>(this, R.layout.simple_list_item_3, at_single_digit));

        findViewById(R.id.add).setOnClickListener(new ClickHandler(this, 22));
        closeButton.setOnClickListener(new ClickDispatcher(19, this));
        // SessionTabs.select gets the chosen tab first and the other second, matching the open_av
        // value set just before.
        openButton.setOnClickListener(view -> { open_av = 0; SessionTabs.select(openButton, closeButton); });
        findViewById(R.id.submit).setOnClickListener(new app.clicks.ClickHandler(26, this));
        // "0": the market takes no more open bids, so the screen starts on the close session.
        if ("0".equals(getIntent().getStringExtra("open_av"))) {
            // performClick runs the close tab's listener set above, so this start gets the same
            // state change as a tap; it must come after that listener is attached.
            closeButton.performClick();
        }
    }

    @Override
    public final void removeBidAt(int position) {
        // position indexes all three lists at once; BidList.remove also gets the list view, bottom
        // bar and counters so it can refresh them.
        totalAmount = BidList.remove(position, this, bidNumbers, amounts, optionList, rv, addTV, bidsCountTV, totalTV);
    }
}
