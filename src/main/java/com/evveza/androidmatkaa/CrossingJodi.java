package com.evveza.androidmatkaa;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.p_2;
import androidx.fragment.app.t0_2;
import androidx.recyclerview.widget.RecyclerView;

import app.bet.ui.BidListAdapter;
import base.BaseActivity;
import bet.BidRemoveListener;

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

    public int totalAmount = 0;

    public String market, gameName, numbersJoined, amountsJoined;

    /**
     * Adds one jodi bid for each checked digit, with the given digit first, at the amount in
     * pointsET. Called once per checked digit, this makes every pair of checked digits.
     */
    public void addCrossingBids(String digit) {
        CheckBox[] boxes = {zeroCB, oneCB, twoCB, threeCB, fourCB, fiveCB, sixCB, sevenCB, eightCB, nineCB};
        for (int i = 0; i < boxes.length; i++) {
            if (boxes[i].isChecked()) {
                numbers.add(digit + i);
                t0_2.p(pointsET, amounts);
                // Jodi bids carry no session.
                bidTypes.add("");
            }
        }
        showBids();
    }

    @Override
    public final void removeBidAt(int position) {
        amounts.remove(position);
        numbers.remove(position);
        bidTypes.remove(position);
        showBids();
    }

    // Rebuilds the bid list, the bid panel and the totals from the three lists.
    private void showBids() {
        BidListAdapter bidListAdapter = new BidListAdapter(numbers, amounts, bidTypes, this);
        p_2.r(1, bidRecycler);
        if (p_2.j(bidRecycler, bidListAdapter, numbers) > 0) {
            bidsContainer.setVisibility(View.VISIBLE);
        } else {
            bidsContainer.setVisibility(View.GONE);
        }
        t0_2.t(numbers, new StringBuilder(), "", totalBidsText);
        totalAmount = 0;
        for (int i = 0; i < amounts.size(); i++) {
            totalAmount += Integer.parseInt(amounts.get(i));
        }
        p_2.w(new StringBuilder(), totalAmount, "", totalAmountText);
    }
}
