package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.bet.ui.ClickHandler;
import base.BaseActivity;
import bet.BidList;
import bet.BidRemoveListener;
import bet.ConfirmDialog;

import com.high5.live.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.TreeSet;

public class FamilySangam extends BaseActivity implements BidRemoveListener {

    // Open pana, close pana and amount.
    public AutoCompleteTextView oTV, cTV;
    public EditText PointsTV;
    public TextView bidsCountTV, totalTV;
    public View gameDetailsRecyclerView;
    public RecyclerView rv;

    // Three parallel lists: index i in each one describes the same bid.
    public final ArrayList<String> bidNumbers = new ArrayList<>();
    public final ArrayList<String> amounts = new ArrayList<>();
    public final ArrayList<String> optionList = new ArrayList<>();

    public int totalAmount = 0;

    public String market, gameName;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sangam);
        oTV = findViewById(R.id.first);
        cTV = findViewById(R.id.second);
        PointsTV = findViewById(R.id.amount);
        rv = findViewById(R.id.recyclerview);
        gameDetailsRecyclerView = findViewById(R.id.bottom_bar);
        bidsCountTV = findViewById(R.id.bid_number);
        totalTV = findViewById(R.id.totalamount);

        market = getIntent().getStringExtra("market");
        gameName = getIntent().getStringExtra("game");
        // Suggestions for both fields (the caller's number list).
        ArrayList<String> list = getIntent().getStringArrayListExtra("list");
        oTV.setAdapter(new ArrayAdapter<>(this, R.layout.simple_list_item_3, list));
        cTV.setAdapter(new ArrayAdapter<>(this, R.layout.simple_list_item_3, list));

        findViewById(R.id.add).setOnClickListener(new ClickHandler(this, 6));
        // optionList is never sent; the empty session means the bids carry no types.
        findViewById(R.id.submit).setOnClickListener(v -> ConfirmDialog.submit(this, market, bidNumbers, amounts, optionList, totalAmount, "", gameName));
    }

    /**
     * Returns the family of a pana: every pana made by swapping any of its digits for its cut
     * (the digit 5 apart: 0-5, 1-6, 2-7, 3-8, 4-9), e.g. "100" gives 100, 150, 155, 556, 560, 600.
     * Anything that is not a pana written in pana order gives an empty array.
     */
    public final String[] splitInput(String number) {
        // The || short-circuits, so toPana only ever sees three-digit strings. A valid pana
        // written out of order is rejected: "001" fails when its pana order is "100".
        if (!number.matches("[0-9]{3}") || !toPana(number).equals(number)) {
            return new String[]{};
        }
        TreeSet<String> family = new TreeSet<>();
        // Each of the 8 masks picks which positions take their cut. Mask 5, binary 101, changes
        // the first and third digits.
        for (int mask = 0; mask < 8; mask++) {
            char[] digits = number.toCharArray();
            for (int i = 0; i < 3; i++) {
                if ((mask & (1 << i)) != 0) {
                    // Adding 5 mod 10 gives the cut, so 7 becomes 2 and 3 becomes 8.
                    digits[i] = (char) ('0' + (digits[i] - '0' + 5) % 10);
                }
            }
            // Each result is put back in pana order, and the set drops repeats, so "100" gives 6
            // panas rather than 8.
            family.add(toPana(new String(digits)));
        }
        // The TreeSet returns the family in plain string order, not pana order.
        return family.toArray(new String[0]);
    }

    // Writes three digits in pana order.
    private static String toPana(String number) {
        Character[] digits = {number.charAt(0), number.charAt(1), number.charAt(2)};
        // The sort ranks digits by their position in PANA_DIGITS, not by numeric value.
        Arrays.sort(digits, (a, b) -> games.PANA_DIGITS.indexOf(a) - games.PANA_DIGITS.indexOf(b));
        return "" + digits[0] + digits[1] + digits[2];
    }

    @Override
    public final void removeBidAt(int position) {
        // totalAmount follows every removal, because submit reads it.
        totalAmount = BidList.remove(position, this, bidNumbers, amounts, optionList, rv, gameDetailsRecyclerView, bidsCountTV, totalTV);
    }
}
