/*
 * Routes click events for many unrelated screens through one View.OnClickListener. Each instance
 * stores a case index and a target object, and onClick casts the target to the type that index
 * expects and acts on it. A case may restyle Open/Close buttons and set a session flag, check
 * input before calling a method on the target, open a dialog built from a layout, or start another
 * activity and sometimes finish the current one. The index and the target type must match when the
 * instance is built; a mismatch fails with ClassCastException only at click time. Any index
 * outside 0 to 19 falls to the default branch, which expects a starline_timings.
 */
package app.clicks;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.ViewHelper;
import androidx.fragment.app.AmountHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.high5.live.R;
import com.evveza.androidmatkaa.AllinOne;
import com.evveza.androidmatkaa.ChatList;
import com.evveza.androidmatkaa.CrossingJodi;
import com.evveza.androidmatkaa.DelhiGames;
import com.evveza.androidmatkaa.LockScreenReset;
import com.evveza.androidmatkaa.OddEven;
import com.evveza.androidmatkaa.RedBracket;
import com.evveza.androidmatkaa.ReoverAccount;
import com.evveza.androidmatkaa.Settings;
import com.evveza.androidmatkaa.SpMotor;
import com.evveza.androidmatkaa.WithdrawDetails;
import com.evveza.androidmatkaa.choice_pana_spdp;
import com.evveza.androidmatkaa.digit_based_jodi;
import com.evveza.androidmatkaa.jodi_bulk;
import com.evveza.androidmatkaa.login;
import com.evveza.androidmatkaa.main_bulk;
import com.evveza.androidmatkaa.my_bids;
import com.evveza.androidmatkaa.passbook;
import com.evveza.androidmatkaa.rate;
import com.evveza.androidmatkaa.signup;
import com.evveza.androidmatkaa.single_bet;
import com.evveza.androidmatkaa.starline_timings;

import app.bet.ui.BetConfirmAdapter;
import app.bet.ui.BetUtils;
import app.bet.ui.BidListAdapter;
import app.bet.ui.CancelClickListener;
import app.bet.ui.ConfirmBetListener;
import common.SendToAllListener;

import j1.d0_2;
import j1.m0_2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import m1.b0_2;

/**
 * Holds no state apart from its two final fields, so one instance can stay attached to a view and
 * handle every click; nothing is reset between clicks.
 */
