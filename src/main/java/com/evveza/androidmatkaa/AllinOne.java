package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.text.TextUtils;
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
import bet.ConfirmDialog;
import bet.SessionTabs;

import com.high5.live.R;

import java.util.ArrayList;

public class AllinOne extends BaseActivity implements BidRemoveListener {

    public AutoCompleteTextView numberInput;
    public EditText amountInput;
    public TextView openButton, closeButton, totalBidsText, totalAmountText;
    public View bidsContainer;
    public RecyclerView bidRecycler;

    // The numbers the screen accepts (the "list" extra).
    public ArrayList<String> validNumbers = new ArrayList<>();

    // Three parallel lists: index i in each one describes the same bid.
    public final ArrayList<String> bidNumbers = new ArrayList<>();
    public final ArrayList<String> bidAmounts = new ArrayList<>();
    public final ArrayList<String> bidTypes = new ArrayList<>();

    // 0 = OPEN session selected, 1 = CLOSE.
    public int selectedSession = 0;
    // Set to 1 when the open tab is picked.
    public int isOpenAv = 0;
    /**
     * This is the sum of bidAmounts after the last redraw, and submit sends it as the total.
     */
    public int totalAmount = 0;

    // The "game" extra ("jodi" bids carry no session) and the "open_av" extra.
    public String gameType, openAvailable;
    // The "market" extra: the confirm dialog's title and the submitted market.
    public String market;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_allin_one);
        openButton = findViewById(R.id.open_tab);
        closeButton = findViewById(R.id.close_tab);
        numberInput = findViewById(R.id.number);
        amountInput = findViewById(R.id.amount);
        bidRecycler = findViewById(R.id.recyclerview);
        bidsContainer = findViewById(R.id.bottom_bar);
        totalBidsText = findViewById(R.id.bid_number);
        totalAmountText = findViewById(R.id.totalamount);

        market = getIntent().getStringExtra("market");
        gameType = getIntent().getStringExtra("game");
        // The extra replaces the empty default list, and it fills the number suggestions below.
        validNumbers = getIntent().getStringArrayListExtra("list");
        openAvailable = getIntent().getStringExtra("open_av");
        numberInput.setAdapter(new ArrayAdapter<>(this, R.layout.simple_list_item_3, validNumbers));

        // Both open-tab listeners run on the open tab: one marks isOpenAv, the other selects the
        // OPEN session and, unless openAvailable is "1", clears the pending bids; then the bid
        // panel and totals are redrawn.
        ClickHandler openMark = new ClickHandler(this, 0);
        ClickDispatcher openSelect = new ClickDispatcher(1, this);
        openButton.setOnClickListener(view -> {
            openMark.onClick(view);
            openSelect.onClick(view);
            showBids();
        });
        // The close tab only records session 1 and recolors the tabs; it leaves pending bids and
        // isOpenAv alone.
        closeButton.setOnClickListener(view -> { selectedSession = 1; SessionTabs.select(closeButton, openButton); });
        // "0": the market takes no more open bids, so the screen starts on the close session.
        if ("0".equals(openAvailable)) {
            // performClick runs the listener set just above, so that listener must be registered
            // before this line.
            closeButton.performClick();
        }
        findViewById(R.id.add).setOnClickListener(new app.clicks.ClickHandler(2, this));
        // The lambda reads totalAmount and the lists at click time. Session is all bid types
        // joined with commas, so types "a" and "b" give "a,b".
        findViewById(R.id.submit).setOnClickListener(v -> ConfirmDialog.submit(this, market, bidNumbers, bidAmounts, bidTypes, totalAmount, TextUtils.join(",", bidTypes), gameType));
    }

    @Override
    public final void removeBidAt(int position) {
        // The returned sum replaces totalAmount, so submit always sees the total of the lists as
        // they are now.
        totalAmount = BidList.remove(position, this, bidNumbers, bidAmounts, bidTypes, bidRecycler, bidsContainer, totalBidsText, totalAmountText);
    }

    // Rebuilds the bid list, the bid panel and the totals from the three lists.
    private void showBids() {
        totalAmount = BidList.show(this, bidNumbers, bidAmounts, bidTypes, bidRecycler, bidsContainer, totalBidsText, totalAmountText);
    }
}
