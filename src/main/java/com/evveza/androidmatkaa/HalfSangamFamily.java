/*
 * An activity for entering half-sangam bids. It shows an OPEN/CLOSE spinner, two autocomplete
 * inputs fed from a fixed list of three-digit strings, and an amount field. Bids are held in three
 * parallel lists (selectedNumbers, selectedAmounts, selectedTypes) that stay aligned by index.
 * removeBidAt deletes one index from all three and rebuilds the bid list, count text and total.
 * SubmitClickListener checks the wallet against the displayed total, then shows either a
 * confirmation dialog listing every bid or an error dialog. onPause and onResume forward to
 * BetSession after the superclass calls.
 */
package com.evveza.androidmatkaa;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.ViewHelper;
import androidx.fragment.app.AmountHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseActivity;

import app.bet.ui.BetConfirmAdapter;
import bet.BetSession;
import app.bet.ui.BetUtils;
import app.bet.ui.BidListAdapter;
import bet.BidRemoveListener;
import app.bet.ui.CancelClickListener;
import app.bet.ui.DialogActionListener;
import app.bet.ui.GameTypeSelectListener;
import app.callbacks.DispatchingCallback;
import app.clicks.ClickHandler;

import com.high5.live.R;

import androidx.activity.result.contract.ActivityResultContracts;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

// Half Sangam Family

public class HalfSangamFamily extends BaseActivity implements BidRemoveListener {

    /**
     * Holds the current bid list; removeBidAt gives it a fresh BidListAdapter after every removal.
     */
    public RecyclerView bidsRecyclerView;

    /**
     * marketName comes from the "market" intent extra and appears in both titles; joinedNumbers
     * and joinedTypes are set as comma-joined strings when submit passes the wallet check.
     */
    public String marketName , joinedNumbers, joinedTypes;
    /**
     * Taken from the "game" intent extra in onCreate.
     */
    public String gameName;
    public TextView bidNumberView, totalAmountView, titleView, balanceView;


    /**
     * Parallel bid storage: position i in each of these three lists describes the same bid.
     * Amounts are kept as strings and parsed with Integer.parseInt whenever the total is summed,
     * so each entry must be a plain integer.
     */
    public final ArrayList<String> selectedNumbers = new ArrayList<>();
    public final ArrayList<String> selectedAmounts = new ArrayList<>();
    public final ArrayList<String> selectedTypes = new ArrayList<>();




    /**
     * Visible only while at least one bid is listed; removeBidAt switches it between VISIBLE and
     * GONE.
     */
    public LinearLayout bottomBar;
    /**
     * Replaced in onCreate by the "list" intent extra. The first two input watchers call contains
     * on it, so that extra must be present by the time a three-character entry is typed.
     */
    public ArrayList<String>  sangamNumbers = new ArrayList<>();

    public TextView firstTitle, secondTitle;
    public AutoCompleteTextView firstInput, secondInput;
    /**
     * Running total of selectedAmounts, rebuilt from scratch in removeBidAt and shown in the
     * confirmation dialog.
     */
    public int totalAmount =0;
    /**
     * addButton is handled by ClickHandler with code 7; submitButton by SubmitClickListener.
     */
    public latobold  addButton,submitButton;
    /**
     * Offers OPEN at index 0 and CLOSE at index 1; selection changes go to GameTypeSelectListener.
     */
    public Spinner typeSpinner;

    public static final int initialIndex = 0;

    /**
     * Its watcher clears a lone "0" or "-", so an amount cannot start with either.
     */
    public EditText amountInput;

