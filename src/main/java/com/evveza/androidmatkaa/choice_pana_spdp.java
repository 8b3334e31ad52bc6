package com.evveza.androidmatkaa;

import static com.evveza.androidmatkaa.games.addPanas;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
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
 * Choice pana bid screen. Each check box draws from its own pana list, and bids collect in three
 * parallel lists until submit.
 */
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
    public int totalAmount = 0;

    public String marketName, gameName, numbersJoined, typesJoined;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choice_pana_spdp);
        openButton = findViewById(R.id.open_tab);
        closeButton = findViewById(R.id.close_tab);
        openPanaCB = findViewById(R.id.sp);
        closePanaCB = findViewById(R.id.dp);
        choicePanaCB = findViewById(R.id.tp);
        FAV = findViewById(R.id.first);
        SAV = findViewById(R.id.second);
        TAV = findViewById(R.id.third);
        pointsET = findViewById(R.id.amount);
        rv = findViewById(R.id.recyclerview);
        addTV = findViewById(R.id.bottom_bar);
        bidsCountTV = findViewById(R.id.bid_number);
        totalTV = findViewById(R.id.totalamount);

        marketName = getIntent().getStringExtra("market");
        gameName = getIntent().getStringExtra("game");
        // The "list" extra is the single patti; the screen makes the double and triple patti.
        openPannaList.addAll(getIntent().getStringArrayListExtra("list"));
        // closePannaList gets the 90 double patti and chiocePanaList the 10 triple patti, both in
        // pana order.
        addPanas(closePannaList, 2);
        addPanas(chiocePanaList, 1);

        findViewById(R.id.add).setOnClickListener(new ClickHandler(this, 15));
        closeButton.setOnClickListener(new ClickDispatcher(12, this));
        // The OPEN tab only resets open_av and the tab look. It leaves the bid lists as they are.
        openButton.setOnClickListener(view -> { open_av = 0; SessionTabs.select(openButton, closeButton); });
        findViewById(R.id.submit).setOnClickListener(new app.clicks.ClickHandler(16, this));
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
