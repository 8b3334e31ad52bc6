/*
 * Handles clicks for many screens with one listener class, where the int passed at construction
 * picks the branch of onClick and the Object is cast to the screen type that branch expects. Bid
 * entry branches check the inputs, append to or rebuild the target's parallel number, amount and
 * type lists, attach a fresh BidListAdapter and recompute the running total shown on screen. Bet
 * confirm branches join those lists into the target's string fields and show a summary dialog
 * whose buttons are wired to ConfirmClickListener, DialogActionListener or CancelClickListener.
 * Login and idea branches show a LoadingDialog and submit a request through the shared dispatcher,
 * with callbacks given the screen. The remaining branches go back, finish the screen or start
 * another activity.
 */
package app.clicks;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.AmountHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.high5.live.R;
import com.evveza.androidmatkaa.AllinOne;
import com.evveza.androidmatkaa.ChatList;
import com.evveza.androidmatkaa.ChatScreen;
import com.evveza.androidmatkaa.DelhiGames;
import com.evveza.androidmatkaa.DepositHistory;
import com.evveza.androidmatkaa.HalfSangamFamily;
import com.evveza.androidmatkaa.LoginUsername;
import com.evveza.androidmatkaa.OTPVerification;
import com.evveza.androidmatkaa.OddEven;
import com.evveza.androidmatkaa.RedBracket;
import com.evveza.androidmatkaa.ResultHistory;
import com.evveza.androidmatkaa.Settings;
import com.evveza.androidmatkaa.SpMotor;
import com.evveza.androidmatkaa.SubmitIdea;
import com.evveza.androidmatkaa.WithdrawDetails;
import com.evveza.androidmatkaa.choice_pana_spdp;
import com.evveza.androidmatkaa.digit_based_jodi;
import com.evveza.androidmatkaa.earn;
import com.evveza.androidmatkaa.funds;
import com.evveza.androidmatkaa.group_jodi;
import com.evveza.androidmatkaa.halfsangam;
import com.evveza.androidmatkaa.jodi_bulk;
import com.evveza.androidmatkaa.login;
import com.evveza.androidmatkaa.manual_deposit;
import com.evveza.androidmatkaa.passbook;
import com.evveza.androidmatkaa.rate;
import com.evveza.androidmatkaa.single_bet;
import com.evveza.androidmatkaa.starline_games;
import com.evveza.androidmatkaa.starline_timings;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import support.ErrorCallback;
import support.RequestPolicy;

import app.bet.ui.BetConfirmAdapter;
import app.bet.ui.BidListAdapter;
import app.bet.ui.BetUtils;
import app.bet.ui.CancelClickListener;
import app.bet.ui.ConfirmClickListener;
import app.bet.ui.DialogActionListener;
import common.LoadingDialog;
import common.LoginErrorListener;
import common.LoginRequest;
import common.LoginResponseListener;
import common.SendToAllListener;
import common.SubmitIdeaRequest;
import common.UsernameLoginRequest;

import network.RequestDispatcher;
import networktools.DispatcherFactory;

import listeners.FailureCallback;
import listeners.ResponseCallback;

import strings.StringConcat;

/**
 * Shared click listener: {@code kind} selects which screen action runs on {@code target}.
 */
public final class ClickHandler implements View.OnClickListener {
   /**
    * Selects the branch in onClick. Values 0 to 27 have their own case, and any other value,
    * negative included, falls to the default branch.
    */
   public final int kind;
   /**
    * Object the chosen branch acts on. Its runtime class must match the cast in the case for kind,
    * or the click throws ClassCastException.
    */
   public final Object target;