    /**
     * Callback from BidRemoveListener: drops the bid at position from all three parallel lists,
     * then rebuilds the list view, bottom-bar visibility, the number text and the summed total.
     */
    @Override
    public final void removeBidAt(int position) {
        // These locals point at the same list objects as the fields, so removals below change the
        // fields directly.
        ArrayList<String> news_Types = selectedTypes;
        ArrayList<String> news_Numbers = selectedNumbers;
        ArrayList<String> news_Amounts = selectedAmounts;

        // The same index is removed from each list so the three stay aligned; any exception thrown
        // here is printed and the refresh below still runs.
        try {
            news_Amounts.remove(position);
            news_Numbers.remove(position);
            news_Types.remove(position);

        }catch (Exception e){
            e.printStackTrace();
        }

        // A new adapter is built on every removal, with this activity as listener, so further
        // removals come back to this method.
        BidListAdapter bidListAdapter = new BidListAdapter(news_Numbers, news_Amounts,news_Types, HalfSangamFamily.this);
        ViewHelper.setVerticalLayout(1, bidsRecyclerView);
        int count = ViewHelper.setAdapter(bidsRecyclerView, bidListAdapter, news_Numbers);

        // The count returned by ViewHelper.setAdapter decides whether the bottom bar is shown: any
        // bids keep it visible, none hides it.
        if (count > 0) {
            bottomBar.setVisibility(View.VISIBLE);
        } else {
            bottomBar.setVisibility(View.GONE);
        }

        // Refreshes the bid-number text from the remaining numbers.
        AmountHelper.setListText(news_Numbers, new StringBuilder(), "", bidNumberView);
        // The total is recomputed rather than adjusted: for remaining amounts "10" and "25" the
        // loop gives 0 + 10 + 25 = 35.
        totalAmount = 0;
        for (int i = 0; i < news_Amounts.size(); i++) {
            totalAmount += Integer.parseInt(news_Amounts.get(i));
        }

        ViewHelper.setTotalText(new StringBuilder(),totalAmount, "", totalAmountView);
    }


