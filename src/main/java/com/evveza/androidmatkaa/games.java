package com.evveza.androidmatkaa;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import app.bet.ui.GameButtonClickListener;
import app.bet.ui.GameCardClickListener;
import app.bet.ui.GameNavListener;
import app.bet.ui.MarketClickListener;

import base.BaseActivity;

import com.high5.live.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Game picker for one market. It keeps the market row's extras and fills numbers with the
 * candidates for the chosen game.
 */
public class games extends BaseActivity {

    /**
     * Values fixed when the screen is made. The four button listeners split between two spellings,
     * so each value is held under every name its callers use; the names are set together in one
     * place.
     */
    public Context dialogContext, context, activityContext;
    public String market, marketName;
    public String openResult, openStatus;
    public String closeResult, closeStatus;

    // "1" when the market takes open (or close) bids.
    public String openAvailable, closeAvailable;

    /** The "list" extra of the game screens; callers clear it before a filler adds to it. */
    public final ArrayList<String> numbers = new ArrayList<>();
    /**
     * An alias, not a copy: both names refer to one list, so clearing or filling either one
     * changes both.
     */
    public final ArrayList<String> numberList = numbers;

    public TextView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_games);

        // The market row's extras, each held under every spelling the listeners read.
        Intent intent = getIntent();
        dialogContext = context = activityContext = this;
        market = marketName = intent.getStringExtra("market");
        openResult = openStatus = intent.getStringExtra("open_result");
        closeResult = closeStatus = intent.getStringExtra("close_result");
        openAvailable = intent.getStringExtra("open_av");
        closeAvailable = intent.getStringExtra("close_av");

        titleView = findViewById(R.id.title);
        titleView.setText(market);

        // Each listener's default case is reached with the first kind past its last explicit case.
        findViewById(R.id.group_jodi).setOnClickListener(new GameCardClickListener(this, 0));
        findViewById(R.id.single_panna_bulk).setOnClickListener(new GameCardClickListener(this, 1));
        findViewById(R.id.double_patti).setOnClickListener(new GameCardClickListener(this, 2));
        findViewById(R.id.full_sangam).setOnClickListener(new GameCardClickListener(this, 3));
        findViewById(R.id.odd_even).setOnClickListener(new GameCardClickListener(this, 4));

        findViewById(R.id.two_digit_panel).setOnClickListener(new GameButtonClickListener(this, 0));
        findViewById(R.id.sp_motor).setOnClickListener(new GameButtonClickListener(this, 1));
        findViewById(R.id.double_panna_bulk).setOnClickListener(new GameButtonClickListener(this, 2));
        findViewById(R.id.family_sangam).setOnClickListener(new GameButtonClickListener(this, 3));
        findViewById(R.id.red_bracket).setOnClickListener(new GameButtonClickListener(this, 4));

        findViewById(R.id.panel_group).setOnClickListener(new GameNavListener(this, 0));
        findViewById(R.id.dp_motor).setOnClickListener(new GameNavListener(this, 1));
        findViewById(R.id.triple_patti).setOnClickListener(new GameNavListener(this, 2));
        findViewById(R.id.all_in_one).setOnClickListener(new GameNavListener(this, 3));
        findViewById(R.id.crossing_jodi).setOnClickListener(new GameNavListener(this, 4));

        findViewById(R.id.digit_based_jodi).setOnClickListener(new MarketClickListener(this, 0));
        findViewById(R.id.choice_panna).setOnClickListener(new MarketClickListener(this, 1));
        // Back shares MarketClickListener with the game buttons as kind 2, so renumbering the
        // kinds moves the back action.
        findViewById(R.id.back).setOnClickListener(new MarketClickListener(this, 2));
        findViewById(R.id.half_sangam).setOnClickListener(new MarketClickListener(this, 3));
        findViewById(R.id.single_digit_bulk).setOnClickListener(new MarketClickListener(this, 4));
        findViewById(R.id.jodi).setOnClickListener(new MarketClickListener(this, 5));
    }

    // Digits in pana order: 0 ranks after 9, so "100", "190" and "550" are written that way.
    static final String PANA_DIGITS = "1234567890";

    // Adds the single digits "0" to "9".
    public void loadSingleNumbers() {
        // Ten entries with "0" first. Single digits are not in pana order.
        for (int i = 0; i < 10; i++) {
            numbers.add(String.valueOf(i));
        }
    }

    // Adds every jodi, "00" to "99".
    public void loadJodiNumbers() {
        addJodis(numbers);
    }

    // Adds the single patti: three different digits in pana order ("127", "190", ...).
    public void loadSinglePattiNumbers() {
        addPanas(numbers, 3);
    }

    // Adds the double patti: exactly two equal digits in pana order ("100", "112", "550", ...).
    public void loadDoublePattiNumbers() {
        addPanas(numbers, 2);
    }

    // Adds the triple patti: three equal digits ("111", ..., "999", "000").
    public void addTriplePatti() {
        addPanas(numbers, 1);
    }

    /** Adds every jodi, "00" to "99", to list. */
    public static void addJodis(List<String> list) {
        for (int i = 0; i < 100; i++) {
            // %02d pads values below 10, so 7 becomes "07" and every jodi has two characters.
            list.add(String.format("%02d", i));
        }
    }

    /**
     * Adds to list every pana, digits non-decreasing in pana order, that has the given count of
     * different digits (3 single, 2 double, 1 triple patti); 0 adds every pana, in the same order.
     */
    public static void addPanas(List<String> list, int differentDigits) {
        // Indices run a <= b <= c into PANA_DIGITS, so each digit set appears exactly once. Index
        // 9 is the digit 0, which makes 0 sort last.
        for (int a = 0; a < 10; a++) {
            for (int b = a; b < 10; b++) {
                for (int c = b; c < 10; c++) {
                    // Because a <= b <= c, two comparisons are enough to count the different
                    // digits. For example, a=0, b=0, c=9 gives "110": 1+0+1 = 2, a double patti.
                    int different = 1 + (a == b ? 0 : 1) + (b == c ? 0 : 1);
                    // Counts: 3 adds 120, 2 adds 90, 1 adds 10 and 0 adds 220. Any other value
                    // adds nothing.
                    if (differentDigits == 0 || different == differentDigits) {
                        list.add("" + PANA_DIGITS.charAt(a) + PANA_DIGITS.charAt(b) + PANA_DIGITS.charAt(c));
                    }
                }
            }
        }
    }
}
