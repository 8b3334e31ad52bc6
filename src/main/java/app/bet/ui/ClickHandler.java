/*
 * Handles clicks for many betting screens through one listener. The constructor fixes a screen
 * context and an action number. onClick switches on that number, casts the context to the matching
 * screen class and reads and writes that screen's public fields directly. Most bet-entry actions
 * share one path: check the amount against a minimum from AmountHelper.getMinBet and the ceiling
 * BetUtils.maxAmount, append rows to the screen's parallel bidNumbers, amounts and optionList
 * lists, rebuild a BidListAdapter over them and recompute the total from the amount strings. Other
 * actions only navigate, go back, save a PIN, queue an OTP check or show a confirmation dialog.
 * Three private helpers hold the longer flows for the full sangam, jodi bulk and single bet
 * screens.
 */
package app.bet.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.ViewHelper;
import androidx.fragment.app.AmountHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.high5.live.R;
import com.evveza.androidmatkaa.AllinOne;
import com.evveza.androidmatkaa.ChatList;
import com.evveza.androidmatkaa.ChatStart;
import com.evveza.androidmatkaa.CrossingJodi;
import com.evveza.androidmatkaa.DelhiGames;
import com.evveza.androidmatkaa.DelhiJodiMarkets;
import com.evveza.androidmatkaa.FamilySangam;
import com.evveza.androidmatkaa.ForgotPassword;
import com.evveza.androidmatkaa.LockScreenReset;
import com.evveza.androidmatkaa.MainActivity;
import com.evveza.androidmatkaa.OTPVerification;
import com.evveza.androidmatkaa.ResultHistory;
import com.evveza.androidmatkaa.SetMPin;
import com.evveza.androidmatkaa.Settings;
import com.evveza.androidmatkaa.SpMotor;
import com.evveza.androidmatkaa.SubmitIdea;
import com.evveza.androidmatkaa.WithdrawDetails;
import com.evveza.androidmatkaa.choice_pana_spdp;
import com.evveza.androidmatkaa.digit_based_jodi;
import com.evveza.androidmatkaa.fullsangam;
import com.evveza.androidmatkaa.funds;
import com.evveza.androidmatkaa.group_jodi;
import com.evveza.androidmatkaa.jodi_bulk;
import com.evveza.androidmatkaa.login;
import com.evveza.androidmatkaa.my_bids;
import com.evveza.androidmatkaa.rate;
import com.evveza.androidmatkaa.signup;
import com.evveza.androidmatkaa.single_bet;
import com.evveza.androidmatkaa.starline_timings;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import network.ApiCall;
import network.RequestDispatcher;
import support.RequestPolicy;
import strings.StringConcat;
import networktools.DispatcherFactory;

// Click listener shared by many screens; "action" selects which screen's handler runs on "target".
public final class ClickHandler implements View.OnClickListener {

    /**
     * Screen that each action reads and writes. Every branch casts it to one screen class (case 7
     * only to Activity), so pairing an action number with a context of another class throws
     * ClassCastException on the first click.
     */
    public final Context target;
    /**
     * Picks the branch in onClick. Values 0 to 22 each select one screen's behavior, and any other
     * value falls to the default branch, which expects the starline timings screen.
     */
    public final int action;

    /**
     * Stores both values without any check. The pairing of screen and action stays fixed for the
     * life of the listener.
     */
    public ClickHandler(Context context, int i) {
        this.action = i;
        this.target = context;
    }

