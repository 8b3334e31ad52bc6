package com.evveza.androidmatkaa;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.activity.ViewHelper;
import androidx.fragment.app.AmountHelper;

import app.bet.ui.BetUtils;
import app.bet.ui.DialogActionListener;
import app.clicks.ClickDispatcher;
import app.clicks.ClickHandler;
import base.BaseActivity;
import bet.ConfirmDialog;
import bet.SessionTabs;

import com.high5.live.R;

import java.util.ArrayList;
import java.util.Collections;

public class OddEven extends BaseActivity {

    public TextView openButton, closeButton;
    public RadioButton oddButton;
    public EditText amountInput;

    // The numbers the screen offers (the "list" extra).
    public ArrayList<String> validNumbers = new ArrayList<>();

    // Parallel lists: index i in each one describes the same bid.
    public final ArrayList<String> numbers = new ArrayList<>();
    public final ArrayList<String> amounts = new ArrayList<>();

    // The session of every bid, the tab selected: OPEN, or CLOSE.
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

        ClickDispatcher openSelect = new ClickDispatcher(6, this);
        // The session is set before the tab is redrawn, so a submit after either click uses the
        // tab shown.
        openButton.setOnClickListener(view -> { session = "OPEN"; openSelect.onClick(view); });
        closeButton.setOnClickListener(view -> { session = "CLOSE"; SessionTabs.select(closeButton, openButton); });
        // "0": the market takes no more open bids, so the screen starts on the close session.
        if ("0".equals(getIntent().getStringExtra("open_av"))) {
            // performClick runs the close listener, which sets the session to CLOSE as well as
            // selecting the tab.
            closeButton.performClick();
        }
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
            int minBet = AmountHelper.getMinBet(new StringBuilder(), BetUtils.minBet, "", getSharedPreferences("cuevasoft", MODE_PRIVATE), "min_bet");
            // A blank amount, one below the minimum or one above BetUtils.maxAmount puts an error
            // on the field; no bids are built.
            if (ViewHelper.isBlank(amountInput) || AmountHelper.parseAmount(amountInput) < minBet || AmountHelper.parseAmount(amountInput) > BetUtils.maxAmount) {
                amountInput.setError("Enter amount between " + minBet + " - " + BetUtils.maxAmount);
                return;
            }
            // Cleared on every submit so a second tap does not resend earlier bids.
            numbers.clear();
            amounts.clear();
            // 1 keeps odd numbers and 0 keeps even ones. Every entry must parse as an int or
            // parseInt throws; a negative odd gives -1 and matches neither.
            int parity = oddButton.isChecked() ? 1 : 0;
            for (String number : validNumbers) {
                if (Integer.parseInt(number) % 2 == parity) {
                    numbers.add(number);
                    AmountHelper.addAmountTo(amountInput, amounts);
                }
            }
            // Every kept number carries the same amount: 5 numbers at 10 give 50.
            int totalAmount = numbers.size() * AmountHelper.parseAmount(amountInput);
            // Every bid takes the session selected at submit. When ConfirmDialog returns null, no
            // submit button is wired.
            AlertDialog dialog = ConfirmDialog.show(OddEven.this, market, numbers, amounts, new ArrayList<>(Collections.nCopies(numbers.size(), session)), totalAmount);
            if (dialog != null) {
                dialog.findViewById(R.id.submit).setOnClickListener(new DialogActionListener(OddEven.this, 6, dialog));
            }
        }
    }
}
