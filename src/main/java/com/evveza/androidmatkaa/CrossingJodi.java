/*
 * Builds crossing jodi bids: the user ticks digits 0-9 and enters points. addCrossingBids appends
 * one bid per ticked digit to three parallel lists (number, amount and an empty session type).
 * BidList then redraws the list, panel and totals and returns the sum, which is kept in
 * totalAmount. removeBidAt deletes by position through BidList.remove, so the lists stay aligned.
 * The open tab only restyles the tabs, while the close, add, submit and back buttons get listeners
 * built with this screen.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.AmountHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.bet.ui.BetConfirmListener;
import app.bet.ui.ClickHandler;
import app.clicks.ClickDispatcher;
import base.BaseActivity;
import bet.BidList;
import bet.BidRemoveListener;
import bet.SessionTabs;

import com.high5.live.R;

import java.util.ArrayList;

public class CrossingJodi extends BaseActivity implements BidRemoveListener {

    public EditText pointsET;
    public CheckBox zeroCB, oneCB, twoCB, threeCB, fourCB, fiveCB, sixCB, sevenCB, eightCB, nineCB;
    public TextView openButton, closeButton, totalBidsText, totalAmountText;
    public View bidsContainer;
    public RecyclerView bidRecycler;

    // Three parallel lists: index i in each one describes the same bid.
    public final ArrayList<String> numbers = new ArrayList<>();
    public final ArrayList<String> amounts = new ArrayList<>();
    public final ArrayList<String> bidTypes = new ArrayList<>();

    /**
     * Holds the sum BidList last returned. Any change to the three lists has to go through
     * showBids or removeBidAt for it to stay current.
     */
    public int totalAmount = 0;

    public String market, gameName, numbersJoined, amountsJoined;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crossing_jodi);
        openButton = findViewById(R.id.open_tab);
        closeButton = findViewById(R.id.close_tab);
        pointsET = findViewById(R.id.amount);
        zeroCB = findViewById(R.id.digit0);
        oneCB = findViewById(R.id.digit1);
        twoCB = findViewById(R.id.digit2);
        threeCB = findViewById(R.id.digit3);
        fourCB = findViewById(R.id.digit4);
        fiveCB = findViewById(R.id.digit5);
        sixCB = findViewById(R.id.digit6);
        sevenCB = findViewById(R.id.digit7);
        eightCB = findViewById(R.id.digit8);
        nineCB = findViewById(R.id.digit9);
        bidRecycler = findViewById(R.id.recyclerview);
        bidsContainer = findViewById(R.id.bottom_bar);
        totalBidsText = findViewById(R.id.bid_number);
        totalAmountText = findViewById(R.id.totalamount);

        market = getIntent().getStringExtra("market");
        gameName = getIntent().getStringExtra("game");

        closeButton.setOnClickListener(new ClickDispatcher(3, this));
        // No session value is stored when the open tab is picked; the tab is only restyled, and
        // every bid added here gets an empty type.
        openButton.setOnClickListener(view -> SessionTabs.select(openButton, closeButton));
        findViewById(R.id.add).setOnClickListener(new ClickHandler(this, 3));
        findViewById(R.id.submit).setOnClickListener(new BetConfirmListener(this, 0));
        findViewById(R.id.back).setOnClickListener(new BetConfirmListener(this, 1));
    }

    /**
     * Adds one jodi bid for each checked digit, with the given digit first, at the amount in
     * pointsET. Called once per checked digit, this makes every pair of checked digits.
     */
    public void addCrossingBids(String digit) {
        // Index i of this array stands for digit i, so the boxes must stay in 0-9 order. Each bid
        // number is the given digit followed by i.
        CheckBox[] boxes = {zeroCB, oneCB, twoCB, threeCB, fourCB, fiveCB, sixCB, sevenCB, eightCB, nineCB};
        for (int i = 0; i < boxes.length; i++) {
            if (boxes[i].isChecked()) {
                // String plus int concatenation: digit "3" with box 7 ticked gives "37". With 2
                // and 5 ticked, calling for "2" then "5" yields 22, 25, 52 and 55.
                numbers.add(digit + i);
                // One amount per added number keeps index i aligned across all three lists. The
                // amount must be a plain integer string, because BidList.show parses every amount
                // with Integer.parseInt.
                AmountHelper.addAmountTo(pointsET, amounts);
                // Jodi bids carry no session.
                bidTypes.add("");
            }
        }
        // Redraws once after the loop rather than once per bid, then stores the new sum.
        showBids();
    }

    @Override
    public final void removeBidAt(int position) {
        // position is the tapped row. BidList removes that index from all three lists and returns
        // the recomputed sum.
        totalAmount = BidList.remove(position, this, numbers, amounts, bidTypes, bidRecycler, bidsContainer, totalBidsText, totalAmountText);
    }

    // Rebuilds the bid list, the bid panel and the totals from the three lists.
    private void showBids() {
        totalAmount = BidList.show(this, numbers, amounts, bidTypes, bidRecycler, bidsContainer, totalBidsText, totalAmountText);
    }
}
