/*
 * Collects half sangam bids: one side is a pana and the other an ank, and the "type" extra chooses
 * which side is which. Only the pana input gets suggestions, taken from the "list" extra. Add goes
 * to a handler given this activity, and submit calls ConfirmDialog.submit directly with the
 * current lists and total. removeBidAt lets BidList drop a bid and hands back the new total.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.DispatchingCallback;
import app.clicks.ClickHandler;
import base.BaseActivity;
import bet.BidList;
import bet.BidRemoveListener;
import bet.ConfirmDialog;

import com.high5.live.R;

import java.util.ArrayList;

public class halfsangam extends BaseActivity implements BidRemoveListener {

    public AutoCompleteTextView firstInput, secondInput;
    public EditText amountInput;
    public TextView totalBidsText, totalAmountText;
    public View bidsContainer;
    public RecyclerView bidRecycler;

    // The panas the screen accepts (the "list" extra).
    public ArrayList<String> validPanas = new ArrayList<>();

    // Three parallel lists: index i in each one describes the same bid.
    public final ArrayList<String> bidNumbers = new ArrayList<>();
    public final ArrayList<String> bidAmounts = new ArrayList<>();
    public final ArrayList<String> bidTypes = new ArrayList<>();

    /**
     * Starts at 0 and is replaced by the return value of BidList.remove.
     */
    public int totalAmount = 0;

    public String market, gameName;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sangam);
        firstInput = findViewById(R.id.first);
        secondInput = findViewById(R.id.second);
        amountInput = findViewById(R.id.amount);
        bidRecycler = findViewById(R.id.recyclerview);
        bidsContainer = findViewById(R.id.bottom_bar);
        totalBidsText = findViewById(R.id.bid_number);
        totalAmountText = findViewById(R.id.totalamount);

        market = getIntent().getStringExtra("market");
        gameName = getIntent().getStringExtra("game");
        validPanas = getIntent().getStringArrayListExtra("list");
        // Type "1": open ank and close pana; any other type: open pana and close ank.
        AutoCompleteTextView panaInput = getIntent().getStringExtra("type").equals("1") ? secondInput : firstInput;
        firstInput.setHint(panaInput == firstInput ? "Open Pana" : "Open Ank");
        secondInput.setHint(panaInput == secondInput ? "Close Pana" : "Close Ank");
        // Only the pana input gets an adapter, so the ank input offers no suggestions.
        panaInput.setAdapter(new ArrayAdapter<>(this, R.layout.simple_list_item_3, validPanas));

        registerForResult(new DispatchingCallback(21, this), new ActivityResultContracts.StartActivityForResult());
        findViewById(R.id.add).setOnClickListener(new ClickHandler(20, this));
        // The lambda reads totalAmount and the lists when the button is clicked, so adds and
        // removals made earlier are included. It passes an empty string and the game name as its
        // last two arguments.
        findViewById(R.id.submit).setOnClickListener(v -> ConfirmDialog.submit(this, market, bidNumbers, bidAmounts, bidTypes, totalAmount, "", gameName));
    }

    @Override
    public final void removeBidAt(int position) {
        // The three lists must stay the same length; BidList.remove receives them all together
        // with the views it updates.
        totalAmount = BidList.remove(position, this, bidNumbers, bidAmounts, bidTypes, bidRecycler, bidsContainer, totalBidsText, totalAmountText);
    }
}