    /**
     * Binds the layout views, fills the spinner, digit list and suggestion lists, reads the intent
     * extras, and wires the text watchers and click handlers. Later handlers rely on every field
     * set here.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_half_sangam_family);

        firstTitle = findViewById(R.id.firstitle);
        firstInput = findViewById(R.id.first);

        secondTitle = findViewById(R.id.secondtitle);
        secondInput = findViewById(R.id.second);


        totalAmountView = findViewById(R.id.totalamount);

        submitButton = findViewById(R.id.submit);

        ScrollView scrollView = findViewById(R.id.scrollView);

        bidNumberView = findViewById(R.id.bid_number);
        amountInput = findViewById(R.id.amount);
        addButton = findViewById(R.id.add);

        bottomBar = findViewById(R.id.bottom_bar);
        bidsRecyclerView = findViewById(R.id.recyclerview);
        bottomBar = findViewById(R.id.bottom_bar);

        balanceView = findViewById(R.id.balance);
        titleView = findViewById(R.id.title);

        typeSpinner = findViewById(R.id.type);

        // Spinner entries in this order, so position 0 is OPEN and position 1 is CLOSE.
        ArrayList<String> gameType_names = new ArrayList<>();
        gameType_names.add("OPEN");
        gameType_names.add("CLOSE");

        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, R.layout.simple_list_item_3, gameType_names);
        typeSpinner.setAdapter(arrayAdapter);

        // Fills the digitNumbers field with "0" through "9" in order; onCreate runs once per
        // instance, so each digit is added once.
        ArrayList<String> digitNumbers = this.digitNumbers;
        ViewHelper.addAll(digitNumbers, "0", "1", "2", "3");
        ViewHelper.addAll(digitNumbers, "4", "5", "6", "7");
        digitNumbers.add("8");
        digitNumbers.add("9");

        typeSpinner.setOnItemSelectedListener(new GameTypeSelectListener(this));

        // Shows the balance as BetUtils reports it before any deduction.
        balanceView.setText(BetUtils.balanceBefore(this));

        sangamNumbers = getIntent().getStringArrayListExtra("list");

        // Registers an activity-result handler that launches through the standard
        // StartActivityForResult contract and passes results to DispatchingCallback with code 8.
        final ActivityResultContracts.StartActivityForResult countDownTimer = new ActivityResultContracts.StartActivityForResult();
        registerForResult(new DispatchingCallback(8, this), countDownTimer);

        // Auto-advance: once the first field holds exactly three characters that appear in
        // sangamNumbers, focus jumps to the second field; typing "12" does nothing, and "128"
        // moves focus only if the list contains "128".
        firstInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Null and empty text are skipped before the length check; a string of any length
                // other than three never advances focus.
                if (charSequence != null && !charSequence.toString().isEmpty()) {
                    if (charSequence.length() == 3) {
                        if (sangamNumbers.contains(charSequence.toString())) {
                            secondInput.requestFocus();
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Same rule for the second field: a three-character entry found in sangamNumbers moves
        // focus on to the amount field.
        secondInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence != null && !charSequence.toString().isEmpty()) {
                    if (charSequence.length() == 3) {
                        if (sangamNumbers.contains(charSequence.toString())) {
                            amountInput.requestFocus();
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Blocks a leading "0" or "-": when the whole text is exactly one of them it is wiped.
        amountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // setText("") below fires this watcher again with empty text, and this isEmpty
                // check ends that second pass.
                if (!charSequence.toString().isEmpty()) {
                    // Only the entire text is compared, so "10" or "50" stays while a first
                    // keystroke of "0" is removed.
                    if (charSequence.toString().equals("0") || charSequence.toString().equals("-")) {
                        amountInput.setText("");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        getString(R.string.sangam);

        getSharedPreferences("cuevasoft", MODE_PRIVATE);

        // The back control just finishes the activity.
        findViewById(R.id.back).setOnClickListener(view -> finish());

        gameName = getIntent().getStringExtra("game");
        marketName = getIntent().getStringExtra("market");

        // With a market extra of "North" the title reads "North - Sangam Board"; a missing extra
        // gives "null - Sangam Board" through string concatenation.
        titleView.setText(marketName + " - " + "Sangam Board");

        // A marquee scrolls only on a single-line TextView that is selected, so all three settings
        // are needed for a long title to move.
        titleView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        titleView.setSelected(true);
        titleView.setSingleLine(true);

        // Local alias to the field; the additions below go straight into the field's list.
        ArrayList<String> allSangamNumbers = this.allSangamNumbers;

        // Fixed suggestion strings; their order here is the order they appear in both dropdowns.
        ArrayList<String> allNumbers = new ArrayList<>();
        allNumbers.add("100");
        allNumbers.add("119");
        allNumbers.add("155");
        allNumbers.add("227");
        allNumbers.add("335");
        allNumbers.add("344");
        allNumbers.add("399");
        allNumbers.add("588");
        allNumbers.add("669");

        allNumbers.add("128");
        allNumbers.add("137");
        allNumbers.add("146");
        allNumbers.add("236");
        allNumbers.add("245");
        allNumbers.add("290");
        allNumbers.add("380");
        allNumbers.add("470");
        allNumbers.add("489");
        allNumbers.add("560");
        allNumbers.add("678");
        allNumbers.add("579");
        allNumbers.add("200");
        allNumbers.add("110");
        allNumbers.add("228");
        allNumbers.add("255");
        allNumbers.add("336");
        allNumbers.add("499");
        allNumbers.add("660");
        allNumbers.add("688");
        allNumbers.add("778");
        allNumbers.add("129");
        allNumbers.add("138");
        allNumbers.add("147");
        allNumbers.add("156");
        allNumbers.add("237");
        allNumbers.add("246");
        allNumbers.add("345");
        allNumbers.add("390");
        allNumbers.add("480");
        allNumbers.add("570");
        allNumbers.add("679");
        allNumbers.add("589");
        allNumbers.add("300");
        allNumbers.add("166");
        allNumbers.add("229");
        allNumbers.add("337");
        allNumbers.add("355");
        allNumbers.add("445");
        allNumbers.add("599");
        allNumbers.add("779");
        allNumbers.add("788");
        allNumbers.add("120");
        allNumbers.add("139");
        allNumbers.add("148");
        allNumbers.add("157");
        allNumbers.add("238");
        allNumbers.add("247");
        allNumbers.add("256");
        allNumbers.add("346");
        allNumbers.add("490");
        allNumbers.add("580");
        allNumbers.add("670");
        allNumbers.add("689");
        allNumbers.add("400");
        allNumbers.add("112");
        allNumbers.add("220");
        allNumbers.add("266");
        allNumbers.add("338");
        allNumbers.add("446");
        allNumbers.add("455");
        allNumbers.add("699");
        allNumbers.add("770");
        allNumbers.add("130");
        allNumbers.add("149");
        allNumbers.add("158");
        allNumbers.add("167");
        allNumbers.add("239");
        allNumbers.add("248");
        allNumbers.add("257");
        allNumbers.add("347");
        allNumbers.add("356");
        allNumbers.add("590");
        allNumbers.add("680");
        allNumbers.add("789");
        allNumbers.add("500");
        allNumbers.add("113");
        allNumbers.add("122");
        allNumbers.add("177");
        allNumbers.add("339");
        allNumbers.add("366");
        allNumbers.add("447");
        allNumbers.add("799");
        allNumbers.add("889");
        allNumbers.add("140");
        allNumbers.add("159");
        allNumbers.add("168");
        allNumbers.add("230");
        allNumbers.add("249");
        allNumbers.add("258");
        allNumbers.add("267");
        allNumbers.add("348");
        allNumbers.add("357");
        allNumbers.add("456");
        allNumbers.add("690");
        allNumbers.add("780");
        allNumbers.add("600");
        allNumbers.add("114");
        allNumbers.add("277");
        allNumbers.add("330");
        allNumbers.add("448");
        allNumbers.add("466");
        allNumbers.add("556");
        allNumbers.add("880");
        allNumbers.add("899");
        allNumbers.add("123");
        allNumbers.add("150");
        allNumbers.add("169");
        allNumbers.add("178");
        allNumbers.add("240");
        allNumbers.add("259");
        allNumbers.add("268");
        allNumbers.add("349");
        allNumbers.add("358");
        allNumbers.add("457");
        allNumbers.add("367");
        allNumbers.add("790");
        allNumbers.add("700");
        allNumbers.add("115");
        allNumbers.add("133");
        allNumbers.add("188");
        allNumbers.add("223");
        allNumbers.add("377");
        allNumbers.add("449");
        allNumbers.add("557");
        allNumbers.add("566");
        allNumbers.add("124");
        allNumbers.add("160");
        allNumbers.add("179");
        allNumbers.add("250");
        allNumbers.add("269");
        allNumbers.add("278");
        allNumbers.add("340");
        allNumbers.add("359");
        allNumbers.add("368");
        allNumbers.add("458");
        allNumbers.add("467");
        allNumbers.add("890");
        allNumbers.add("800");
        allNumbers.add("116");
        allNumbers.add("224");
        allNumbers.add("233");
        allNumbers.add("288");
        allNumbers.add("440");
        allNumbers.add("477");
        allNumbers.add("558");
        allNumbers.add("990");
        allNumbers.add("125");
        allNumbers.add("134");
        allNumbers.add("170");
        allNumbers.add("189");
        allNumbers.add("260");
        allNumbers.add("279");
        allNumbers.add("350");
        allNumbers.add("369");
        allNumbers.add("378");
        allNumbers.add("459");
        allNumbers.add("567");
        allNumbers.add("468");
        allNumbers.add("900");
        allNumbers.add("117");
        allNumbers.add("144");
        allNumbers.add("199");
        allNumbers.add("225");
        allNumbers.add("388");
        allNumbers.add("559");
        allNumbers.add("577");
        allNumbers.add("667");
        allNumbers.add("126");
        allNumbers.add("135");
        allNumbers.add("180");
        allNumbers.add("234");
        allNumbers.add("270");
        allNumbers.add("289");
        allNumbers.add("360");
        allNumbers.add("379");
        allNumbers.add("450");
        allNumbers.add("469");
        allNumbers.add("478");
        allNumbers.add("568");
        allNumbers.add("550");
        allNumbers.add("668");
        allNumbers.add("244");
        allNumbers.add("299");
        allNumbers.add("226");
        allNumbers.add("488");
        allNumbers.add("677");
        allNumbers.add("118");
        allNumbers.add("334");
        allNumbers.add("127");
        allNumbers.add("136");
        allNumbers.add("145");
        allNumbers.add("190");
        allNumbers.add("235");
        allNumbers.add("280");
        allNumbers.add("370");
        allNumbers.add("479");
        allNumbers.add("460");
        allNumbers.add("569");
        allNumbers.add("389");
        allNumbers.add("578");

        // Filled once per instance because onCreate runs once, so suggestions are not duplicated.
        allSangamNumbers.addAll(allNumbers); // Adds all the numbers in the list to allSangamNumbers

        // Each input gets its own adapter because an ArrayAdapter holds one filter state, so
        // typing in one field does not narrow the other field's dropdown.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.simple_list_item_3, allSangamNumbers);
        firstInput.setAdapter(adapter);

        ArrayAdapter<String> adapters = new ArrayAdapter<>(this, R.layout.simple_list_item_3, allSangamNumbers);
        secondInput.setAdapter(adapters);


        // Adding a bid is delegated to ClickHandler with code 7, constructed with this activity.
        addButton.setOnClickListener(new ClickHandler(7, this));


        submitButton.setOnClickListener(new SubmitClickListener());
    }

    /** Submit: checks the wallet, then shows the bet_confirm dialog (or the error dialog). */
    public final class SubmitClickListener implements View.OnClickListener {
            /**
             * Reference to the enclosing activity; onClick itself reaches the activity through
             * HalfSangamFamily.this.
             */
            public final HalfSangamFamily outer = HalfSangamFamily.this;