public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Selects the switch branch in onClick; values 0 to 19 each have their own case, and every
     * other value, negatives included, takes the default branch.
     */
    public final int caseIndex;

    /**
     * The object the chosen branch casts and acts on. For most cases it must be an Activity
     * subclass, since those branches call getResources, startActivity or finish on it. Being a
     * plain final field, it stays reachable for as long as the listener does.
     */
    public final Object target;

    /**
     * No checks are made here; a wrong pairing of index and target only shows up when the view is
     * clicked.
     */
    public ClickDispatcher(int caseIndex, Object target) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int caseIndex = this.caseIndex;
        // Used only as the loop counter for the amount sum in case 14; every other branch leaves
        // it at 0.
        int value = 0;
        Object target = this.target;
        // Each case handles the click for a different screen, selected by caseIndex.
        switch (caseIndex) {
            // Acts only when w0 is non-null and E(29) returns true; otherwise the click does
            // nothing. It reads the current parameters through R(), builds a changed copy through
            // the a/b/g chain and passes it to o(), then stores the exo_track_selection_auto
            // string in slot 1 of u.t and calls dismiss() on z.
            case 0:
                androidx.media3.ui.c_2.a_2 trackAdapter = (androidx.media3.ui.c_2.a_2) target;
                androidx.media3.ui.c_2 controlView = trackAdapter.this$0$;
                d0_2 player = controlView.w0;
                if (player != null && player.E(29)) {
                    m0_2 parameters = controlView.w0.R();
                    d0_2 currentPlayer = controlView.w0;
                    int level = b0_2.a_5;
                    currentPlayer.o(parameters.a().b(1).g(1).a());
                    String string = controlView.getResources().getString(R.string.exo_track_selection_auto);
                    controlView.u.t[1] = string;
                    controlView.z.dismiss();
                    return;
                }
                return;
            // Stores session index 0 and gives Open the highlighted style while Close gets the
            // grey one. When openAvailable is exactly "1", the branch stops after the restyle and
            // any existing bids remain. For any other value the bid lists are emptied.
            case 1:
                final AllinOne context = (AllinOne) target;
                context.selectedSession = 0;
                context.openButton.setTextColor(context.getResources().getColor(R.color.accent));
                context.openButton.setBackground(context.getResources().getDrawable(R.drawable.login_button_round));
                context.closeButton.setTextColor(context.getResources().getColor(R.color.md_white_1000));
                context.closeButton.setBackground(context.getResources().getDrawable(R.drawable.button_gray_round));
                if (context.openAvailable.equals("1")) {
                    return;
                }
                // The three lists are handed together to one adapter, one entry per bid, so they
                // are cleared together to keep their sizes equal.
                ArrayList<String> numbers = context.bidNumbers;
                numbers.clear();
                ArrayList<String> amounts = context.bidAmounts;
                amounts.clear();
                ArrayList<String> sessions = context.bidTypes;
                sessions.clear();
                // A new adapter is built over the same list objects and attached to the recycler,
                // so it is rebound to the now empty lists.
                BidListAdapter bidListAdapter = new BidListAdapter(numbers, amounts, sessions, context);
                ViewHelper.setVerticalLayout(1, context.bidRecycler);
                context.bidRecycler.setAdapter(bidListAdapter);
                bidListAdapter.notifyDataSetChanged();
                return;
            // Builds a cancelable dialog from the send_to_all layout. Submit gets a
            // SendToAllListener holding the chat screen, the dialog and the message field, and
            // Cancel gets a CancelClickListener with mode 2.
            case 2:
                ChatList chatList = (ChatList) target;
                int chatMode = ChatList.classState;
                chatList.getClass();
                final AlertDialog.Builder title = new AlertDialog.Builder(chatList);
                View sendView = LayoutInflater.from(chatList).inflate(R.layout.send_to_all, null);
                title.setView(sendView);
                title.setCancelable(true);
                final AlertDialog alertDialog = title.create();
                final EditText editText = (EditText) sendView.findViewById(R.id.message);
                TextView sendCancel = (TextView) sendView.findViewById(R.id.cancel);
                ((TextView) sendView.findViewById(R.id.submit)).setOnClickListener(new SendToAllListener(chatList, alertDialog, editText));
                sendCancel.setOnClickListener(new CancelClickListener(alertDialog, 2));
                // The transparent window background lets the inflated layout draw its own shape
                // instead of sitting on the default dialog background.
                alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                alertDialog.show();
                return;
            // Only restyles: Close gets the accent style and Open the grey one. Unlike cases 12,
            // 13 and 19, no session field is changed.
            case 3:
                CrossingJodi crossingJodi = (CrossingJodi) target;
                crossingJodi.closeButton.setTextColor(crossingJodi.getResources().getColor(R.color.accent));
                crossingJodi.closeButton.setBackground(crossingJodi.getResources().getDrawable(R.drawable.login_button_round));
                crossingJodi.openButton.setTextColor(crossingJodi.getResources().getColor(R.color.md_white_1000));
                crossingJodi.openButton.setBackground(crossingJodi.getResources().getDrawable(R.drawable.button_gray_round));
                return;
            // Opens digit_based_jodi with the market, the game name "jodi", the rebuilt number
            // list and open_av "1" as extras.
            case 4:
                DelhiGames delhiGames = (DelhiGames) target;
                ArrayList<String> delhiNumbers = delhiGames.numberList;
                // Clearing first makes prepareGameLaunch() start from an empty list, so repeated clicks
                // do not pile up duplicate numbers.
                delhiNumbers.clear();
                delhiGames.prepareGameLaunch();
                // The flag value 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK. The list extra
                // carries the numbers that prepareGameLaunch() just rebuilt, so it must be filled before
                // the intent is built.
                delhiGames.startActivity(new Intent(delhiGames, digit_based_jodi.class).putExtra("market", delhiGames.market).putExtra("game", "jodi").putExtra("list", delhiNumbers).setFlags(268435456).putExtra("open_av", "1"));
                return;
            // Opens my_bids from the application context and then finishes this screen, so it is
            // removed from the back stack.
            case 5:
                LockScreenReset lockScreenReset = (LockScreenReset) target;
                int lockMode = LockScreenReset.classState;
                lockScreenReset.getClass();
                lockScreenReset.startActivity(new Intent(lockScreenReset.getApplicationContext(), my_bids.class));
                lockScreenReset.finish();
                return;
            // The mirror of case 3: Open is highlighted and Close greyed, and no session field is
            // touched.
            case 6:
                OddEven oddEven = (OddEven) target;
                oddEven.closeButton.setTextColor(oddEven.getResources().getColor(R.color.md_white_1000));
                oddEven.closeButton.setBackground(oddEven.getResources().getDrawable(R.drawable.button_gray_round));
                oddEven.openButton.setTextColor(oddEven.getResources().getColor(R.color.accent));
                oddEven.openButton.setBackground(oddEven.getResources().getDrawable(R.drawable.login_button_round));
                return;
            // Gates on BetUtils.canPlaceBet with the current total. When it passes, a confirmation
            // dialog lists the bids; otherwise an error dialog is shown and no joined strings are
            // set.
            case 7:
                final RedBracket redBracket = (RedBracket) target;
                if (BetUtils.canPlaceBet(redBracket, redBracket.totalAmount)) {
                    ArrayList<String> bracketNumbers = redBracket.numbers;
                    // Numbers and sessions are stored on the screen as comma-joined strings, so
                    // lists "12" and "34" become "12,34". These fields are set before the dialog
                    // is built, so they hold the current bids when the submit listener runs.
                    String joinedNumbers = TextUtils.join(",", bracketNumbers);
                    redBracket.numbersJoined = joinedNumbers;
                    ArrayList<String> bracketAmounts = redBracket.amounts;
                    TextUtils.join(",", bracketAmounts);
                    ArrayList<String> bracketSessions = redBracket.sessions;
                    redBracket.sessionsJoined = TextUtils.join(",", bracketSessions);
                    AlertDialog.Builder confirmBuilder = new AlertDialog.Builder(redBracket);
                    View confirmView = LayoutInflater.from(redBracket).inflate(R.layout.bet_confirm, null);
                    confirmBuilder.setView(confirmView);
                    confirmBuilder.setCancelable(true);
                    final AlertDialog confirmDialog = confirmBuilder.create();
                    TextView titleText = (TextView) confirmView.findViewById(R.id.title);
                    RecyclerView recyclerView = (RecyclerView) confirmView.findViewById(R.id.recycler);
                    TextView totalBidText = (TextView) confirmView.findViewById(R.id.total_bid);
                    TextView totalAmountText = (TextView) confirmView.findViewById(R.id.total_amount);
                    TextView confirmCancel = (TextView) confirmView.findViewById(R.id.cancel);
                    TextView confirmSubmit = (TextView) confirmView.findViewById(R.id.submit);
                    TextView beforeText = (TextView) confirmView.findViewById(R.id.before_deduction);
                    TextView afterText = (TextView) confirmView.findViewById(R.id.after_deduction);
                    Date time = Calendar.getInstance().getTime();
                    // Formats the date with pattern dd-MMM-yyyy in the device locale: a two-digit
                    // day, the locale's short month name and a four-digit year.
                    final String today = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(time);
                    titleText.setText(redBracket.marketName + " - " + today);
                    // Total bids counts list entries, not distinct numbers, so three entries with
                    // a repeated number still show "3".
                    StringBuilder totalBidBuilder = new StringBuilder("");
                    totalBidBuilder.append(bracketNumbers.size());
                    totalBidText.setText(totalBidBuilder.toString());
                    totalAmountText.setText(redBracket.totalAmount + "");
                    // Both balances come from BetUtils. The "after" value is also given the total,
                    // so the dialog can show the balance that placing these bids would leave.
                    beforeText.setText(BetUtils.balanceBefore(redBracket));
                    afterText.setText(BetUtils.balanceAfter(redBracket, redBracket.totalAmount));
                    // The adapter reads the same three list objects the screen keeps, not copies
                    // made here.
                    BetConfirmAdapter betConfirmAdapter = new BetConfirmAdapter(bracketNumbers, bracketAmounts, bracketSessions);
                    recyclerView.setLayoutManager(new LinearLayoutManager(redBracket));
                    recyclerView.setAdapter(betConfirmAdapter);
                    // Submit gets a ConfirmBetListener with the screen, mode 3 and the dialog.
                    // Cancel gets a CancelClickListener with mode 2. What happens to the dialog on
                    // either button is left to those listeners.
                    confirmSubmit.setOnClickListener(new ConfirmBetListener(redBracket, 3, confirmDialog));
                    confirmCancel.setOnClickListener(new CancelClickListener(confirmDialog, 2));
                    confirmDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    confirmDialog.show();
                    return;
                }
                // Reached only when canPlaceBet refuses the total. The dialog comes from
                // ViewHelper.createDialog with false as its last argument, and Close is wired to a
                // CancelClickListener with mode 1.
                final AlertDialog.Builder errorBuilder = new AlertDialog.Builder(redBracket);
                View errorView = LayoutInflater.from(redBracket).inflate(R.layout.msg_dialog_error, null);
                TextView closeButton = (TextView) errorView.findViewById(R.id.close);
                TextView messageText = (TextView) errorView.findViewById(R.id.msg);
                AlertDialog errorDialog = ViewHelper.createDialog(errorBuilder, errorView, false);
                closeButton.setOnClickListener(new CancelClickListener(errorDialog, 1));
                errorDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                errorDialog.show();
                return;
            // Resend runs only while the resend label reads exactly the resend_otp string. Any
            // other label text shows a short toast instead, since 0 is Toast.LENGTH_SHORT.
            case 8:
                ReoverAccount reoverAccount = (ReoverAccount) target;
                if (reoverAccount.resendText.getText().toString().equals(reoverAccount.getString(R.string.resend_otp))) {
                    reoverAccount.sendOtp();
                    return;
                } else {
                    Toast.makeText(reoverAccount, "Wait before resend", 0).show();
                    return;
                }
            // Opens passbook and finishes Settings. Cases 11 and 17 do the same from their own
            // screens.
            case 9:
                Settings settings = (Settings) target;
                int settingsMode = Settings.classState;
                settings.getClass();
                settings.startActivity(new Intent(settings.getApplicationContext(), passbook.class));
                settings.finish();
                return;
            // Unlike the drawable-based restyles in the other cases, this screen sets flat
            // background colours, and it also recolours the session bar.
            case 10:
                SpMotor spMotor = (SpMotor) target;
                // open_av 1 marks the close session. These colours highlight Close and
                // grey out Open, and the session bar follows the selected button.
                spMotor.open_av = 1;
                spMotor.closeButton.setTextColor(spMotor.getResources().getColor(R.color.md_white_1000));
                spMotor.closeButton.setBackgroundColor(spMotor.getResources().getColor(R.color.primary));
                spMotor.openButton.setTextColor(spMotor.getResources().getColor(R.color.font));
                spMotor.openButton.setBackgroundColor(spMotor.getResources().getColor(R.color.gray));
                spMotor.sessionBar.setBackgroundColor(spMotor.getResources().getColor(R.color.primary));
                return;
            case 11:
                WithdrawDetails withdrawDetails = (WithdrawDetails) target;
                int withdrawMode = WithdrawDetails.classState;
                withdrawDetails.getClass();
                withdrawDetails.startActivity(new Intent(withdrawDetails.getApplicationContext(), passbook.class));
                withdrawDetails.finish();
                return;
            // Sets open_av to 1, gives Close the accent style and gives Open the grey style. Cases
            // 13 and 19 repeat this for their own screens.
            case 12:
                choice_pana_spdp choice_pana_spdp = (choice_pana_spdp) target;
                choice_pana_spdp.open_av = 1;
                choice_pana_spdp.closeButton.setTextColor(choice_pana_spdp.getResources().getColor(R.color.accent));
                choice_pana_spdp.closeButton.setBackground(choice_pana_spdp.getResources().getDrawable(R.drawable.login_button_round));
                choice_pana_spdp.openButton.setTextColor(choice_pana_spdp.getResources().getColor(R.color.md_white_1000));
                choice_pana_spdp.openButton.setBackground(choice_pana_spdp.getResources().getDrawable(R.drawable.button_gray_round));
                return;
            case 13:
                digit_based_jodi digit_based_jodi = (digit_based_jodi) target;
                digit_based_jodi.open_av = 1;
                digit_based_jodi.closeButton.setTextColor(digit_based_jodi.getResources().getColor(R.color.accent));
                digit_based_jodi.closeButton.setBackground(digit_based_jodi.getResources().getDrawable(R.drawable.login_button_round));
                digit_based_jodi.openButton.setTextColor(digit_based_jodi.getResources().getColor(R.color.md_white_1000));
                digit_based_jodi.openButton.setBackground(digit_based_jodi.getResources().getDrawable(R.drawable.button_gray_round));
                return;
            // Adds one bid to the bulk list after two checks. A failed check sets an error on its
            // field and returns before any list changes.
            case 14:
                jodi_bulk jodi_bulk = (jodi_bulk) target;
                // The number must be non-blank and appear in validNumbers exactly as typed;
                // contains uses string equality, so "5" fails if the list only holds "05".
                if (ViewHelper.isBlank(jodi_bulk.numberInput) || !jodi_bulk.validNumbers.contains(jodi_bulk.numberInput.getText().toString())) {
                    jodi_bulk.numberInput.setError("Enter valid number");
                    return;
                }
                // The amount must lie between the minimum and the maximum, both bounds included.
                // The minimum comes from AmountHelper.getMinBet, which is passed BetUtils.minBet
                // and the stored "min_bet" preference; the maximum is BetUtils.maxAmount. With
                // bounds 10 and 5000, both 10 and 5000 pass while 9 fails.
                if (ViewHelper.isBlank(jodi_bulk.amountInput) || AmountHelper.parseAmount(jodi_bulk.amountInput) < AmountHelper.getMinBet(new StringBuilder(), BetUtils.minBet, "", jodi_bulk.getSharedPreferences("cuevasoft", 0), "min_bet") || AmountHelper.parseAmount(jodi_bulk.amountInput) > BetUtils.maxAmount) {
                    // The minimum is computed again from the same inputs for the message, so the
                    // error text shows the same bounds used in the check.
                    jodi_bulk.amountInput.setError("Enter amount between " + AmountHelper.getMinBet(new StringBuilder(), BetUtils.minBet, "", jodi_bulk.getSharedPreferences("cuevasoft", 0), "min_bet") + " - " + BetUtils.maxAmount);
                    return;
                }
                // The number and the amount are appended, then exactly one session entry, so all
                // three lists grow by one and stay aligned by index.
                ArrayList<String> bulkNumbers = jodi_bulk.numbers;
                AmountHelper.addAmountTo(jodi_bulk.numberInput, bulkNumbers);
                ArrayList<String> bulkAmounts = jodi_bulk.amounts;
                AmountHelper.addAmountTo(jodi_bulk.amountInput, bulkAmounts);
                // The jodi game records no session label. Other games record OPEN when
                // selectedSession is 0 and CLOSE for any other value.
                if (jodi_bulk.game.equals("jodi")) {
                    jodi_bulk.sessions.add("");
                } else {
                    ArrayList<String> sessionList = jodi_bulk.sessions;
                    if (jodi_bulk.selectedSession == 0) {
                        sessionList.add("OPEN");
                    } else {
                        sessionList.add("CLOSE");
                    }
                }
                ArrayList<String> bulkSessions = jodi_bulk.sessions;
                // The list is rebound through a fresh adapter over the updated lists rather than
                // by notifying an existing one.
                BidListAdapter bulkAdapter = new BidListAdapter(bulkNumbers, bulkAmounts, bulkSessions, jodi_bulk);
                ViewHelper.setVerticalLayout(1, jodi_bulk.recyclerView);
                jodi_bulk.recyclerView.setAdapter(bulkAdapter);
                // Visibility 0 is View.VISIBLE and 8 is View.GONE, so the submit area shows
                // whenever at least one bid is listed.
                if (bulkNumbers.size() > 0) {
                    jodi_bulk.submitLayout.setVisibility(0);
                } else {
                    jodi_bulk.submitLayout.setVisibility(8);
                }
                TextView totalBidsView = jodi_bulk.totalBidsText;
                AmountHelper.setListText(bulkNumbers, new StringBuilder(), "", totalBidsView);
                // The total is recomputed from scratch over all amounts rather than added to, so
                // amounts "10", "20" and "5" give 35. Integer.parseInt throws
                // NumberFormatException on any entry that is not a plain integer.
                jodi_bulk.totalAmount = 0;
                while (value < bulkAmounts.size()) {
                    jodi_bulk.totalAmount += Integer.parseInt(bulkAmounts.get(value));
                    value++;
                }
                ViewHelper.setTotalText(new StringBuilder(), jodi_bulk.totalAmount, "", jodi_bulk.totalAmountText);
                // The inputs are cleared last so the next entry starts blank; the lists keep the
                // bid just added.
                jodi_bulk.numberInput.setText("");
                jodi_bulk.amountInput.setText("");
                return;
            // Opens the link from BetUtils.getLink through an ACTION_VIEW intent, leaving the
            // login screen open. startActivity throws ActivityNotFoundException if no installed
            // app can handle the intent.
            case 15:
                Context loginContext = (login) target;
                int loginMode = login.classState;
                loginContext.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(BetUtils.getLink(loginContext.getApplicationContext()))));
                return;
            // Delegates to selectType with the code "2". What that code selects is decided inside
            // main_bulk.
            case 16:
                main_bulk main_bulk = (main_bulk) target;
                int bulkMode = main_bulk.classState;
                main_bulk.selectType("2");
                return;
            case 17:
                rate rate = (rate) target;
                int rateMode = rate.classState;
                rate.getClass();
                rate.startActivity(new Intent(rate.getApplicationContext(), passbook.class));
                rate.finish();
                return;
            // Checks mobile, then name, then password, and marks only the first failing field. The
            // mobile text must be exactly 10 characters long, so 9 or 11 fail. register() runs
            // only when all three checks pass.
            case 18:
                signup signup = (signup) target;
                if (ViewHelper.isBlank(signup.mobileInput) || signup.mobileInput.getText().toString().length() != 10) {
                    signup.mobileInput.setError("Enter valid mobile number");
                    return;
                } else if (ViewHelper.isBlank(signup.nameInput)) {
                    signup.nameInput.setError("Enter name");
                    return;
                } else if (ViewHelper.isBlank(signup.passwordInput)) {
                    signup.passwordInput.setError("Enter valid password");
                    return;
                } else {
                    signup.register();
                    return;
                }
            // The same session switch as case 12, applied to the single_bet screen.
            case 19:
                single_bet single_bet = (single_bet) target;
                single_bet.open_av = 1;
                single_bet.closeButton.setTextColor(single_bet.getResources().getColor(R.color.accent));
                single_bet.closeButton.setBackground(single_bet.getResources().getDrawable(R.drawable.login_button_round));
                single_bet.openButton.setTextColor(single_bet.getResources().getColor(R.color.md_white_1000));
                single_bet.openButton.setBackground(single_bet.getResources().getDrawable(R.drawable.button_gray_round));
                return;
            // Hides popupLayout with View.GONE. This branch is reached for index 20 and for every
            // other value without its own case, so the target must then be a starline_timings.
            default:
                ((starline_timings) target).popupLayout.setVisibility(8);
                return;
        }
    }
}
