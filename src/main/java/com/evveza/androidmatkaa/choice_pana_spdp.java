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

public class choice_pana_spdp extends BaseActivity implements BidRemoveListener {

    // First, second and third digit of the pattern, and the amount.
    public EditText FAV, SAV, TAV, pointsET;
    public CheckBox openPanaCB, closePanaCB, choicePanaCB;
    public TextView openButton, closeButton, bidsCountTV, totalTV;
    public View addTV;
    public RecyclerView rv;

    // The panas each check box draws from.
    public final ArrayList<String> openPannaList = new ArrayList<>();
    public final ArrayList<String> closePannaList = new ArrayList<>();
    public final ArrayList<String> chiocePanaList = new ArrayList<>();

    // Three parallel lists: index i in each one describes the same bid.
    public final ArrayList<String> bidNumbers = new ArrayList<>();
    public final ArrayList<String> amounts = new ArrayList<>();
    public final ArrayList<String> optionList = new ArrayList<>();

    // 0 = OPEN session selected, 1 = CLOSE.
    public int open_av = 0;
    public int totalBidAMount = 0;

    public String marketName, gameName, numbersJoined, typesJoined;

    @Override
    public final void removeBidAt(int position) {
        amounts.remove(position);
        bidNumbers.remove(position);
        optionList.remove(position);
        BidListAdapter bidListAdapter = new BidListAdapter(bidNumbers, amounts, optionList, this);
        p_2.r(1, rv);
        if (p_2.j(rv, bidListAdapter, bidNumbers) > 0) {
            addTV.setVisibility(View.VISIBLE);
        } else {
            addTV.setVisibility(View.GONE);
        }
        t0_2.t(bidNumbers, new StringBuilder(), "", bidsCountTV);
        totalBidAMount = 0;
        for (int i = 0; i < amounts.size(); i++) {
            totalBidAMount += Integer.parseInt(amounts.get(i));
        }
        p_2.w(new StringBuilder(), totalBidAMount, "", totalTV);
    }
}