            /**
             * Guards in order: no bids shows a toast; otherwise the wallet check picks the
             * confirmation dialog or the error dialog.
             */
            @Override
            public void onClick(View view) {
                // An empty bid list stops here with a toast and no dialog.
                if (selectedNumbers.size() == 0) {
                    Toast.makeText(HalfSangamFamily.this, "Please select A valid number", Toast.LENGTH_SHORT).show();
                } else {
                    // The wallet check parses the text shown in totalAmountView, so that text must
                    // be a plain integer or parseInt throws before any dialog opens.
                    if (BetUtils.canPlaceBet(HalfSangamFamily.this, Integer.parseInt(totalAmountView.getText().toString()))) {

                        // Reset before joining, so earlier submits leave nothing behind; numbers
                        // ["128","345"] join to "128,345".
                        joinedNumbers = "";
                        joinedTypes = "";

                        ArrayList<String> bidNumbers = selectedNumbers;
                        joinedNumbers = TextUtils.join(",", bidNumbers);

                        ArrayList<String> bidAmounts = selectedAmounts;
                        TextUtils.join(",", bidAmounts);

                        ArrayList<String> bidTypes = selectedTypes;
                        // Types join the same way, for example ["OPEN","CLOSE"] becomes
                        // "OPEN,CLOSE".
                        joinedTypes = TextUtils.join(",", bidTypes);

                        // Alert O.k Box

                        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(HalfSangamFamily.this);

                        LayoutInflater inflater = LayoutInflater.from(HalfSangamFamily.this);
                        // Inflated with no parent because the dialog supplies the window the view
                        // is placed in.
                        View dialogView = inflater.inflate(R.layout.bet_confirm, null);

                        dialogBuilder.setView(dialogView);
                        // Cancelable, so back or a tap outside dismisses the confirmation without
                        // submitting.
                        dialogBuilder.setCancelable(true);

                        AlertDialog alertDialog = dialogBuilder.create();

                        TextView titleText = dialogView.findViewById(R.id.title);
                        RecyclerView recyclerViewNumber = dialogView.findViewById(R.id.recycler);
                        TextView totalbid = dialogView.findViewById(R.id.total_bid);
                        TextView totalAmountText = dialogView.findViewById(R.id.total_amount);
                        TextView closeDialogBtn = dialogView.findViewById(R.id.cancel);
                        TextView submitDialogBtn = dialogView.findViewById(R.id.submit);
                        //balances
                        TextView beforeDeduction = dialogView.findViewById(R.id.before_deduction);
                        TextView afterDeduction =dialogView.findViewById(R.id.after_deduction);

                        Calendar calendar = Calendar.getInstance();
                        Date date = calendar.getTime();

                        // Pattern gives a two-digit day, the month's short name in the device
                        // locale and a four-digit year, joined by dashes.
                        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
                        String formattedDate = dateFormat.format(date);

                        // Dialog title is the market name followed by today's date.
                        titleText.setText(marketName + " - " + formattedDate);

                        // Bid count is the size of the numbers list; the amount shown is the
                        // totalAmount field, not the parsed view text.
                        totalbid.setText("" + bidNumbers.size());
                        totalAmountText.setText("" + totalAmount);

                        beforeDeduction.setText(BetUtils.balanceBefore(HalfSangamFamily.this));
                        // Shows the balance BetUtils computes after taking totalAmount away.
                        afterDeduction.setText(BetUtils.balanceAfter(HalfSangamFamily.this,  totalAmount));

                        // The confirmation list reads the same three parallel lists, so it shows
                        // every pending bid in entry order.
                        BetConfirmAdapter betConfirm = new BetConfirmAdapter(
                                bidNumbers,
                                bidAmounts,
                                bidTypes
                        );

                        LinearLayoutManager manager = new LinearLayoutManager(HalfSangamFamily.this) ;
                        manager.setOrientation(LinearLayoutManager.VERTICAL);
                        recyclerViewNumber.setLayoutManager(manager);
                        recyclerViewNumber.setAdapter(betConfirm);

                        // Confirming is delegated to DialogActionListener with code 3 and the
                        // dialog, so that listener can act on and close it.
                        submitDialogBtn.setOnClickListener(new DialogActionListener(this, 3, alertDialog));

                        // Cancel hands the dialog to CancelClickListener with code 1.
                        closeDialogBtn.setOnClickListener(new CancelClickListener(alertDialog, 1));

                        // A transparent window background lets the inflated layout's own
                        // background and shape show without the default dialog frame.
                        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

                        alertDialog.show();

                    } else {

                        // Reached when BetUtils.canPlaceBet rejects the total for this activity.
                        AlertDialog.Builder builder = new AlertDialog.Builder(HalfSangamFamily.this);
                        LayoutInflater inflater = LayoutInflater.from(HalfSangamFamily.this);
                        View errorBox = inflater.inflate(R.layout.msg_dialog_error, null);

                        TextView closeDialog = errorBox.findViewById(R.id.close);
                        TextView message = errorBox.findViewById(R.id.msg);

                        // The dialog is built through ViewHelper from the builder and the error
                        // layout, with false as its last argument.
                        AlertDialog dialog =ViewHelper.createDialog(builder, errorBox, false);

                        // The error dialog's close control uses CancelClickListener with code 4.
                        closeDialog.setOnClickListener(new CancelClickListener(dialog, 4));
                        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        dialog.show();

                    }
                }
            }
    }

