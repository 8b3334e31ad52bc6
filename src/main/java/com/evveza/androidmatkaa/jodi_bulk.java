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

import com.high5.live.R;

import java.util.ArrayList;

/**
 * Jodi bulk bid screen: a jodi from the "list" extra, an amount, and a three-list bid store.
 */
public class jodi_bulk extends BaseActivity implements BidRemoveListener {

    public AutoCompleteTextView numberInput;
    public EditText amountInput;
    public TextView totalBidsText, totalAmountText;
    public View submitLayout;
    public RecyclerView recyclerView;

    // The numbers the screen accepts (the "list" extra).
    public ArrayList<String> validNumbers = new ArrayList<>();

    // Three parallel lists: index i in each one describes the same bid.
    public final ArrayList<String> numbers = new ArrayList<>();
    public final ArrayList<String> amounts = new ArrayList<>();
    public final ArrayList<String> sessions = new ArrayList<>();

    // 0 = OPEN session selected, 1 = CLOSE.
    public int selectedSession = 0;
    public int totalAmount = 0;

    // The market title ("market" extra) and the game key ("game" extra; "jodi" bids carry no session).
    public String jodiText, game;
    // Numbers and sessions joined with commas for the submit step.
    public String bidsIds, options;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jodi_bulk);
        numberInput = findViewById(R.id.number);
        amountInput = findViewById(R.id.amount);
        recyclerView = findViewById(R.id.recyclerview);
        submitLayout = findViewById(R.id.bottom_bar);
        totalBidsText = findViewById(R.id.bid_number);
        totalAmountText = findViewById(R.id.totalamount);

        jodiText = getIntent().getStringExtra("market");
        game = getIntent().getStringExtra("game");
        validNumbers = getIntent().getStringArrayListExtra("list");
        // These are suggestions only. The adapter is built on the "list" extra's list itself.
        numberInput.setAdapter(new ArrayAdapter<>(this, R.layout.simple_list_item_3, validNumbers));

        // Add, confirm (its dialog submits through DialogActionListener) and back.
        findViewById(R.id.add).setOnClickListener(new ClickDispatcher(14, this));
        findViewById(R.id.submit).setOnClickListener(new ClickHandler(this, 18));
        // Back uses its own listener class, so its 21 is unrelated to the numbers given to the
        // other classes.
        findViewById(R.id.back).setOnClickListener(new app.clicks.ClickHandler(21, this));
    }

    @Override
    public final void removeBidAt(int position) {
        // All three lists go in together so the same index leaves each of them. The returned value
        // becomes totalAmount.
        totalAmount = BidList.remove(position, this, numbers, amounts, sessions, recyclerView, submitLayout, totalBidsText, totalAmountText);
    }
}
