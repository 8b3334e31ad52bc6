/*
 * Collects full sangam bids, each made of an open pana, a close pana and an amount. Both pana
 * inputs suggest entries from the "list" extra. The add button's handler gets this activity, and
 * the bids are kept in three parallel lists. removeBidAt lets BidList drop one bid and hands back
 * the new total. The inner SubmitClickListener refuses an empty bid list; otherwise it opens
 * ConfirmDialog and wires the dialog's own submit button.
 */
package com.evveza.androidmatkaa;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.bet.ui.ClickHandler;
import app.bet.ui.DialogActionListener;
import base.BaseActivity;
import bet.BidList;
import bet.BidRemoveListener;
import bet.ConfirmDialog;

import com.high5.live.R;

import java.util.ArrayList;

public class fullsangam extends BaseActivity implements BidRemoveListener {

    // Open pana, close pana and amount.
    public AutoCompleteTextView oTV, cTV;
    public EditText amountET;
    public TextView bidsCountTV, totalTV;
    public View addTV;
    public RecyclerView rv;

    // The panas the screen accepts (the "list" extra).
    public ArrayList<String> fullsangamPana = new ArrayList<>();

    // Three parallel lists: index i in each one describes the same bid.
    public final ArrayList<String> bidNumbers = new ArrayList<>();
    public final ArrayList<String> amounts = new ArrayList<>();
    public final ArrayList<String> optionList = new ArrayList<>();

    /**
     * Starts at 0 and is replaced by the value BidList.remove returns after each removal; it is
     * passed to ConfirmDialog on submit.
     */
    public int totalAmount = 0;

    /**
     * numbersJoined is set only when a confirm dialog is actually shown.
     */
    public String market, gameName, numbersJoined;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sangam);
        oTV = findViewById(R.id.first);
        cTV = findViewById(R.id.second);
        amountET = findViewById(R.id.amount);
        rv = findViewById(R.id.recyclerview);
        addTV = findViewById(R.id.bottom_bar);
        bidsCountTV = findViewById(R.id.bid_number);
        totalTV = findViewById(R.id.totalamount);

        market = getIntent().getStringExtra("market");
        gameName = getIntent().getStringExtra("game");
        fullsangamPana = getIntent().getStringArrayListExtra("list");
        // Both inputs get adapters over the same list, so open and close suggest the same panas.
        oTV.setAdapter(new ArrayAdapter<>(this, R.layout.simple_list_item_3, fullsangamPana));
        cTV.setAdapter(new ArrayAdapter<>(this, R.layout.simple_list_item_3, fullsangamPana));

        findViewById(R.id.add).setOnClickListener(new ClickHandler(this, 17));
        findViewById(R.id.submit).setOnClickListener(new SubmitClickListener());
    }

    @Override
    public final void removeBidAt(int position) {
        // BidList.remove receives the three lists and the views it updates; the int it returns
        // becomes the new total.
        totalAmount = BidList.remove(position, this, bidNumbers, amounts, optionList, rv, addTV, bidsCountTV, totalTV);
    }

    /** Submit: checks the wallet, then shows the bet_confirm dialog (or the error dialog). */
    public final class SubmitClickListener implements View.OnClickListener {
        /**
         * Holds the same reference as fullsangam.this.
         */
        public final fullsangam outer = fullsangam.this;

        @Override
        public void onClick(View view) {
            // With no bid added yet, only a toast appears and no dialog opens.
            if (bidNumbers.size() == 0) {
                Toast.makeText(fullsangam.this, "Please select A valid number", Toast.LENGTH_SHORT).show();
            } else {
                // ConfirmDialog.show may return null; then nothing more happens and numbersJoined
                // keeps its old value.
                AlertDialog dialog = ConfirmDialog.show(fullsangam.this, market, bidNumbers, amounts, optionList, totalAmount);
                if (dialog != null) {
                    // The numbers are joined before the dialog's submit gets its listener. For
                    // example, bids "A" and "B" give "A,B".
                    numbersJoined = TextUtils.join(",", bidNumbers);
                    // Inside the inner class, "this" is the SubmitClickListener, not the activity,
                    // so DialogActionListener receives this listener together with the dialog.
                    dialog.findViewById(R.id.submit).setOnClickListener(new DialogActionListener(this, 12, dialog));
                }
            }
        }
    }
}
