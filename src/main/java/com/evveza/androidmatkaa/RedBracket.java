/*
 * Builds up a list of bids, each a number from the "list" extra and an amount, then hands submit
 * to ClickDispatcher 7. Add validates the inputs, appends one entry to each of three parallel
 * lists and redraws through BidList.show. removeBidAt goes through BidList.remove. Both BidList
 * calls return the new total, which replaces totalAmount. Market, game and accepted numbers come
 * from the launching intent.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.ViewHelper;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.AmountHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.bet.ui.BetUtils;
import app.callbacks.DispatchingCallback;
import app.clicks.ClickDispatcher;
import app.clicks.ClickHandler;
import base.BaseActivity;
import bet.BidList;
import bet.BidRemoveListener;
import bet.SessionTabs;

import com.high5.live.R;

import java.util.ArrayList;

public class RedBracket extends BaseActivity implements BidRemoveListener {

    public TextView firstTab, secondTab, totalBidsText, totalAmountText;
    public AutoCompleteTextView numberInput;
    public EditText amountInput;
    public View bidsContainer;
    public RecyclerView bidRecycler;

    // The numbers the screen accepts (the "list" extra).
    public ArrayList<String> validNumbers = new ArrayList<>();

    // Three parallel lists: index i in each one describes the same bid.
    public final ArrayList<String> numbers = new ArrayList<>();
    public final ArrayList<String> amounts = new ArrayList<>();
    public final ArrayList<String> sessions = new ArrayList<>();

    /**
     * Set only from the return values of BidList.show and BidList.remove; this class never sums it
     * itself.
     */
    public int totalAmount = 0;

    public String marketName, gameName, numbersJoined, sessionsJoined;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_bracket);
        firstTab = findViewById(R.id.open_tab);
        secondTab = findViewById(R.id.close_tab);
        numberInput = findViewById(R.id.number);
        amountInput = findViewById(R.id.amount);
        bidRecycler = findViewById(R.id.recyclerview);
        bidsContainer = findViewById(R.id.bottom_bar);
        totalBidsText = findViewById(R.id.bid_number);
        totalAmountText = findViewById(R.id.totalamount);

        marketName = getIntent().getStringExtra("market");
        gameName = getIntent().getStringExtra("game");
        // The same list backs the autocomplete suggestions and the check in addBid, so a typed
        // number outside it is refused even if suggestions were ignored.
        validNumbers = getIntent().getStringArrayListExtra("list");
        numberInput.setAdapter(new ArrayAdapter<>(this, R.layout.simple_list_item_3, validNumbers));

        // Results of activities launched through this registration are passed to
        // DispatchingCallback, kind 10.
        registerForResult(new DispatchingCallback(10, this), new ActivityResultContracts.StartActivityForResult());

        // The second tab acts through ClickHandler 11, while the first only restyles the two tabs.
        // Neither changes the sessions stored with bids, which addBid always sets to empty.
        secondTab.setOnClickListener(new ClickHandler(11, this));
        firstTab.setOnClickListener(view -> SessionTabs.select(firstTab, secondTab));
        findViewById(R.id.add).setOnClickListener(view -> addBid());
        // Confirm; its dialog submits through ConfirmBetListener.
        findViewById(R.id.submit).setOnClickListener(new ClickDispatcher(7, this));
    }

    /** Add: a number of the list and an amount between the minimum and the maximum bet make one bid. */
    public void addBid() {
        // Read on each Add, so a changed min_bet preference applies from the next bid onward.
        int minBet = AmountHelper.getMinBet(new StringBuilder(), BetUtils.minBet, "", getSharedPreferences("cuevasoft", MODE_PRIVATE), "min_bet");
        // Checks run in order and stop at the first failure, so only one error shows, number
        // before amount. The typed text must equal a list entry exactly: "05" passes only if the
        // list holds "05", not "5".
        if (ViewHelper.isBlank(numberInput) || !validNumbers.contains(numberInput.getText().toString())) {
            numberInput.setError("Enter valid number");
        } else if (ViewHelper.isBlank(amountInput) || AmountHelper.parseAmount(amountInput) < minBet || AmountHelper.parseAmount(amountInput) > BetUtils.maxAmount) {
            // Both bounds are inclusive: with a minimum of 10, an amount of 10 passes and 9 shows
            // this error.
            amountInput.setError("Enter amount between " + minBet + " - " + BetUtils.maxAmount);
        } else {
            // All three lists grow by exactly one entry on this path, which keeps index i aligned
            // for BidList.
            AmountHelper.addAmountTo(numberInput, numbers);
            AmountHelper.addAmountTo(amountInput, amounts);
            // Jodi bids carry no session.
            sessions.add("");
            // The panel is rebuilt from the lists before the fields are cleared.
            showBids();
            // Only an accepted bid clears the inputs; a rejected Add leaves what was typed in
            // place so it can be corrected.
            numberInput.setText("");
            amountInput.setText("");
        }
    }

    @Override
    public final void removeBidAt(int position) {
        // position indexes all three lists together, and the total BidList.remove returns replaces
        // totalAmount.
        totalAmount = BidList.remove(position, this, numbers, amounts, sessions, bidRecycler, bidsContainer, totalBidsText, totalAmountText);
    }

    // Rebuilds the bid list, the bid panel and the totals from the three lists.
    private void showBids() {
        // totalAmount takes BidList.show's result, so it follows the total that the panel shows.
        totalAmount = BidList.show(this, numbers, amounts, sessions, bidRecycler, bidsContainer, totalBidsText, totalAmountText);
    }
}