    @Override
    public final void onClick(final View view) {
        // Default error text. Case 6 replaces it for the "Line" check, and cases 15 and 16 replace
        // it with the amount range message. It reaches the user unchanged when every pattern field
        // is blank (cases 15 and 16) or when the open or close text is empty (case 6).
        String errorText = "Enter valid number";
        final Context context = this.target;
        switch (action) {
            // Marks the open session as chosen by setting isOpenAv to 1. The button styles swap so
            // that the open button looks selected and the close button turns gray.
            case 0:
                final AllinOne allInOne = (AllinOne) context;
                allInOne.isOpenAv = 1;
                allInOne.openButton.setTextColor(allInOne.getResources().getColor(R.color.accent));
                allInOne.openButton.setBackground(allInOne.getResources().getDrawable(R.drawable.login_button_round));
                allInOne.closeButton.setTextColor(allInOne.getResources().getColor(R.color.md_white_1000));
                allInOne.closeButton.setBackground(allInOne.getResources().getDrawable(R.drawable.button_gray_round));
                return;
            case 1:
                ChatList chatList = (ChatList) context;
                int chatListState = ChatList.classState;
                // Opens the chat screen on top of the chat list; the list is not finished, so back
                // returns to it.
                chatList.startActivity(new Intent(chatList, ChatStart.class).setFlags(268435456));
                return;
            case 2:
                ChatStart chatStart = (ChatStart) context;
                int chatStartState = ChatStart.classState;
                // Goes back from the chat screen exactly as the system back key would.
                chatStart.onBackPressed();
                return;
            case 3: {
                CrossingJodi crossingJodi = (CrossingJodi) context;
                // A blank amount skips parsing and the range check and drops to the shared error
                // message below the block.
                if (!ViewHelper.isBlank(crossingJodi.pointsET)) {
                    int amount = AmountHelper.parseAmount(crossingJodi.pointsET);
                    String prefix = BetUtils.prefix;
                    SharedPreferences CF = crossingJodi.getSharedPreferences("cuevasoft", 0);
                    // The amount must lie between the minimum and BetUtils.maxAmount, as the error
                    // text shows.
                    if (amount >= AmountHelper.getMinBet(new StringBuilder(), BetUtils.minBet, "", CF, "min_bet") && amount <= BetUtils.maxAmount) {
                        // Each checked box from 0 to 9 calls addCrossingBids with its digit, in
                        // ascending order. With no box checked nothing is added, no error is set
                        // and the method still returns here.
                        if (crossingJodi.zeroCB.isChecked())
                            crossingJodi.addCrossingBids("0");
                        if (crossingJodi.oneCB.isChecked())
                            crossingJodi.addCrossingBids("1");
                        if (crossingJodi.twoCB.isChecked())
                            crossingJodi.addCrossingBids("2");
                        if (crossingJodi.threeCB.isChecked())
                            crossingJodi.addCrossingBids("3");
                        if (crossingJodi.fourCB.isChecked())
                            crossingJodi.addCrossingBids("4");
                        if (crossingJodi.fiveCB.isChecked())
                            crossingJodi.addCrossingBids("5");
                        if (crossingJodi.sixCB.isChecked())
                            crossingJodi.addCrossingBids("6");
                        if (crossingJodi.sevenCB.isChecked())
                            crossingJodi.addCrossingBids("7");
                        if (crossingJodi.eightCB.isChecked())
                            crossingJodi.addCrossingBids("8");
                        if (crossingJodi.nineCB.isChecked())
                            crossingJodi.addCrossingBids("9");
                        return;
                    }
                }
                // Builds the range message with the same minimum lookup as the check, so the text
                // names the bounds that were tested.
                String prefix = BetUtils.prefix;
                SharedPreferences prefs = crossingJodi.getSharedPreferences("cuevasoft", 0);
                // Reached for a blank amount as well as one below the minimum or above the maximum.
                crossingJodi.pointsET.setError("Enter amount between " + AmountHelper.getMinBet(new StringBuilder(), BetUtils.minBet, "", prefs, "min_bet") + " - " + BetUtils.maxAmount);
                return;
            }
            case 4:
                DelhiGames delhiGames = (DelhiGames) context;
                final ArrayList<String> marketBids = delhiGames.numberList;
                // The shared list is emptied before prepareGameLaunch runs. The same list object
                // is then passed as the "list" extra together with the market, game "jodi" and
                // open_av "1".
                marketBids.clear();
                delhiGames.prepareGameLaunch();
                delhiGames.startActivity(new Intent(delhiGames, group_jodi.class).putExtra("market", delhiGames.market).putExtra("game", "jodi").putExtra("list", marketBids).setFlags(268435456).putExtra("open_av", "1"));
                return;
            case 5:
                Context jodiMarkets = (DelhiJodiMarkets) context;
                int marketsState = DelhiJodiMarkets.classState;
                // Opens result history with type "jackpot".
                jodiMarkets.startActivity(new Intent(jodiMarkets, ResultHistory.class).putExtra("type", "jackpot").setFlags(268435456));
                return;
            case 6: {
                final FamilySangam familySangam = (FamilySangam) context;
                // If either the open or the close field contains "Line", this block is skipped and
                // the toast below shows "Please enter A valid number" instead of the default text.
                if (!familySangam.oTV.getText().toString().contains("Line") && !familySangam.cTV.getText().toString().contains("Line")) {
                    // A blank amount marks the points field and stops before any list is touched.
                    if (ViewHelper.isBlank(familySangam.PointsTV)) {
                        familySangam.PointsTV.setError("Enter valid amount");
                        return;
                    }
                    // If either text is empty, control falls past this block to the toast with the
                    // default "Enter valid number".
                    if (!familySangam.oTV.getText().toString().isEmpty() && !familySangam.cTV.getText().toString().isEmpty()) {
                        final String openText = familySangam.oTV.getText().toString();
                        final String closeText = familySangam.cTV.getText().toString();
                        final ArrayList<String> bidNumbers = familySangam.bidNumbers;
                        // All three lists are cleared, so after this click the screen shows only
                        // the bids built from the current entry. The other bet cases append to
                        // their lists instead.
                        bidNumbers.clear();
                        final ArrayList<String> amounts = familySangam.amounts;
                        amounts.clear();
                        final ArrayList<String> optionList = familySangam.optionList;
                        optionList.clear();
                        // splitInput runs on the whole text and again on its first part. Only the
                        // numbers from that first part are used for pairing.
                        final String[] openParts = familySangam.splitInput(openText);
                        TextView invalidTV;
                        // An empty split on the open side marks the open field. An empty split on
                        // the close side marks the close field. In both cases no bids are built.
                        if (openParts.length > 0) {
                            String[] openNumbers = familySangam.splitInput(openParts[0]);
                            final String[] closeParts = familySangam.splitInput(closeText);
                            if (closeParts.length > 0) {
                                final String[] closeNumbers = familySangam.splitInput(closeParts[0]);
                                // Pairs every open number with every close number. With 2 open and
                                // 3 close numbers this adds 6 bids of the form "a - b", each
                                // carrying the same amount text and an empty option.
                                for (String openNumber : openNumbers) {
                                    for (String closeNumber : closeNumbers) {
                                        bidNumbers.add(openNumber + " - " + closeNumber);
                                        amounts.add(familySangam.PointsTV.getText().toString());
                                        optionList.add("");
                                    }
                                }
                                // A new adapter over the same three lists is set each time, so the
                                // list view matches their current content.
                                final BidListAdapter bidListAdapter = new BidListAdapter(bidNumbers, amounts, optionList, familySangam);
                                ViewHelper.setVerticalLayout(1, familySangam.rv);
                                familySangam.rv.setAdapter(bidListAdapter);
                                // The details list is hidden when the pairing produced no bids and
                                // shown otherwise.
                                if (bidNumbers.isEmpty()) {
                                    familySangam.gameDetailsRecyclerView.setVisibility(8);
                                } else {
                                    familySangam.gameDetailsRecyclerView.setVisibility(0);
                                }
                                AmountHelper.setListText(bidNumbers, new StringBuilder(), "", familySangam.bidsCountTV);
                                // The total is recomputed from scratch by parsing every amount
                                // string; for example "10", "10" and "25" give 45. Every entry
                                // must be integer text, or Integer.parseInt throws
                                // NumberFormatException.
                                familySangam.totalAmount = 0;
                                for (int i = 0; i < amounts.size(); i++) {
                                    familySangam.totalAmount += Integer.parseInt(amounts.get(i));
                                }
                                ViewHelper.setTotalText(new StringBuilder(), familySangam.totalAmount, "", familySangam.totalTV);
                                // Clears all three inputs and moves focus back to the open field,
                                // ready for the next entry.
                                familySangam.PointsTV.setText("");
                                familySangam.oTV.setText("");
                                familySangam.cTV.setText("");
                                familySangam.PointsTV.clearFocus();
                                familySangam.oTV.requestFocus();
                                return;
                            }
                            invalidTV = familySangam.cTV;
                        } else {
                            invalidTV = familySangam.oTV;
                        }
                        invalidTV.setError("Enter Valid Number");
                        return;
                    }
                } else {
                    errorText = "Please enter A valid number";
                }
                Toast.makeText(familySangam, errorText, 0).show();
                return;
            }
            case 7:
                ((Activity) context).onBackPressed();
                return;
            case 8:
                LockScreenReset lockScreenReset = (LockScreenReset) context;
                int lockState = LockScreenReset.classState;
                // Goes from the lock reset screen to the funds screen. The reset screen then
                // finishes, so back does not return to it.
                lockScreenReset.startActivity(new Intent(lockScreenReset.getApplicationContext(), funds.class));
                lockScreenReset.finish();
                return;
            case 9: {
                OTPVerification otpVerification = (OTPVerification) context;
                int otpState = OTPVerification.classState;
                // The OTP must be non-blank and exactly 4 characters long. Anything else only
                // shows the "Enter OTP" toast and sends no request.
                if (!ViewHelper.isBlank(otpVerification.otpET) && otpVerification.otpET.getText().toString().length() == 4) {
                    (otpVerification.otpCountDownTimer = new OtpCountdown(otpVerification)).startTimer();
                    RequestDispatcher queue = DispatcherFactory.obtain(otpVerification.getApplicationContext());
                    // Targets BetUtils.baseUrl followed by "verifyOTP". The success and error
                    // listeners each receive the screen so they can update it when the response
                    // arrives.
                    ApiCall request = new VerifyOtpRequest(otpVerification, StringConcat.of(new StringBuilder(), BetUtils.baseUrl, "verifyOTP"), new OtpResponseListener(otpVerification), new OtpErrorListener(otpVerification));
                    request.policy = new RequestPolicy(0);
                    queue.submit(request);
                } else {
                    Toast.makeText(otpVerification, "Enter OTP", 0).show();
                }
                return;
            }
            case 10:
                SetMPin setMPin = (SetMPin) context;
                String enteredPin = setMPin.pinET.getText().toString();
                // A PIN whose length is not 4 is ignored silently: nothing is saved, no error is
                // shown and the screen stays.
                if (enteredPin.length() == 4) {
                    // Session.active is cleared before the PIN is stored and the main screen is
                    // opened.
                    Session.active = Boolean.FALSE;
                    // Saves the PIN under "mpin", then sets "is_pin_asked" to "true", using two
                    // separate edits and apply calls.
                    setMPin.SF.edit().putString("mpin", enteredPin).apply();
                    setMPin.SF.edit().putString("is_pin_asked", "true").apply();
                    Intent intent = new Intent(setMPin, MainActivity.class);
                    // Forwards the "new_account" marker to the main screen only when this screen
                    // was opened with it.
                    if (setMPin.getIntent().hasExtra("new_account")) {
                        intent.putExtra("new_account", "new_account");
                    }
                    intent.setFlags(268435456);
                    setMPin.startActivity(intent);
                    // Finishes the PIN screen so back from the main screen does not return here.
                    setMPin.finish();
                    return;
                }
                return;
            case 11:
                Settings settings = (Settings) context;
                int settingsState = Settings.classState;
                // Opens the bids screen from settings and finishes settings, so it leaves the back
                // stack.
                settings.startActivity(new Intent(settings.getApplicationContext(), my_bids.class));
                settings.finish();
                return;
            case 12: {
                SpMotor spMotor = (SpMotor) context;
                if (!ViewHelper.isBlank(spMotor.pointsET)) {
                    int amount = AmountHelper.parseAmount(spMotor.pointsET);
                    String prefix = BetUtils.prefix;
                    SharedPreferences CF2 = spMotor.getSharedPreferences("cuevasoft", 0);
                    // The same range rule as the other bet cases applies: the amount must lie
                    // between the looked-up minimum and BetUtils.maxAmount, with both ends
                    // allowed.
                    if (amount >= AmountHelper.getMinBet(new StringBuilder(), BetUtils.minBet, "", CF2, "min_bet") && amount <= BetUtils.maxAmount) {
                        String digits = spMotor.digitET.getText().toString();
                        String uniqueDigits = "";
                        // Counts each character of the digit field. Only the key set is used
                        // below, so the map works as a set of distinct characters.
                        HashMap digitCounts = new HashMap();
                        for (char c : digits.toCharArray()) {
                            if (digitCounts.containsKey(c)) {
                                digitCounts.put(Character.valueOf(c), (Integer) digitCounts.get(Character.valueOf(c)) + 1);
                            } else {
                                digitCounts.put(Character.valueOf(c), 1);
                            }
                        }
                        // Joins the distinct characters in HashMap iteration order, which the
                        // library leaves undefined. "321" can therefore come back in another
                        // order.
                        Iterator it = digitCounts.entrySet().iterator();
                        while (it.hasNext()) {
                            Object key = ((Map.Entry) it.next()).getKey();
                            uniqueDigits = uniqueDigits + key.toString();
                        }
                        spMotor.cards = uniqueDigits;
                        // Tries every ordered triple of the distinct digits, with repeats, giving
                        // n cubed candidates. For "112" the distinct digits are 1 and 2, which
                        // give 8 triples such as "111", "112" and "121"; only triples present in
                        // at_three_digit become bids.
                        for (int i = 0; i < spMotor.cards.length(); i++) {
                            for (int j = 0; j < spMotor.cards.length(); j++) {
                                for (int k = 0; k < spMotor.cards.length(); k++) {
                                    String pana = "" + spMotor.cards.charAt(i) + spMotor.cards.charAt(j) + spMotor.cards.charAt(k);
                                    Log.e("nd", pana);
                                    if (spMotor.at_three_digit.contains(pana)) {
                                        // Appends to the existing lists, so earlier bids stay. The
                                        // option is "OPEN" when open_av is 0 and "CLOSE" for any
                                        // other value.
                                        spMotor.amounts.add(spMotor.pointsET.getText().toString());
                                        spMotor.bidNumbers.add(pana);
                                        spMotor.optionList.add(spMotor.open_av == 0 ? "OPEN" : "CLOSE");
                                    }
                                }
                            }
                        }
                        BidListAdapter bidListAdapter2 = new BidListAdapter(spMotor.bidNumbers, spMotor.amounts, spMotor.optionList, spMotor);
                        ViewHelper.setVerticalLayout(1, spMotor.rv);
                        spMotor.rv.setAdapter(bidListAdapter2);
                        // Replaces the digit field with the deduplicated digits, in map order.
                        spMotor.digitET.setText(spMotor.cards);
                        if (spMotor.bidNumbers.size() > 0) {
                            spMotor.gameDetailsRecyclerView.setVisibility(0);
                        } else {
                            spMotor.gameDetailsRecyclerView.setVisibility(8);
                        }
                        AmountHelper.setListText(spMotor.bidNumbers, new StringBuilder(), "", spMotor.bidsCountTV);
                        spMotor.totalAmount = 0;
                        for (int i = 0; i < spMotor.amounts.size(); i++) {
                            spMotor.totalAmount += Integer.parseInt(spMotor.amounts.get(i));
                        }
                        // Shows the total recomputed from every amount string, including bids
                        // added by earlier clicks.
                        ViewHelper.setTotalText(new StringBuilder(), spMotor.totalAmount, "", spMotor.totalTV);
                        return;
                    }
                }
                String prefix = BetUtils.prefix;
                SharedPreferences prefs = spMotor.getSharedPreferences("cuevasoft", 0);
                spMotor.pointsET.setError("Enter amount between " + AmountHelper.getMinBet(new StringBuilder(), BetUtils.minBet, "", prefs, "min_bet") + " - " + BetUtils.maxAmount);
                return;
            }
            case 13:
                SubmitIdea submitIdea = (SubmitIdea) context;
                int ideaState = SubmitIdea.classState;
                // Goes back from the idea screen exactly as the system back key would.
                submitIdea.onBackPressed();
                return;
            case 14:
                WithdrawDetails withdrawDetails = (WithdrawDetails) context;
                int withdrawState = WithdrawDetails.classState;
                // Opens the bids screen and finishes the withdraw details screen.
                withdrawDetails.startActivity(new Intent(withdrawDetails.getApplicationContext(), my_bids.class));
                withdrawDetails.finish();
                return;
            case 15: {
                choice_pana_spdp choice_pana_spdp = (choice_pana_spdp) context;
                TextView errorTV;
                // With all three pattern fields blank, the error goes to the first field with the
                // default text.
                if (ViewHelper.isBlank(choice_pana_spdp.FAV) && ViewHelper.isBlank(choice_pana_spdp.SAV) && ViewHelper.isBlank(choice_pana_spdp.TAV)) {
                    errorTV = choice_pana_spdp.FAV;
                } else {
                    if (!ViewHelper.isBlank(choice_pana_spdp.pointsET)) {
                        int amount = AmountHelper.parseAmount(choice_pana_spdp.pointsET);
                        String prefix = BetUtils.prefix;
                        SharedPreferences CF3 = choice_pana_spdp.getSharedPreferences("cuevasoft", 0);
                        if (amount >= AmountHelper.getMinBet(new StringBuilder(), BetUtils.minBet, "", CF3, "min_bet") && amount <= BetUtils.maxAmount) {
                            String panaPattern;
                            // Builds a pattern with one character per field, and each blank field
                            // becomes the wildcard "*". For example, first "1", second blank and
                            // third "5" give "1*5".
                            if (ViewHelper.isBlank(choice_pana_spdp.FAV)) {
                                panaPattern = "*";
                            } else {
                                panaPattern = choice_pana_spdp.FAV.getText().toString();
                            }
                            Log.e("getPan", panaPattern);
                            if (!ViewHelper.isBlank(choice_pana_spdp.SAV)) {
                                StringBuilder builderOf = AmountHelper.builderOf(panaPattern);
                                builderOf.append(choice_pana_spdp.SAV.getText().toString());
                                panaPattern = builderOf.toString();
                            } else {
                                panaPattern = AmountHelper.builderWith(panaPattern, "*").toString();
                            }
                            Log.e("getPan", panaPattern);
                            if (!ViewHelper.isBlank(choice_pana_spdp.TAV)) {
                                StringBuilder builderOf2 = AmountHelper.builderOf(panaPattern);
                                builderOf2.append(choice_pana_spdp.TAV.getText().toString());
                                panaPattern = builderOf2.toString();
                            } else {
                                panaPattern = AmountHelper.builderWith(panaPattern, "*").toString();
                            }
                            Log.e("getPan", panaPattern);
                            Log.e("getPan", panaPattern);
                            // When no slot is set the pattern is "***". Nothing is added, the list
                            // and total are left as they were, and the method returns without an
                            // error.
                            if (!panaPattern.equals("***")) {
                                if (panaPattern.length() == 1) {
                                    StringBuilder sb = new StringBuilder();
                                    sb.append(panaPattern);
                                    sb.append(panaPattern);
                                    sb.append("**");
                                    panaPattern = sb.toString();
                                } else if (panaPattern.length() == 2) {
                                    StringBuilder sb2 = new StringBuilder();
                                    sb2.append(panaPattern);
                                    sb2.append(panaPattern);
                                    sb2.append("*");
                                    panaPattern = sb2.toString();
                                }
                                // Only the first three characters serve as slot values. Each one
                                // is either "*" or the character a pana must have in that
                                // position.
                                String firstDigit = panaPattern.substring(0, 1);
                                String secondDigit = panaPattern.substring(1, 2);
                                String thirdDigit = panaPattern.substring(2, 3);
                                Log.e("firstDigit", firstDigit);
                                Log.e("SecondDigit", secondDigit);
                                Log.e("thirdDigit", thirdDigit);
                                // The open, close and choice lists are searched one after another,
                                // each only when its box is checked. A pana found in more than one
                                // checked list is added once per list.
                                if (choice_pana_spdp.openPanaCB.isChecked()) {
                                    for (int i = 0; i < choice_pana_spdp.openPannaList.size(); i++) {
                                        // "*" matches any digit; mismatches are only logged
                                        if (!firstDigit.equals("*") && !choice_pana_spdp.openPannaList.get(i).substring(0, 1).equals(firstDigit)) {
                                            Log.e("spchec", AmountHelper.builderWith(firstDigit, "-").append(choice_pana_spdp.openPannaList.get(i).substring(0, 1)).toString());
                                        } else if (!secondDigit.equals("*") && !choice_pana_spdp.openPannaList.get(i).substring(1, 2).equals(secondDigit)) {
                                            Log.e("spchec2", AmountHelper.builderWith(secondDigit, "-").append(choice_pana_spdp.openPannaList.get(i).substring(1, 2)).toString());
                                        } else if (thirdDigit.equals("*") || choice_pana_spdp.openPannaList.get(i).substring(2, 3).equals(thirdDigit)) {
                                            // Reached only when all three slots match. Its amount
                                            // comes from the points field and its option follows
                                            // open_av.
                                            choice_pana_spdp.bidNumbers.add(choice_pana_spdp.openPannaList.get(i));
                                            AmountHelper.addAmountTo(choice_pana_spdp.pointsET, choice_pana_spdp.amounts);
                                            if (choice_pana_spdp.open_av == 0) {
                                                choice_pana_spdp.optionList.add("OPEN");
                                            } else {
                                                choice_pana_spdp.optionList.add("CLOSE");
                                            }
                                        } else {
                                            Log.e("spchec3", AmountHelper.builderWith(thirdDigit, "-").append(choice_pana_spdp.openPannaList.get(i).substring(2, 3)).toString());
                                        }
                                    }
                                }
                                if (choice_pana_spdp.closePanaCB.isChecked()) {
                                    for (int i = 0; i < choice_pana_spdp.closePannaList.size(); i++) {
                                        // Same slot test as for the open list. With the pattern
                                        // "1*5", "125" and "145" match, while "126" fails on the
                                        // third slot.
                                        if (firstDigit.equals("*") || choice_pana_spdp.closePannaList.get(i).substring(0, 1).equals(firstDigit)) {
                                            if (secondDigit.equals("*") || choice_pana_spdp.closePannaList.get(i).substring(1, 2).equals(secondDigit)) {
                                                if (thirdDigit.equals("*") || choice_pana_spdp.closePannaList.get(i).substring(2, 3).equals(thirdDigit)) {
                                                    choice_pana_spdp.bidNumbers.add(choice_pana_spdp.closePannaList.get(i));
                                                    AmountHelper.addAmountTo(choice_pana_spdp.pointsET, choice_pana_spdp.amounts);
                                                    if (choice_pana_spdp.open_av == 0) {
                                                        choice_pana_spdp.optionList.add("OPEN");
                                                    } else {
                                                        choice_pana_spdp.optionList.add("CLOSE");
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                if (choice_pana_spdp.choicePanaCB.isChecked()) {
                                    for (int i = 0; i < choice_pana_spdp.chiocePanaList.size(); i++) {
                                        // The same slot test applied to the choice list; all
                                        // matches append to the same three bid lists.
                                        if (firstDigit.equals("*") || choice_pana_spdp.chiocePanaList.get(i).substring(0, 1).equals(firstDigit)) {
                                            if (secondDigit.equals("*") || choice_pana_spdp.chiocePanaList.get(i).substring(1, 2).equals(secondDigit)) {
                                                if (thirdDigit.equals("*") || choice_pana_spdp.chiocePanaList.get(i).substring(2, 3).equals(thirdDigit)) {
                                                    choice_pana_spdp.bidNumbers.add(choice_pana_spdp.chiocePanaList.get(i));
                                                    AmountHelper.addAmountTo(choice_pana_spdp.pointsET, choice_pana_spdp.amounts);
                                                    if (choice_pana_spdp.open_av == 0) {
                                                        choice_pana_spdp.optionList.add("OPEN");
                                                    } else {
                                                        choice_pana_spdp.optionList.add("CLOSE");
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                // Rebuilds the adapter once, after all checked lists have been
                                // searched.
                                BidListAdapter bidListAdapter3 = new BidListAdapter(choice_pana_spdp.bidNumbers, choice_pana_spdp.amounts, choice_pana_spdp.optionList, choice_pana_spdp);
                                ViewHelper.setVerticalLayout(1, choice_pana_spdp.rv);
                                choice_pana_spdp.rv.setAdapter(bidListAdapter3);
                                // The add control is shown only when at least one bid exists,
                                // counting bids from earlier clicks.
                                if (choice_pana_spdp.bidNumbers.size() > 0) {
                                    choice_pana_spdp.addTV.setVisibility(0);
                                } else {
                                    choice_pana_spdp.addTV.setVisibility(8);
                                }
                                AmountHelper.setListText(choice_pana_spdp.bidNumbers, new StringBuilder(), "", choice_pana_spdp.bidsCountTV);
                                // The total is summed over all amount strings, old and new. For
                                // example, 4 bids of "20" give 80.
                                choice_pana_spdp.totalAmount = 0;
                                for (int i = 0; i < choice_pana_spdp.amounts.size(); i++) {
                                    choice_pana_spdp.totalAmount += Integer.parseInt(choice_pana_spdp.amounts.get(i));
                                }
                                ViewHelper.setTotalText(new StringBuilder(), choice_pana_spdp.totalAmount, "", choice_pana_spdp.totalTV);
                            }
                            return;
                        }
                    }
                    // Reached for a blank amount or one outside the range. The error goes to the
                    // points field with the range message.
                    errorTV = choice_pana_spdp.pointsET;
                    String prefix = BetUtils.prefix;
                    SharedPreferences prefs = choice_pana_spdp.getSharedPreferences("cuevasoft", 0);
                    errorText = "Enter amount between " + AmountHelper.getMinBet(new StringBuilder(), BetUtils.minBet, "", prefs, "min_bet") + " - " + BetUtils.maxAmount;
                }
                errorTV.setError(errorText);
                return;
            }
            case 16: {
                digit_based_jodi digit_based_jodi = (digit_based_jodi) context;
                TextView errorTV;
                // With both digit fields blank, the error goes to the first field with the default
                // text.
                if (ViewHelper.isBlank(digit_based_jodi.FAV) && ViewHelper.isBlank(digit_based_jodi.SAV)) {
                    errorTV = digit_based_jodi.FAV;
                } else {
                    if (!ViewHelper.isBlank(digit_based_jodi.pointsET)) {
                        int amount = AmountHelper.parseAmount(digit_based_jodi.pointsET);
                        String prefix = BetUtils.prefix;
                        SharedPreferences CF4 = digit_based_jodi.getSharedPreferences("cuevasoft", 0);
                        if (amount >= AmountHelper.getMinBet(new StringBuilder(), BetUtils.minBet, "", CF4, "min_bet") && amount <= BetUtils.maxAmount) {
                            // Each jodi entry is tested on its first character against the first
                            // field, or else on its second character against the second field, so
                            // an entry matching both is added once. With first "3" and second "7",
                            // "37" is added once and "30" and "17" are also added.
                            for (int i = 0; i < digit_based_jodi.jodi.size(); i++) {
                                if (!ViewHelper.isBlank(digit_based_jodi.FAV) && String.valueOf(digit_based_jodi.jodi.get(i).charAt(0)).equals(digit_based_jodi.FAV.getText().toString())) {
                                    digit_based_jodi.bidNumbers.add(digit_based_jodi.jodi.get(i));
                                    AmountHelper.addAmountTo(digit_based_jodi.pointsET, digit_based_jodi.amounts);
                                    // Rows get an empty option when set_jodi_adapter is "jodi".
                                    // Otherwise they get "OPEN" when open_av is 0 and "CLOSE" for
                                    // other values.
                                    if (digit_based_jodi.set_jodi_adapter.equals("jodi")) {
                                        digit_based_jodi.optionList.add("");
                                    } else if (digit_based_jodi.open_av == 0) {
                                        digit_based_jodi.optionList.add("OPEN");
                                    } else {
                                        digit_based_jodi.optionList.add("CLOSE");
                                    }
                                    // Adapter, visibility, count and total are rebuilt after every
                                    // match. The state at the end of the loop is the same as a
                                    // single rebuild would give.
                                    BidListAdapter bidListAdapter4 = new BidListAdapter(digit_based_jodi.bidNumbers, digit_based_jodi.amounts, digit_based_jodi.optionList, digit_based_jodi);
                                    ViewHelper.setVerticalLayout(1, digit_based_jodi.rv);
                                    digit_based_jodi.rv.setAdapter(bidListAdapter4);
                                    if (digit_based_jodi.bidNumbers.size() > 0) {
                                        digit_based_jodi.addTV.setVisibility(0);
                                    } else {
                                        digit_based_jodi.addTV.setVisibility(8);
                                    }
                                    AmountHelper.setListText(digit_based_jodi.bidNumbers, new StringBuilder(), "", digit_based_jodi.bidsCountTV);
                                    digit_based_jodi.totalAmount = 0;
                                    for (int j = 0; j < digit_based_jodi.amounts.size(); j++) {
                                        digit_based_jodi.totalAmount += Integer.parseInt(digit_based_jodi.amounts.get(j));
                                    }
                                    ViewHelper.setTotalText(new StringBuilder(), digit_based_jodi.totalAmount, "", digit_based_jodi.totalTV);
                                } else if (!ViewHelper.isBlank(digit_based_jodi.SAV) && String.valueOf(digit_based_jodi.jodi.get(i).charAt(1)).equals(digit_based_jodi.SAV.getText().toString())) {
                                    digit_based_jodi.bidNumbers.add(digit_based_jodi.jodi.get(i));
                                    AmountHelper.addAmountTo(digit_based_jodi.pointsET, digit_based_jodi.amounts);
                                    if (digit_based_jodi.set_jodi_adapter.equals("jodi")) {
                                        digit_based_jodi.optionList.add("");
                                    } else if (digit_based_jodi.open_av == 0) {
                                        digit_based_jodi.optionList.add("OPEN");
                                    } else {
                                        digit_based_jodi.optionList.add("CLOSE");
                                    }
                                    BidListAdapter bidListAdapter5 = new BidListAdapter(digit_based_jodi.bidNumbers, digit_based_jodi.amounts, digit_based_jodi.optionList, digit_based_jodi);
                                    ViewHelper.setVerticalLayout(1, digit_based_jodi.rv);
                                    digit_based_jodi.rv.setAdapter(bidListAdapter5);
                                    if (digit_based_jodi.bidNumbers.size() > 0) {
                                        digit_based_jodi.addTV.setVisibility(0);
                                    } else {
                                        digit_based_jodi.addTV.setVisibility(8);
                                    }
                                    AmountHelper.setListText(digit_based_jodi.bidNumbers, new StringBuilder(), "", digit_based_jodi.bidsCountTV);
                                    digit_based_jodi.totalAmount = 0;
                                    for (int j = 0; j < digit_based_jodi.amounts.size(); j++) {
                                        digit_based_jodi.totalAmount += Integer.parseInt(digit_based_jodi.amounts.get(j));
                                    }
                                    ViewHelper.setTotalText(new StringBuilder(), digit_based_jodi.totalAmount, "", digit_based_jodi.totalTV);
                                }
                            }
                            // Both digit fields and the amount are cleared and focus returns to
                            // the first field, even when no entry matched.
                            digit_based_jodi.FAV.setText("");
                            digit_based_jodi.SAV.setText("");
                            digit_based_jodi.pointsET.setText("");
                            digit_based_jodi.FAV.requestFocus();
                            return;
                        }
                    }
                    // Reached for a blank amount or one outside the range; the points field gets
                    // the range message.
                    errorTV = digit_based_jodi.pointsET;
                    String prefix = BetUtils.prefix;
                    SharedPreferences prefs = digit_based_jodi.getSharedPreferences("cuevasoft", 0);
                    errorText = "Enter amount between " + AmountHelper.getMinBet(new StringBuilder(), BetUtils.minBet, "", prefs, "min_bet") + " - " + BetUtils.maxAmount;
                }
                errorTV.setError(errorText);
                return;
            }
            case 17:
                // Delegates to the full sangam flow, which adds at most one bid per click.
                addFullSangamBet();
                return;
            case 18:
                // Delegates to the jodi bulk confirmation; nothing happens when the bulk list is
                // empty.
                showJodiBulkConfirm();
                return;
            case 19:
                login login = (login) context;
                int loginState = login.classState;
                // Opens the password reset screen on top of login; login stays open.
                login.startActivity(new Intent(login, ForgotPassword.class).setFlags(268435456));
                return;
            case 20:
                rate rate = (rate) context;
                int rateState = rate.classState;
                // Opens the bids screen and finishes the rate screen.
                rate.startActivity(new Intent(rate.getApplicationContext(), my_bids.class));
                rate.finish();
                return;
            case 21:
                signup signup = (signup) context;
                int signupState = signup.classState;
                // Opens the address from BetUtils.getSignupUrl with a VIEW intent, leaving the
                // choice of handler to the system.
                signup.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(BetUtils.getSignupUrl(signup.getApplicationContext()))));
                return;
            case 22:
                // Delegates to the single bet flow.
                addSingleBet();
                return;
            default:
                // Every action number without its own case lands here and casts the context to the
                // starline timings screen.
                starline_timings starline_timings = (starline_timings) context;
                starline_timings.marketOpenTV.setVisibility(View.VISIBLE);
                return;
        }
    }

    /**
     * Shows a confirmation dialog for the jodi bulk list when BetUtils.canPlaceBet accepts the
     * current total. Otherwise it shows an error dialog. An empty bid list shows nothing.
     */
    private void showJodiBulkConfirm() {
        jodi_bulk jodi = (jodi_bulk) target;
        ArrayList<String> bidNumbers = jodi.numbers;
        if (bidNumbers.size() > 0) {
            boolean canBet = BetUtils.canPlaceBet(jodi, jodi.totalAmount);
            ArrayList<String> bidPoints = jodi.amounts;
            ArrayList<String> bidType = jodi.sessions;
            if (canBet) {
                // Stores the comma-joined numbers and sessions on the screen, for example
                // ["12","45"] becomes "12,45". The screen is later handed to the submit listener.
                jodi.bidsIds = "";
                jodi.options = "";
                jodi.bidsIds = TextUtils.join(",", bidNumbers);
                TextUtils.join(",", bidPoints);
                jodi.options = TextUtils.join(",", bidType);
                AlertDialog.Builder builder = new AlertDialog.Builder(jodi);
                View dialogView = LayoutInflater.from(jodi).inflate(R.layout.bet_confirm, null);
                builder.setView(dialogView);
                builder.setCancelable(true);

                final AlertDialog alertDialog = builder.create();
                TextView gameTV = dialogView.findViewById(R.id.title);
                RecyclerView recyclerView = dialogView.findViewById(R.id.recycler);
                TextView bidCountNumberTV = dialogView.findViewById(R.id.total_bid);
                TextView bidAmountTV = dialogView.findViewById(R.id.total_amount);
                TextView cancel = dialogView.findViewById(R.id.cancel);
                TextView submitTV = dialogView.findViewById(R.id.submit);
                TextView balanceBeforeTV = dialogView.findViewById(R.id.before_deduction);
                TextView balanceAfterTV = dialogView.findViewById(R.id.after_deduction);

                // The title is the jodi text followed by today's date, formatted as day, short
                // month and year in the device's default locale.
                Date c = Calendar.getInstance().getTime();
                SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
                String formattedDate = df.format(c);
                gameTV.setText(jodi.jodiText + " - " + formattedDate);
                bidCountNumberTV.setText(bidNumbers.size() + "");
                bidAmountTV.setText(jodi.totalAmount + "");
                // Balance before and after deducting the total, both taken from BetUtils.
                balanceBeforeTV.setText(BetUtils.balanceBefore(jodi));
                balanceAfterTV.setText(BetUtils.balanceAfter(jodi, jodi.totalAmount));

                // The dialog rows come from the same numbers, amounts and sessions lists that were
                // joined above.
                BetConfirmAdapter adapter = new BetConfirmAdapter(bidNumbers, bidPoints, bidType);
                recyclerView.setLayoutManager(new LinearLayoutManager(jodi));
                recyclerView.setAdapter(adapter);

                // Submit and cancel each receive the dialog so they can act on it. The submit
                // listener also receives the screen.
                submitTV.setOnClickListener(new DialogActionListener(jodi, 14, alertDialog));
                cancel.setOnClickListener(new CancelClickListener(alertDialog, 17));
                // A transparent window background lets the inflated layout set the dialog's look.
                alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                alertDialog.show();
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(jodi);
                View view = LayoutInflater.from(jodi).inflate(R.layout.msg_dialog_error, null);
                TextView close = view.findViewById(R.id.close);
                TextView msg = view.findViewById(R.id.msg);
                final AlertDialog alertDialog = ViewHelper.createDialog(builder, view, false);
                // The close button receives the error dialog; the message view is taken from the
                // layout but left unchanged.
                close.setOnClickListener(new CancelClickListener(alertDialog, 21));
                alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                alertDialog.show();
            }
        }
    }

    /**
     * Adds one full sangam bid per click after these checks in order: neither field contains
     * "Line", both values appear in fullsangamPana, the amount is non-blank, and the amount is
     * within range.
     */
    private void addFullSangamBet() {
        fullsangam activity = (fullsangam) target;

        // A "Line" value in either field stops the flow with a toast and no field error.
        if (activity.oTV.getText().toString().contains("Line") || activity.cTV.getText().toString().contains("Line")) {
            String err = "Please select A valid number";
            Toast.makeText(activity, err, Toast.LENGTH_SHORT).show();
            return;
        } else if (activity.fullsangamPana.contains(activity.cTV.getText().toString()) && activity.fullsangamPana.contains(activity.oTV.getText().toString())) {
            if (ViewHelper.isBlank(activity.amountET)) {
                activity.amountET.setError("Enter valid amount");
                return;
            } else {

                int amount = AmountHelper.parseAmount(activity.amountET);
                String prefix = BetUtils.prefix;
                SharedPreferences CF = activity.getSharedPreferences("cuevasoft", 0);
                // Both bounds are inclusive. For example, with a minimum of 10 an amount of 9 is
                // rejected and 10 is accepted.
                if (amount < AmountHelper.getMinBet(new StringBuilder(), BetUtils.minBet, "", CF, "min_bet") || amount > BetUtils.maxAmount) {
                    activity.amountET.setError("Enter amount between " + AmountHelper.getMinBet(new StringBuilder(), BetUtils.minBet, "", activity.getSharedPreferences("cuevasoft", 0), "min_bet") + " - " + BetUtils.maxAmount);
                    return;
                }

                if (activity.oTV.getText().toString().isEmpty() || activity.cTV.getText().toString().isEmpty()) {
                    Toast.makeText(activity, "Enter valid number", Toast.LENGTH_SHORT).show();
                    return;
                } else if (activity.fullsangamPana.contains(activity.oTV.getText().toString()) && activity.fullsangamPana.contains(activity.cTV.getText().toString())) {
                    // Adds a single bid such as "123 - 456" made from the two field values.
                    activity.bidNumbers.add(activity.oTV.getText().toString() + " - " + activity.cTV.getText().toString());

                    AmountHelper.addAmountTo(activity.amountET, activity.amounts);
                    // Full sangam rows carry an empty option instead of an open or close session.
                    activity.optionList.add("");

                    BidListAdapter adapter = new BidListAdapter(activity.bidNumbers, activity.amounts, activity.optionList, activity);
                    ViewHelper.setVerticalLayout(1, activity.rv);
                    activity.rv.setAdapter(adapter);
                    if (activity.bidNumbers.size() > 0) {
                        activity.addTV.setVisibility(View.VISIBLE);
                    } else {
                        activity.addTV.setVisibility(View.GONE);
                    }
                    AmountHelper.setListText(activity.bidNumbers, new StringBuilder(), "", activity.bidsCountTV);
                    // Recomputes the total from every stored amount string, including those from
                    // earlier clicks.
                    activity.totalAmount = 0;
                    for (int i = 0; i < activity.amounts.size(); i++) {
                        activity.totalAmount += Integer.parseInt(activity.amounts.get(i));
                    }
                    ViewHelper.setTotalText(new StringBuilder(), activity.totalAmount, "", activity.totalTV);
                    // Clears the inputs and returns focus to the open field for the next bid.
                    activity.amountET.setText("");
                    activity.oTV.setText("");
                    activity.cTV.setText("");
                    activity.amountET.clearFocus();
                    activity.oTV.requestFocus();
                }
            }
        } else {
            String err = "Please select A valid number";
            Toast.makeText(activity, err, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Adds one single-digit bid per click. The number must appear in at_single_digit and the
     * amount must be within range. Each failure sets an error on the matching field.
     */
    private void addSingleBet() {
        single_bet activity = (single_bet) target;

        // An empty number or one missing from at_single_digit skips to the error on the number
        // field.
        if (!activity.betNumberTV.getText().toString().isEmpty() && activity.at_single_digit.contains(activity.betNumberTV.getText().toString())) {

            if (!ViewHelper.isBlank(activity.betAmountET)) {
                int amount = AmountHelper.parseAmount(activity.betAmountET);
                String prefix = BetUtils.prefix;
                SharedPreferences CF = activity.getSharedPreferences("cuevasoft", 0);
                if (amount >= AmountHelper.getMinBet(new StringBuilder(), BetUtils.minBet, "", CF, "min_bet") && amount <= BetUtils.maxAmount) {
                    // Appends to the existing lists, so bids from earlier clicks are kept.
                    activity.bidNumbers.add(activity.betNumberTV.getText().toString());

                    AmountHelper.addAmountTo(activity.betAmountET, activity.amounts);

                    // Rows get an empty option when set_adapter is "jodi". Otherwise they get
                    // "OPEN" when open_av is 0 and "CLOSE" for other values.
                    if (activity.set_adapter.equals("jodi")) {
                        activity.optionList.add("");
                    } else {
                        if (activity.open_av == 0) {
                            activity.optionList.add("OPEN");
                        } else {
                            activity.optionList.add("CLOSE");
                        }
                    }
                    BidListAdapter adapter = new BidListAdapter(activity.bidNumbers, activity.amounts, activity.optionList, activity);
                    ViewHelper.setVerticalLayout(1, activity.rv);
                    activity.rv.setAdapter(adapter);
                    if (activity.bidNumbers.size() > 0) {
                        activity.addTV.setVisibility(View.VISIBLE);
                    } else {
                        activity.addTV.setVisibility(View.GONE);
                    }
                    AmountHelper.setListText(activity.bidNumbers, new StringBuilder(), "", activity.bidsCountTV);
                    // The total is summed over every amount string; for example "5" and "15" give
                    // 20.
                    activity.totalAmount = 0;
                    for (int i = 0; i < activity.amounts.size(); i++) {
                        activity.totalAmount += Integer.parseInt(activity.amounts.get(i));
                    }
                    ViewHelper.setTotalText(new StringBuilder(), activity.totalAmount, "", activity.totalTV);
                    // Clears both inputs and returns focus to the number field.
                    activity.betNumberTV.setText("");
                    activity.betAmountET.setText("");
                    activity.betAmountET.clearFocus();
                    activity.betNumberTV.requestFocus();
                    return;
                }
            }
            // Reached for a blank amount or one below min_bet or above maxAmount.
            String prefix = BetUtils.prefix;
            activity.betAmountET.setError("Enter amount between " + AmountHelper.getMinBet(new StringBuilder(), BetUtils.minBet, "", activity.getSharedPreferences("cuevasoft", 0), "min_bet") + " - " + BetUtils.maxAmount);
        } else {
            // The number field gets this error whether it was empty or held a value outside
            // at_single_digit.
            activity.betNumberTV.setError("Enter valid number");
        }
    }

}