    /**
     * Suggestion source for both autocomplete inputs, filled in onCreate; digitNumbers holds "0"
     * to "9" in order.
     */
    public final ArrayList<String> allSangamNumbers = new ArrayList<>();
    public final ArrayList<String> digitNumbers = new ArrayList<>();

    // Returns the whole group that the given number belongs to, or an empty array if it is in none
    public final String[] getRelatedNumbers(String selectedNumber) {
        // Every member of a group maps to the same array, so "150", "556" and "600" all return
        // {"100","150","155","556","560","600"}. Groups hold four, six or eight strings, and a new
        // array is created on each call. A null argument throws NullPointerException, as a switch
        // on String does in Java.
        switch (selectedNumber) {
            case "000":
            case "500":
            case "550":
            case "555":
                return new String[]{"000", "500", "550", "555"};
            case "100":
            case "150":
            case "155":
            case "556":
            case "560":
            case "600":
                return new String[]{"100", "150", "155", "556", "560", "600"};
            case "110":
            case "115":
            case "156":
            case "160":
            case "566":
            case "660":
                return new String[]{"110", "115", "156", "160", "566", "660"};
            case "111":
            case "116":
            case "166":
            case "666":
                return new String[]{"111", "116", "166", "666"};
            case "112":
            case "117":
            case "126":
            case "167":
            case "266":
            case "667":
                return new String[]{"112", "117", "126", "167", "266", "667"};
            case "113":
            case "118":
            case "136":
            case "168":
            case "366":
            case "668":
                return new String[]{"113", "118", "136", "168", "366", "668"};
            case "114":
            case "119":
            case "146":
            case "169":
            case "466":
            case "669":
                return new String[]{"114", "119", "146", "169", "466", "669"};
            case "120":
            case "125":
            case "157":
            case "170":
            case "256":
            case "260":
            case "567":
            case "670":
                return new String[]{"120", "125", "157", "170", "256", "260", "567", "670"};
            case "122":
            case "127":
            case "177":
            case "226":
            case "267":
            case "677":
                return new String[]{"122", "127", "177", "226", "267", "677"};
            case "123":
            case "128":
            case "137":
            case "178":
            case "236":
            case "268":
            case "367":
            case "678":
                return new String[]{"123", "128", "137", "178", "236", "268", "367", "678"};
            case "124":
            case "129":
            case "147":
            case "179":
            case "246":
            case "269":
            case "467":
            case "679":
                return new String[]{"124", "129", "147", "179", "246", "269", "467", "679"};
            case "130":
            case "135":
            case "158":
            case "180":
            case "356":
            case "360":
            case "568":
            case "680":
                return new String[]{"130", "135", "158", "180", "356", "360", "568", "680"};
            case "133":
            case "138":
            case "188":
            case "336":
            case "368":
            case "688":
                return new String[]{"133", "138", "188", "336", "368", "688"};
            case "134":
            case "139":
            case "148":
            case "189":
            case "346":
            case "369":
            case "468":
            case "689":
                return new String[]{"134", "139", "148", "189", "346", "369", "468", "689"};
            case "140":
            case "145":
            case "159":
            case "190":
            case "456":
            case "460":
            case "569":
            case "690":
                return new String[]{"140", "145", "159", "190", "456", "460", "569", "690"};
            case "144":
            case "149":
            case "199":
            case "446":
            case "469":
            case "699":
                return new String[]{"144", "149", "199", "446", "469", "699"};
            case "200":
            case "250":
            case "255":
            case "557":
            case "570":
            case "700":
                return new String[]{"200", "250", "255", "557", "570", "700"};
            case "220":
            case "225":
            case "257":
            case "270":
            case "577":
            case "770":
                return new String[]{"220", "225", "257", "270", "577", "770"};
            case "222":
            case "227":
            case "277":
            case "777":
                return new String[]{"222", "227", "277", "777"};
            case "223":
            case "228":
            case "237":
            case "278":
            case "377":
            case "778":
                return new String[]{"223", "228", "237", "278", "377", "778"};
            case "224":
            case "229":
            case "247":
            case "279":
            case "477":
            case "779":
                return new String[]{"224", "229", "247", "279", "477", "779"};
            case "230":
            case "235":
            case "258":
            case "280":
            case "357":
            case "370":
            case "578":
            case "780":
                return new String[]{"230", "235", "258", "280", "357", "370", "578", "780"};
            case "233":
            case "238":
            case "288":
            case "337":
            case "378":
            case "788":
                return new String[]{"233", "238", "288", "337", "378", "788"};
            case "234":
            case "239":
            case "248":
            case "289":
            case "347":
            case "379":
            case "478":
            case "789":
                return new String[]{"234", "239", "248", "289", "347", "379", "478", "789"};
            case "240":
            case "245":
            case "259":
            case "290":
            case "457":
            case "470":
            case "579":
            case "790":
                return new String[]{"240", "245", "259", "290", "457", "470", "579", "790"};
            case "244":
            case "249":
            case "299":
            case "447":
            case "479":
            case "799":
                return new String[]{"244", "249", "299", "447", "479", "799"};
            case "300":
            case "350":
            case "355":
            case "558":
            case "580":
            case "800":
                return new String[]{"300", "350", "355", "558", "580", "800"};
            case "330":
            case "335":
            case "358":
            case "380":
            case "588":
            case "880":
                return new String[]{"330", "335", "358", "380", "588", "880"};
            case "333":
            case "338":
            case "388":
            case "888":
                return new String[]{"333", "338", "388", "888"};
            case "334":
            case "339":
            case "348":
            case "389":
            case "488":
            case "889":
                return new String[]{"334", "339", "348", "389", "488", "889"};
            case "340":
            case "345":
            case "359":
            case "390":
            case "458":
            case "480":
            case "589":
            case "890":
                return new String[]{"340", "345", "359", "390", "458", "480", "589", "890"};
            case "344":
            case "349":
            case "399":
            case "448":
            case "489":
            case "899":
                return new String[]{"344", "349", "399", "448", "489", "899"};
            case "400":
            case "450":
            case "455":
            case "559":
            case "590":
            case "900":
                return new String[]{"400", "450", "455", "559", "590", "900"};
            case "440":
            case "445":
            case "459":
            case "490":
            case "599":
            case "990":
                return new String[]{"440", "445", "459", "490", "599", "990"};
            case "444":
            case "449":
            case "499":
            case "999":
                return new String[]{"444", "449", "499", "999"};
            // Any string outside every group, including an empty or non-three-character one, gets
            // a zero-length array rather than null.
            default:
                return new String[]{};
        }
    }


    /**
     * Calls BetSession.pause after the superclass has paused.
     */
    @Override
    public final void onPause() {
        super.onPause();
        BetSession.pause();
    }

    /**
     * Calls BetSession.resume after the superclass has resumed, mirroring onPause.
     */
    @Override
    public final void onResume() {
        super.onResume();
        BetSession.resume();
    }


}
