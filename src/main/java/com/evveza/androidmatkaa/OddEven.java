package com.evveza.androidmatkaa;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.activity.p_2;
import androidx.fragment.app.t0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bet.ui.BetConfirmAdapter;
import app.bet.ui.BetUtils;
import app.bet.ui.CancelClickListener;
import app.bet.ui.DialogActionListener;
import app.clicks.ClickDispatcher;
import app.clicks.ClickHandler;
import base.BaseActivity;

import com.high5.live.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

public class OddEven extends BaseActivity {

    public TextView openButton, closeButton;
    public RadioButton oddButton;
    public EditText amountInput;

    // The numbers the screen offers (the "list" extra).
    public ArrayList<String> validNumbers = new ArrayList<>();

    // Parallel lists: index i in each one describes the same bid.
    public final ArrayList<String> numbers = new ArrayList<>();
    public final ArrayList<String> amounts = new ArrayList<>();

    // The session of every bid: the open tab is the one selected.
    public String market, session = "OPEN", gameName, numbersJoined;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_odd_even);
        openButton = findViewById(R.id.open_tab);
        closeButton = findViewById(R.id.close_tab);
        oddButton = findViewById(R.id.odd);
        amountInput = findViewById(R.id.amount);

        market = getIntent().getStringExtra("market");
        gameName = getIntent().getStringExtra("game");
        validNumbers = getIntent().getStringArrayListExtra("list");

        openButton.setOnClickListener(new ClickDispatcher(6, this));
        findViewById(R.id.submit).setOnClickListener(new SubmitClickListener());
        findViewById(R.id.back).setOnClickListener(new ClickHandler(10, this));
    }

    /**
     * Submit: bids the amount on every number of the list that is odd (or even), checks the
     * wallet, then shows the bet_confirm dialog (or the error dialog).
     */
    public final class SubmitClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            int minBet = t0_2.h(new StringBuilder(), BetUtils.apiBase, "", getSharedPreferences("cuevasoft", 0), "min_bet");
            if (p_2.y(amountInput) || t0_2.f(amountInput) < minBet) {
                amountInput.setError("Enter amount between " + minBet + " - " + BetUtils.maxAmount);
                return;
            }
            numbers.clear();
            amounts.clear();
            int parity = oddButton.isChecked() ? 1 : 0;
            for (String number : validNumbers) {
                if (Integer.parseInt(number) % 2 == parity) {
                    numbers.add(number);
                    t0_2.p(amountInput, amounts);
                }
            }
            int totalAmount = numbers.size() * t0_2.f(amountInput);
            if (BetUtils.canPlaceBet(OddEven.this, totalAmount)) {
                View dialogView = LayoutInflater.from(OddEven.this).inflate(R.layout.bet_confirm, null);
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(OddEven.this);
                dialogBuilder.setView(dialogView);
                dialogBuilder.setCancelable(true);
                AlertDialog alertDialog = dialogBuilder.create();
                TextView titleText = dialogView.findViewById(R.id.title);
                RecyclerView recyclerView = dialogView.findViewById(R.id.recycler);
                TextView totalBid = dialogView.findViewById(R.id.total_bid);
                TextView totalAmountView = dialogView.findViewById(R.id.total_amount);
                TextView cancel = dialogView.findViewById(R.id.cancel);
                TextView submit = dialogView.findViewById(R.id.submit);
                TextView beforeDeduction = dialogView.findViewById(R.id.before_deduction);
                TextView afterDeduction = dialogView.findViewById(R.id.after_deduction);
                Date date = Calendar.getInstance().getTime();
                String formattedDate = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(date);
                titleText.setText(market + " - " + formattedDate);
                totalBid.setText("" + numbers.size());
                totalAmountView.setText("" + totalAmount);
                beforeDeduction.setText(BetUtils.balanceBefore(OddEven.this));
                afterDeduction.setText(BetUtils.balanceAfter(OddEven.this, totalAmount));
                recyclerView.setLayoutManager(new LinearLayoutManager(OddEven.this));
                recyclerView.setAdapter(new BetConfirmAdapter(numbers, amounts, new ArrayList<>(Collections.nCopies(numbers.size(), session))));
                submit.setOnClickListener(new DialogActionListener(OddEven.this, 6, alertDialog));
                cancel.setOnClickListener(new CancelClickListener(alertDialog, 1));
                alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                alertDialog.show();
            } else {
                View errorBox = LayoutInflater.from(OddEven.this).inflate(R.layout.msg_dialog_error, null);
                TextView closeDialog = errorBox.findViewById(R.id.close);
                AlertDialog dialog = p_2.k(new AlertDialog.Builder(OddEven.this), errorBox, false);
                closeDialog.setOnClickListener(new CancelClickListener(dialog, 4));
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.show();
            }
        }
    }
}