   /**
    * Nothing is checked here, so a kind paired with the wrong target type only fails when the view
    * is clicked.
    */
   public ClickHandler(int kind, Object target) {
      super();
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onClick(View v) {
      // Each case casts target afresh on every click and reads or mutates that object's fields
      // directly. No state is kept in this listener besides kind and target.
      switch (kind) {
         case 0:
            androidx.media3.ui.c_2.a((androidx.media3.ui.c_2) target);
            break;
         case 1: {
            // The value returned by c() on the inner object picks the action: 0 passes v, 1 passes
            // x, both together with O, to e on the enclosing object. Any other value dismisses z.
            androidx.media3.ui.c_2.f_2 inner = (androidx.media3.ui.c_2.f_2) target;
            int pos = inner.c();
            androidx.media3.ui.c_2 outer = inner.this$0;
            if (pos == 0) {
               outer.e(outer.v, outer.O);
            } else if (pos == 1) {
               outer.e(outer.x, outer.O);
            } else {
               outer.z.dismiss();
            }
            break;
         }
         case 2: {
            AllinOne outer = (AllinOne) target;
            // Checks run in order and stop at the first failure: the number must be non-blank and
            // in validNumbers, then the amount must lie between the minimum and BetUtils.maxAmount
            // inclusive. The minimum comes from getMinBet, which is given BetUtils.minBet and the
            // preference key min_bet. With a minimum of 10 and a maximum of 10000, an amount of 5
            // sets the error "Enter amount between 10 - 10000".
            if (androidx.activity.ViewHelper.isBlank(outer.numberInput) || !outer.validNumbers.contains(outer.numberInput.getText().toString())) {
               outer.numberInput.setError("Enter valid number");
            } else if (androidx.activity.ViewHelper.isBlank(outer.amountInput) || AmountHelper.parseAmount(outer.amountInput) < AmountHelper.getMinBet(new StringBuilder(), BetUtils.minBet, "", outer.getSharedPreferences("cuevasoft", 0), "min_bet") || AmountHelper.parseAmount(outer.amountInput) > BetUtils.maxAmount) {
               outer.amountInput.setError("Enter amount between " + AmountHelper.getMinBet(new StringBuilder(), BetUtils.minBet, "", outer.getSharedPreferences("cuevasoft", 0), "min_bet") + " - " + BetUtils.maxAmount);
            } else {
               // bidNumbers, bidAmounts and bidTypes are parallel lists, so index i in each
               // describes one bid. This branch appends exactly one entry to each to keep them
               // aligned.
               ArrayList<String> numList = outer.bidNumbers;
               AmountHelper.addAmountTo(outer.numberInput, numList);
               ArrayList<String> amountList = outer.bidAmounts;
               AmountHelper.addAmountTo(outer.amountInput, amountList);
               // Jodi bids carry an empty type. Every other game tags the bid OPEN when
               // selectedSession is 0 and CLOSE for any other session value.
               if (outer.gameType.equals("jodi")) {
                  outer.bidTypes.add("");
               } else {
                  outer.bidTypes.add(outer.selectedSession == 0 ? "OPEN" : "CLOSE");
               }
               // A new adapter is built over the same list objects on every add, instead of
               // notifying the old one.
               BidListAdapter adapterr = new BidListAdapter(numList, amountList, outer.bidTypes, outer);
               androidx.activity.ViewHelper.setVerticalLayout(1, outer.bidRecycler);
               outer.bidRecycler.setAdapter(adapterr);
               // Passing 0 to setVisibility shows the container and 8 removes it from layout.
               // Right after an append the list is never empty, so the container is shown.
               if (numList.size() > 0) {
                  outer.bidsContainer.setVisibility(0);
               } else {
                  outer.bidsContainer.setVisibility(8);
               }
               AmountHelper.setListText(numList, new StringBuilder(), "", outer.totalBidsText);
               // The total is rebuilt from scratch by summing every stored amount. For amounts
               // "10" and "25" it becomes 35. An entry that is not an integer string makes
               // parseInt throw.
               outer.totalAmount = 0;
               for (int i = 0; i < amountList.size(); i++) {
                  outer.totalAmount += Integer.parseInt(amountList.get(i));
               }
               androidx.activity.ViewHelper.setTotalText(new StringBuilder(), outer.totalAmount, "", outer.totalAmountText);
               // Inputs are cleared only after the new bid is stored, ready for the next entry.
               outer.numberInput.setText("");
               outer.amountInput.setText("");
            }
            break;
         }
         case 3: {
            ChatList outer = (ChatList) target;
            // Builds the send_to_all dialog. The submit button's SendToAllListener gets the dialog
            // and the message field, so it can read the text and close the dialog itself.
            AlertDialog.Builder builder = new AlertDialog.Builder(outer);
            View view = LayoutInflater.from(outer).inflate(R.layout.send_to_all, null);
            builder.setView(view);
            builder.setCancelable(true);
            AlertDialog alert = builder.create();
            EditText message = view.findViewById(R.id.message);
            TextView cancel = view.findViewById(R.id.cancel);
            ((TextView) view.findViewById(R.id.submit)).setOnClickListener(new SendToAllListener(outer, alert, message));
            cancel.setOnClickListener(new CancelClickListener(alert, 0));
            // The transparent window background leaves the inflated layout's own background as the
            // only one visible.
            alert.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            alert.show();
            break;
         }
         case 4:
            ((ChatScreen) target).onBackPressed();
            break;
         case 5: {
            // numberList is emptied before prepareGameLaunch runs. The "list" extra is attached
            // afterwards, so it carries the list as it stands after that call, together with the
            // market, the game name "Red Bracket" and open_av "1".
            DelhiGames outer = (DelhiGames) target;
            outer.numberList.clear();
            outer.prepareGameLaunch();
            outer.startActivity(new Intent(outer,  RedBracket.class).putExtra("market", outer.market).putExtra("game", "Red Bracket").putExtra("list", outer.numberList).setFlags(268435456).putExtra("open_av", "1"));
            break;
         }
         case 6:
            ((DepositHistory) target).onBackPressed();
            break;
         case 7: {
            HalfSangamFamily outer = (HalfSangamFamily) target;
            // Any input whose text contains "Line" is rejected with a toast before the amount or
            // the numbers are checked.
            if (!outer.firstInput.getText().toString().contains("Line") && !outer.secondInput.getText().toString().contains("Line")) {
               if (androidx.activity.ViewHelper.isBlank(outer.amountInput)) {
                  outer.amountInput.setError("Enter valid amount");
               } else if (outer.firstInput.getText().toString().isEmpty() || outer.secondInput.getText().toString().isEmpty()) {
                  Toast.makeText(outer, "Enter valid number", Toast.LENGTH_SHORT).show();
               } else {
                  String number1 = outer.firstInput.getText().toString();
                  String number2 = outer.secondInput.getText().toString();
                  // Unlike the single-add screens, all three lists are cleared first, so each
                  // successful click replaces the whole bid list.
                  ArrayList<String> numList = outer.selectedNumbers;
                  numList.clear();
                  ArrayList<String> amountList = outer.selectedAmounts;
                  amountList.clear();
                  outer.selectedTypes.clear();
                  // For OPEN, number1 must be a listed sangam number. getRelatedNumbers(number2)
                  // must return at least one entry, and the first entry is looked up again. Each
                  // result of that second lookup becomes one bid "number1 - d". If the lookups
                  // give ["A", …] and then ["x","y"], the bids are "number1 - x" and "number1 -
                  // y".
                  if (outer.typeSpinner.getSelectedItem().toString().equals("OPEN")) {
                     if (!outer.sangamNumbers.contains(number1)) {
                        outer.firstInput.setError("Enter Valid Number");
                        // By this point the lists have already been cleared, and this path returns
                        // without rebuilding the adapter or the totals.
                        return;
                     }
                     String[] closed = outer.getRelatedNumbers(number2);
                     if (closed.length <= 0) {
                        outer.secondInput.setError("Enter Valid Number");
                        return;
                     }
                     // An empty second lookup adds no bids, and the code below then hides the
                     // bottom bar.
                     String[] closedDigits = outer.getRelatedNumbers(closed[0]);
                     for (String d : closedDigits) {
                        numList.add(number1 + " - " + d);
                        amountList.add(outer.amountInput.getText().toString());
                        outer.selectedTypes.add("");
                     }
                  } else {
                     // Any spinner value other than OPEN takes this mirrored path: number2 must be
                     // a listed sangam number, and the related numbers are derived from number1.
                     if (!outer.sangamNumbers.contains(number2)) {
                        outer.secondInput.setError("Enter Valid Number");
                        return;
                     }
                     String[] opened = outer.getRelatedNumbers(number1);
                     if (opened.length <= 0) {
                        outer.firstInput.setError("Enter Valid Number");
                        return;
                     }
                     String[] openedDigits = outer.getRelatedNumbers(opened[0]);
                     for (String d : openedDigits) {
                        // Each bid reads "digit - number2".
                        numList.add(d + " - " + number2);
                        amountList.add(outer.amountInput.getText().toString());
                        outer.selectedTypes.add("");
                     }
                  }
                  // Every bid in this batch carries the same amount. With three derived numbers
                  // and an amount of 20, the total computed below is 60.
                  BidListAdapter adapterr = new BidListAdapter(numList, amountList, outer.selectedTypes, outer);
                  androidx.activity.ViewHelper.setVerticalLayout(1, outer.bidsRecyclerView);
                  outer.bidsRecyclerView.setAdapter(adapterr);
                  if (!numList.isEmpty()) {
                     outer.bottomBar.setVisibility(0);
                  } else {
                     outer.bottomBar.setVisibility(8);
                  }
                  AmountHelper.setListText(numList, new StringBuilder(), "", outer.bidNumberView);
                  outer.totalAmount = 0;
                  for (int i = 0; i < amountList.size(); i++) {
                     outer.totalAmount += Integer.parseInt(amountList.get(i));
                  }
                  androidx.activity.ViewHelper.setTotalText(new StringBuilder(), outer.totalAmount, "", outer.totalAmountView);
                  outer.amountInput.setText("");
                  outer.firstInput.setText("");
                  outer.secondInput.setText("");
                  // Moves focus back to the first number field so the next pair can be typed
                  // straight away.
                  outer.amountInput.clearFocus();
                  outer.firstInput.requestFocus();
               }
            } else {
               // Reached when either input contains "Line"; none of the bid lists are touched.
               Toast.makeText(outer, "Please enter A valid number", Toast.LENGTH_SHORT).show();
            }
            break;
         }
         case 8: {
            LoginUsername outer = (LoginUsername) target;
            // A blank username stops here with a field error, and no dialog or request is created.
            if (androidx.activity.ViewHelper.isBlank(outer.usernameInput)) {
               outer.usernameInput.setError("Enter username");
            } else {
               // The loading dialog is created before the request and handed to both callbacks, so
               // either the response or the failure path has it to work with.
               LoadingDialog progressDialogg = new LoadingDialog(outer);
               progressDialogg.show();
               RequestDispatcher queue = DispatcherFactory.obtain(outer.getApplicationContext());
               UsernameLoginRequest requestt = new UsernameLoginRequest(outer, StringConcat.of(new StringBuilder(), BetUtils.baseUrl, "login_username.php"), new ResponseCallback(outer, 8, progressDialogg), new FailureCallback(outer, 6, progressDialogg));
               // The policy is assigned before submit so that the dispatcher sees it for this
               // request.
               requestt.policy = new RequestPolicy(0);
               queue.submit(requestt);
            }
            break;
         }
         case 9: {
            OTPVerification outer = (OTPVerification) target;
            // Resending is allowed only while the label's text equals the resend_otp string. Any
            // other text on the label produces the wait toast instead.
            if (outer.resendText.getText().toString().equals(outer.getString(R.string.resend_otp))) {
               outer.resendOtp();
            } else {
               Toast.makeText(outer, "Wait before resend", Toast.LENGTH_SHORT).show();
            }
            break;
         }
         case 10:
            ((OddEven) target).finish();
            break;
         case 11: {
            RedBracket outer = (RedBracket) target;
            // Styles the second tab as selected and the first as unselected. Unlike case 19, it
            // changes no session value and no bid lists.
            outer.firstTab.setTextColor(outer.getResources().getColor(R.color.md_white_1000));
            outer.firstTab.setBackground(outer.getResources().getDrawable(R.drawable.button_gray_round));
            outer.secondTab.setTextColor(outer.getResources().getColor(R.color.accent));
            outer.secondTab.setBackground(outer.getResources().getDrawable(R.drawable.login_button_round));
            break;
         }
         case 12: {
            Settings outer = (Settings) target;
            // Starting funds and then finishing this screen removes it from the back stack, so
            // back from funds does not return here.
            outer.startActivity(new Intent(outer.getApplicationContext(), funds.class));
            outer.finish();
            break;
         }
         case 13: {
            SpMotor outer = (SpMotor) target;
            // With no bids the click does nothing. With bids, BetUtils.canPlaceBet decides between
            // the confirm dialog and the error dialog.
            if (outer.bidNumbers.size() > 0) {
               if (BetUtils.canPlaceBet(outer, outer.totalAmount)) {
                  // The comma-joined strings are stored on the screen for later use. For bids
                  // ["12","34"], numbersJoined becomes "12,34", and typesJoined is built the same
                  // way from optionList.
                  outer.numbersJoined = "";
                  outer.typesJoined = "";
                  outer.numbersJoined = TextUtils.join(",", outer.bidNumbers);
                  ArrayList<String> arrayListDigits = outer.amounts;
                  TextUtils.join(",", arrayListDigits);
                  ArrayList<String> arrylist = outer.optionList;
                  outer.typesJoined = TextUtils.join(",", arrylist);
                  AlertDialog.Builder builder = new AlertDialog.Builder(outer);
                  View view = LayoutInflater.from(outer).inflate(R.layout.bet_confirm, null);
                  builder.setView(view);
                  builder.setCancelable(true);
                  AlertDialog alert = builder.create();
                  TextView marker = view.findViewById(R.id.title);
                  RecyclerView recyclerView = view.findViewById(R.id.recycler);
                  TextView total_bid = view.findViewById(R.id.total_bid);
                  TextView total_amount = view.findViewById(R.id.total_amount);
                  TextView cancel = view.findViewById(R.id.cancel);
                  TextView submit = view.findViewById(R.id.submit);
                  TextView before_deduction = view.findViewById(R.id.before_deduction);
                  TextView after_deduction = view.findViewById(R.id.after_deduction);
                  // The dialog title is the market name, a hyphen, and the current date in
                  // dd-MMM-yyyy form using the device's default locale.
                  Calendar calender = Calendar.getInstance();
                  Date date = calender.getTime();
                  String formattedDate = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(date);
                  marker.setText(outer.marketName + " - " + formattedDate);
                  total_bid.setText("" + outer.bidNumbers.size());
                  total_amount.setText("" + outer.totalAmount);
                  // The before and after balances come from BetUtils, and the after value is
                  // computed from the same totalAmount the dialog displays.
                  before_deduction.setText(BetUtils.balanceBefore(outer));
                  after_deduction.setText(BetUtils.balanceAfter(outer, outer.totalAmount));
                  // The summary list reads the screen's own bid lists, so it shows exactly the
                  // bids counted in total_bid.
                  BetConfirmAdapter adapterrtt = new BetConfirmAdapter(outer.bidNumbers, outer.amounts, outer.optionList);
                  recyclerView.setLayoutManager(new LinearLayoutManager(outer));
                  recyclerView.setAdapter(adapterrtt);
                  // Submit is handled by DialogActionListener with kind 8 and the dialog, and
                  // cancel by CancelClickListener with kind 5.
                  submit.setOnClickListener(new DialogActionListener(outer, 8, alert));
                  cancel.setOnClickListener(new CancelClickListener(alert, 5));
                  alert.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                  alert.show();
               } else {
                  // This is shown when canPlaceBet rejects the total. The dialog is built by
                  // ViewHelper.createDialog with false, and its close button gets
                  // CancelClickListener kind 9.
                  AlertDialog.Builder builder = new AlertDialog.Builder(outer);
                  View view = LayoutInflater.from(outer).inflate(R.layout.msg_dialog_error, null);
                  TextView cancel = view.findViewById(R.id.close);
                  TextView msg = view.findViewById(R.id.msg);
                  AlertDialog alert = androidx.activity.ViewHelper.createDialog(builder, view, false);
                  cancel.setOnClickListener(new CancelClickListener(alert, 9));
                  alert.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                  alert.show();
               }
            }
            break;
         }
         case 14: {
            SubmitIdea outer = (SubmitIdea) target;
            // A blank idea stops here with a field error, and nothing is sent.
            if (androidx.activity.ViewHelper.isBlank(outer.ideaInput)) {
               outer.ideaInput.setError("Enter idea");
            } else {
               // The loading dialog is kept on the screen's field, not in a local, and the
               // ResponseCallback is given null in place of a dialog.
               outer.loadingDialog = new LoadingDialog(outer);
               outer.loadingDialog.show();
               RequestDispatcher queue = DispatcherFactory.obtain(outer.getApplicationContext());
               // The request goes to the submit-idea path under BetUtils.baseUrl. Errors are
               // routed to ErrorCallback with kind 12.
               SubmitIdeaRequest requestt = new SubmitIdeaRequest(outer, StringConcat.of(new StringBuilder(), BetUtils.baseUrl, "submit-idea"), new ResponseCallback(outer, 9, null), new ErrorCallback(12, outer));
               requestt.policy = new RequestPolicy(0);
               queue.submit(requestt);
            }
            break;
         }
         case 15:
            ((WithdrawDetails) target).finish();
            break;
         case 16: {
            choice_pana_spdp outer = (choice_pana_spdp) target;
            // Follows the same confirm flow as case 13 for choice_pana_spdp. Submit uses
            // DialogActionListener kind 10, cancel uses kind 8, and the error dialog's close uses
            // kind 12.
            if (outer.bidNumbers.size() > 0) {
               if (BetUtils.canPlaceBet(outer, outer.totalAmount)) {
                  outer.numbersJoined = "";
                  outer.typesJoined = "";
                  outer.numbersJoined = TextUtils.join(",", outer.bidNumbers);
                  ArrayList<String> arrayListDigits = outer.amounts;
                  TextUtils.join(",", arrayListDigits);
                  ArrayList<String> arrylist = outer.optionList;
                  outer.typesJoined = TextUtils.join(",", arrylist);
                  AlertDialog.Builder builder = new AlertDialog.Builder(outer);
                  View view = LayoutInflater.from(outer).inflate(R.layout.bet_confirm, null);
                  builder.setView(view);
                  builder.setCancelable(true);
                  AlertDialog alert = builder.create();
                  TextView marker = view.findViewById(R.id.title);
                  RecyclerView recyclerView = view.findViewById(R.id.recycler);
                  TextView total_bid = view.findViewById(R.id.total_bid);
                  TextView total_amount = view.findViewById(R.id.total_amount);
                  TextView cancel = view.findViewById(R.id.cancel);
                  TextView submit = view.findViewById(R.id.submit);
                  TextView before_deduction = view.findViewById(R.id.before_deduction);
                  TextView after_deduction = view.findViewById(R.id.after_deduction);
                  Calendar calender = Calendar.getInstance();
                  Date date = calender.getTime();
                  String formattedDate = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(date);
                  marker.setText(outer.marketName + " - " + formattedDate);
                  total_bid.setText("" + outer.bidNumbers.size());
                  total_amount.setText("" + outer.totalAmount);
                  before_deduction.setText(BetUtils.balanceBefore(outer));
                  after_deduction.setText(BetUtils.balanceAfter(outer, outer.totalAmount));
                  BetConfirmAdapter adapterrtt = new BetConfirmAdapter(outer.bidNumbers, outer.amounts, outer.optionList);
                  recyclerView.setLayoutManager(new LinearLayoutManager(outer));
                  recyclerView.setAdapter(adapterrtt);
                  submit.setOnClickListener(new DialogActionListener(outer, 10, alert));
                  cancel.setOnClickListener(new CancelClickListener(alert, 8));
                  alert.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                  alert.show();
               } else {
                  AlertDialog.Builder builder = new AlertDialog.Builder(outer);
                  View view = LayoutInflater.from(outer).inflate(R.layout.msg_dialog_error, null);
                  TextView cancel = view.findViewById(R.id.close);
                  TextView msg = view.findViewById(R.id.msg);
                  AlertDialog alert = androidx.activity.ViewHelper.createDialog(builder, view, false);
                  cancel.setOnClickListener(new CancelClickListener(alert, 12));
                  alert.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                  alert.show();
               }
            }
            break;
         }
         case 17: {
            digit_based_jodi outer = (digit_based_jodi) target;
            // This is the same confirm flow again, but submit uses ConfirmClickListener and close
            // uses CancelClickListener.
            if (outer.bidNumbers.size() > 0) {
               // This screen's listeners use ConfirmClickListener kind 8 for submit and
               // CancelClickListener kind 13 for cancel, with kind 6 for the error dialog.
               if (BetUtils.canPlaceBet(outer, outer.totalAmount)) {
                  outer.numbersJoined = "";
                  outer.typesJoined = "";
                  outer.numbersJoined = TextUtils.join(",", outer.bidNumbers);
                  ArrayList<String> arrayListDigitss = outer.amounts;
                  TextUtils.join(",", arrayListDigitss);
                  ArrayList<String> arrylist = outer.optionList;
                  outer.typesJoined = TextUtils.join(",", arrylist);
                  AlertDialog.Builder builder = new AlertDialog.Builder(outer);
                  View view = LayoutInflater.from(outer).inflate(R.layout.bet_confirm, null);
                  builder.setView(view);
                  builder.setCancelable(true);
                  AlertDialog alert = builder.create();
                  TextView marker = view.findViewById(R.id.title);
                  RecyclerView recyclerView = view.findViewById(R.id.recycler);
                  TextView total_bid = view.findViewById(R.id.total_bid);
                  TextView total_amount = view.findViewById(R.id.total_amount);
                  TextView cancel = view.findViewById(R.id.cancel);
                  TextView submit = view.findViewById(R.id.submit);
                  TextView before_deduction = view.findViewById(R.id.before_deduction);
                  TextView after_deduction = view.findViewById(R.id.after_deduction);
                  Calendar calender = Calendar.getInstance();
                  Date date = calender.getTime();
                  String formattedDate = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(date);
                  marker.setText(outer.marketName + " - " + formattedDate);
                  total_bid.setText("" + outer.bidNumbers.size());
                  total_amount.setText("" + outer.totalAmount);
                  before_deduction.setText(BetUtils.balanceBefore(outer));
                  after_deduction.setText(BetUtils.balanceAfter(outer, outer.totalAmount));
                  BetConfirmAdapter adapterrtt = new BetConfirmAdapter(outer.bidNumbers, outer.amounts, outer.optionList);
                  recyclerView.setLayoutManager(new LinearLayoutManager(outer));
                  recyclerView.setAdapter(adapterrtt);
                  submit.setOnClickListener(new ConfirmClickListener(outer, alert, 8));
                  cancel.setOnClickListener(new CancelClickListener(alert, 13));
                  alert.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                  alert.show();
               } else {
                  AlertDialog.Builder builder = new AlertDialog.Builder(outer);
                  View view = LayoutInflater.from(outer).inflate(R.layout.msg_dialog_error, null);
                  TextView cancel = view.findViewById(R.id.close);
                  TextView msg = view.findViewById(R.id.msg);
                  AlertDialog alert = androidx.activity.ViewHelper.createDialog(builder, view, false);
                  cancel.setOnClickListener(new CancelClickListener(alert, 6));
                  alert.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                  alert.show();
               }
            }
            break;
         }
         case 18:
            ((earn) target).finish();
            break;
         case 19: {
            group_jodi outer = (group_jodi) target;
            // Choosing the first tab always sets selectedSession to 0 and restyles both tabs,
            // whatever sessionFlag holds.
            outer.selectedSession = 0;
            outer.firstTab.setTextColor(outer.getResources().getColor(R.color.accent));
            outer.firstTab.setBackground(outer.getResources().getDrawable(R.drawable.login_button_round));
            outer.secondTab.setTextColor(outer.getResources().getColor(R.color.md_white_1000));
            outer.secondTab.setBackground(outer.getResources().getDrawable(R.drawable.button_gray_round));
            // Unless sessionFlag is "1", all three bid lists are wiped and the list, count and
            // total are redrawn. With flag "1", bids already entered stay in place.
            if (!outer.sessionFlag.equals("1")) {
               ArrayList<String> numList = outer.bidNumbers;
               numList.clear();
               ArrayList<String> amountList = outer.bidAmounts;
               amountList.clear();
               ArrayList<String> bulkList = outer.bidTypes;
               bulkList.clear();
               BidListAdapter abulkAdapter = new BidListAdapter(numList, amountList, bulkList, outer);
               androidx.activity.ViewHelper.setVerticalLayout(1, outer.bidRecycler);
               // ViewHelper.setAdapter both attaches the adapter and returns a size that decides visibility. After
               // the clear above, it normally hides the panel.
               if (androidx.activity.ViewHelper.setAdapter(outer.bidRecycler, abulkAdapter, numList) > 0) {
                  outer.bidsContainer.setVisibility(0);
               } else {
                  outer.bidsContainer.setVisibility(8);
               }
               AmountHelper.setListText(numList, new StringBuilder(), "", outer.totalBidsText);
               // Since the amount list was just cleared, the loop adds nothing and the displayed
               // total becomes 0.
               outer.totalAmount = 0;
               for (int i = 0; i < amountList.size(); i++) {
                  outer.totalAmount += Integer.parseInt(amountList.get(i));
               }
               androidx.activity.ViewHelper.setTotalText(new StringBuilder(), outer.totalAmount, "", outer.totalAmountText);
            }
            break;
         }
         case 20: {
            halfsangam outer = (halfsangam) target;
            // The screen must be started with a "type" extra, because calling equals on a missing
            // extra throws. Type "1" requires the second input to be a valid pana, and any other
            // type requires the first.
            if (outer.getIntent().getStringExtra("type").equals("1")) {
               if (outer.firstInput.getText().toString().contains("Line") || outer.secondInput.getText().toString().contains("Line") || !outer.validPanas.contains(outer.secondInput.getText().toString())) {
                  Toast.makeText(outer, "Please select A valid number", Toast.LENGTH_SHORT).show();
                  return;
               }
            } else if (outer.firstInput.getText().toString().contains("Line") || outer.secondInput.getText().toString().contains("Line") || !outer.validPanas.contains(outer.firstInput.getText().toString())) {
               Toast.makeText(outer, "Please select A valid number", Toast.LENGTH_SHORT).show();
               return;
            }
            // After the number check passes, the amount is checked against the same min_bet and
            // maxAmount range used in case 2.
            if (androidx.activity.ViewHelper.isBlank(outer.amountInput)) {
               outer.amountInput.setError("Enter valid amount");
            } else if (androidx.activity.ViewHelper.isBlank(outer.amountInput) || AmountHelper.parseAmount(outer.amountInput) < AmountHelper.getMinBet(new StringBuilder(), BetUtils.minBet, "", outer.getSharedPreferences("cuevasoft", 0), "min_bet") || AmountHelper.parseAmount(outer.amountInput) > BetUtils.maxAmount) {
               outer.amountInput.setError("Enter amount between " + AmountHelper.getMinBet(new StringBuilder(), BetUtils.minBet, "", outer.getSharedPreferences("cuevasoft", 0), "min_bet") + " - " + BetUtils.maxAmount);
            } else if (outer.firstInput.getText().toString().isEmpty() || outer.secondInput.getText().toString().isEmpty()) {
               Toast.makeText(outer, "Enter valid number", Toast.LENGTH_SHORT).show();
            } else if (!(outer.firstInput.getText().toString().length() != 3 || outer.validPanas.contains(outer.firstInput.getText().toString())) || outer.secondInput.getText().toString().length() == 3 && !outer.validPanas.contains(outer.secondInput.getText().toString())) {
               // a three-digit entry that is not in the list of valid panas
            } else {
               // Appends one bid "first - second" with the entered amount and an empty type,
               // keeping the three lists the same length.
               outer.bidNumbers.add(outer.firstInput.getText().toString() + " - " + outer.secondInput.getText().toString());
               ArrayList<String> amountList = outer.bidAmounts;
               AmountHelper.addAmountTo(outer.amountInput, amountList);
               ArrayList<String> bulkList = outer.bidTypes;
               bulkList.add("");
               BidListAdapter adapterr = new BidListAdapter(outer.bidNumbers, amountList, bulkList, outer);
               androidx.activity.ViewHelper.setVerticalLayout(1, outer.bidRecycler);
               outer.bidRecycler.setAdapter(adapterr);
               if (outer.bidNumbers.size() > 0) {
                  outer.bidsContainer.setVisibility(0);
               } else {
                  outer.bidsContainer.setVisibility(8);
               }
               AmountHelper.setListText(outer.bidNumbers, new StringBuilder(), "", outer.totalBidsText);
               outer.totalAmount = 0;
               for (int i = 0; i < amountList.size(); i++) {
                  outer.totalAmount += Integer.parseInt(amountList.get(i));
               }
               androidx.activity.ViewHelper.setTotalText(new StringBuilder(), outer.totalAmount, "", outer.totalAmountText);
               outer.amountInput.setText("");
               outer.firstInput.setText("");
               outer.secondInput.setText("");
               outer.amountInput.clearFocus();
               outer.firstInput.requestFocus();
            }
            break;
         }
         case 21:
            ((jodi_bulk) target).finish();
            break;
         case 22: {
            login outer = (login) target;
            // Checks the mobile field first and then the password, stopping at the first blank
            // one.
            if (androidx.activity.ViewHelper.isBlank(outer.mobileInput)) {
               outer.mobileInput.setError("Enter mobile number");
            } else if (androidx.activity.ViewHelper.isBlank(outer.passwordInput)) {
               outer.passwordInput.setError("Enter password");
            } else {
               outer.loadingDialog = new LoadingDialog(outer);
               outer.loadingDialog.show();
               RequestDispatcher queue = DispatcherFactory.obtain(outer.getApplicationContext());
               // The request posts to the login path under BetUtils.baseUrl, and both listeners
               // receive the screen so they can act on it.
               LoginRequest requestt = new LoginRequest(outer, StringConcat.of(new StringBuilder(), BetUtils.baseUrl, "login"), new LoginResponseListener(outer), new LoginErrorListener(outer, 0));
               requestt.policy = new RequestPolicy(0);
               queue.submit(requestt);
            }
            break;
         }
         case 23:
            ((manual_deposit) target).onBackPressed();
            break;
         case 24:
            ((passbook) target).onBackPressed();
            break;
         case 25: {
            rate outer = (rate) target;
            // Behaves like case 12 but starts from the rate screen: it opens funds and closes this
            // screen.
            outer.startActivity(new Intent(outer.getApplicationContext(), funds.class));
            outer.finish();
            break;
         }
         case 26:
            // The single_bet confirm flow lives in its own method; only this case calls it.
            showBetConfirmDialog();
            break;
         case 27: {
            starline_games outer = (starline_games) target;
            // Unlike case 5, numberList is not cleared before prepareGameLaunch. The SpMotor
            // screen receives the market, the list, the game "doublepatti" and the timing.
            outer.prepareGameLaunch();
            outer.startActivity(new Intent(outer, SpMotor.class).putExtra("market", outer.market).putExtra("list", outer.numberList).putExtra("game", "doublepatti").putExtra("timing", outer.timing).setFlags(268435456));
            break;
         }
         default:
            ((starline_timings) target).startActivity(new Intent(((Context) target), ResultHistory.class).putExtra("type", "starline").setFlags(268435456));
            break;
      }
   }

   // Shows the bet confirmation dialog for single_bet, or an error dialog when the bet cannot be placed.
   private void showBetConfirmDialog() {
      // The same cast rule applies here: this method is only reached from kind 26, and target must
      // be a single_bet.
      single_bet outer = (single_bet) target;
      ArrayList<String> numList = outer.bidNumbers;
      // An empty bid list shows no dialog at all.
      if (numList.size() > 0) {
         if (BetUtils.canPlaceBet(outer, outer.totalAmount)) {
            outer.numbersJoined = "";
            outer.typesJoined = "";
            // numbersJoined and typesJoined are reset and then rebuilt from the current lists, so
            // earlier confirm attempts leave no trace in them.
            outer.numbersJoined = TextUtils.join(",", numList);
            ArrayList<String> arrayListDigits = outer.amounts;
            TextUtils.join(",", arrayListDigits);
            ArrayList<String> arrylist = outer.optionList;
            outer.typesJoined = TextUtils.join(",", arrylist);
            AlertDialog.Builder builder = new AlertDialog.Builder(outer);
            View view = LayoutInflater.from(outer).inflate(R.layout.bet_confirm, null);
            builder.setView(view);
            builder.setCancelable(true);
            AlertDialog alert = builder.create();
            TextView marker = view.findViewById(R.id.title);
            RecyclerView recyclerView = view.findViewById(R.id.recycler);
            TextView total_bid = view.findViewById(R.id.total_bid);
            TextView total_amount = view.findViewById(R.id.total_amount);
            TextView cancel = view.findViewById(R.id.cancel);
            TextView submit = view.findViewById(R.id.submit);
            TextView before_deduction = view.findViewById(R.id.before_deduction);
            TextView after_deduction = view.findViewById(R.id.after_deduction);
            Calendar calender = Calendar.getInstance();
            Date date = calender.getTime();
            String formattedDate = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(date);
            marker.setText(outer.marketName + " - " + formattedDate);
            // The bid count and the confirm list both read numList, the same list object as the
            // screen's bidNumbers.
            total_bid.setText("" + numList.size());
            total_amount.setText("" + outer.totalAmount);
            before_deduction.setText(BetUtils.balanceBefore(outer));
            after_deduction.setText(BetUtils.balanceAfter(outer, outer.totalAmount));
            BetConfirmAdapter adapterrtt = new BetConfirmAdapter(numList, outer.amounts, outer.optionList);
            recyclerView.setLayoutManager(new LinearLayoutManager(outer));
            recyclerView.setAdapter(adapterrtt);
            // Submit goes to ConfirmClickListener with kind 12 and the dialog, and cancel goes to
            // CancelClickListener with kind 23.
            submit.setOnClickListener(new ConfirmClickListener(outer, alert, 12));
            cancel.setOnClickListener(new CancelClickListener(alert, 23));
            alert.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            alert.show();
         } else {
            // This is shown when canPlaceBet rejects the total. Its close button is wired to
            // CancelClickListener with kind 14.
            AlertDialog.Builder builder = new AlertDialog.Builder(outer);
            View view = LayoutInflater.from(outer).inflate(R.layout.msg_dialog_error, null);
            TextView cancel = view.findViewById(R.id.close);
            TextView msg = view.findViewById(R.id.msg);
            AlertDialog alert = androidx.activity.ViewHelper.createDialog(builder, view, false);
            cancel.setOnClickListener(new CancelClickListener(alert, 14));
            alert.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            alert.show();
         }
      }
   }
}
