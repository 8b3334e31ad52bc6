/*
 * Sets up a group jodi bid screen with an open and a close session tab. The bids are kept in three
 * parallel lists. onCreate registers an activity-result callback and wires the two tabs;
 * removeBidAt lets BidList drop a bid and recompute the total. The tab listeners and the shown
 * views share selectedSession, totalAmount and the lists.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.DispatchingCallback;
import app.clicks.ClickHandler;
import base.BaseActivity;
import bet.BidList;
import bet.BidRemoveListener;
import bet.SessionTabs;

import com.high5.live.R;

import java.util.ArrayList;

public class group_jodi extends BaseActivity implements BidRemoveListener {

    public TextView firstTab, secondTab, totalBidsText, totalAmountText;
    public View bidsContainer;
    public RecyclerView bidRecycler;

    // Three parallel lists: index i in each one describes the same bid.
    public final ArrayList<String> bidNumbers = new ArrayList<>();
    public final ArrayList<String> bidAmounts = new ArrayList<>();
    public final ArrayList<String> bidTypes = new ArrayList<>();

    // 0 = OPEN session selected, 1 = CLOSE.
    public int selectedSession = 0;
    /**
     * Starts at 0 and is afterwards only replaced by the value BidList.remove returns.
     */
    public int totalAmount = 0;

    // The "open_av" extra: "1" keeps the bids when the session tab changes.
    public String sessionFlag;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_jodi);
        firstTab = findViewById(R.id.open_tab);
        secondTab = findViewById(R.id.close_tab);
        bidRecycler = findViewById(R.id.recyclerview);
        bidsContainer = findViewById(R.id.bottom_bar);
        totalBidsText = findViewById(R.id.bid_number);
        totalAmountText = findViewById(R.id.totalamount);

        // Read once here; the tab handler given this activity can reach it through the public
        // field.
        sessionFlag = getIntent().getStringExtra("open_av");

        registerForResult(new DispatchingCallback(20, this), new ActivityResultContracts.StartActivityForResult());
        // The open tab is handled by a separate handler class, while the close tab sets the
        // session inline below.
        firstTab.setOnClickListener(new ClickHandler(19, this));
        // The selected tab goes first in SessionTabs.select, so here the close tab is the one
        // selected and the open tab the other.
        secondTab.setOnClickListener(view -> { selectedSession = 1; SessionTabs.select(secondTab, firstTab); });
    }

    @Override
    public final void removeBidAt(int position) {
        // The type list is bidTypes; the three lists must stay the same length so that index
        // position still names one bid.
        totalAmount = BidList.remove(position, this, bidNumbers, bidAmounts, bidTypes, bidRecycler, bidsContainer, totalBidsText, totalAmountText);
    }
}
