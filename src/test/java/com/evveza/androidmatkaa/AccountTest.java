/*
 * Drives the account screens under Robolectric against a backend from Tests.startBackend, started
 * and signed in with a wallet of 500 before each test and stopped after it. Screens are opened
 * through the full activity lifecycle. Navigation is checked through the activities a screen
 * starts. Loads are checked with Tests.waitFor, which polls until the screen shows the backend's
 * answer or closes its progress dialog. Bids, ideas and bank records are put into the backend
 * before a screen opens and read back afterwards, so each test covers the trip from view to
 * backend and back.
 */
package com.evveza.androidmatkaa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.Account;
import backend.Backend;

import com.high5.live.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import testing.Tests;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    private Backend backend;
    private Backend.User user;

    @Before
    public void setUp() throws Exception {
        backend = Tests.startBackend();
        // The user starts with a wallet of 500; bids and records seeded later belong to this
        // user's mobile.
        user = Tests.signIn(backend, 500);
    }

    @After
    public void tearDown() {
        // @After runs even when a test fails, so the backend is stopped after every test.
        backend.stop();
    }

    private static <T extends Activity> T open(Class<T> screen) {
        // setup() runs create, start and resume, so the layout is inflated and its views can be
        // found by id.
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Clicks each view and returns the screens started, by simple class name. */
    private static List<String> clickAll(Activity screen, int... ids) {
        // getNextStartedActivity takes one started screen per call, so each click must start
        // exactly one screen or the names shift out of step.
        String[] started = new String[ids.length];
        for (int i = 0; i < ids.length; i++) {
            screen.findViewById(ids[i]).performClick();
            // The regex removes everything up to the last dot, so ".my_bids" becomes "my_bids".
            started[i] = shadowOf(screen).getNextStartedActivity().getComponent().getShortClassName().replaceFirst(".*\\.", "");
        }
        // Checked after the clicks: navigating away must finish the screen.
        assertTrue(screen.isFinishing());
        return Arrays.asList(started);
    }

    private static RecyclerView laidOut(RecyclerView list) {
        // A RecyclerView makes no child views until it is measured and laid out; 1000 wide and up
        // to 5000 tall is enough for every row these tests count, so getChildCount equals the
        // number of items.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1000, list.getMeasuredHeight());
        return list;
    }

    @Test
    public void settingsRateAndWithdrawDetailsOpenTheirScreens() {
        // Settings and rate share the same three controls, and these lead to the same three
        // screens in the same order.
        assertEquals(Arrays.asList("my_bids", "funds", "passbook"), clickAll(open(Settings.class), R.id.bids, R.id.funds, R.id.passbook));
        assertEquals(Arrays.asList("my_bids", "funds", "passbook"), clickAll(open(rate.class), R.id.bids, R.id.funds, R.id.passbook));
        WithdrawDetails withdraw = open(WithdrawDetails.class);
        // WithdrawDetails hides its funds control, so only bids and passbook are clicked there.
        assertEquals(View.GONE, withdraw.findViewById(R.id.funds).getVisibility());
        assertEquals(Arrays.asList("my_bids", "passbook"), clickAll(withdraw, R.id.bids, R.id.passbook));
    }

    @Test
    public void backControlsGoBack() {
        // Every listed screen uses the same back id; the class name is the failure message, so a
        // failure names the screen.
        for (Class<? extends Activity> type : Arrays.asList(DepositHistory.class, manual_deposit.class, passbook.class,
                earn.class, SubmitIdea.class, WithdrawDetails.class, Settings.class, funds.class)) {
            Activity screen = open(type);
            screen.findViewById(R.id.back).performClick();
            assertTrue(type.getSimpleName(), screen.isFinishing());
        }
    }

    @Test
    public void anEmptyIdeaIsRefusedAndASentOneReachesTheBackend() throws Exception {
        SubmitIdea screen = open(SubmitIdea.class);
        // An empty idea sets the error instead of sending, so nothing is waited for.
        screen.findViewById(R.id.submit).performClick();
        assertEquals("Enter idea", screen.ideaInput.getError().toString());

        screen.ideaInput.setText("A night market");
        screen.findViewById(R.id.submit).performClick();
        // The input is cleared only after the backend accepts the idea, so the wait ends on that
        // rather than on the toast.
        Tests.waitFor(() -> screen.ideaInput.getText().length() == 0);
        assertEquals("Thank you for your idea", ShadowToast.getTextOfLatestToast());
        // The stored entry, read as a list, holds the user's mobile followed by the idea text.
        assertEquals(Arrays.asList(user.mobile, "A night market"), Arrays.asList(backend.account.ideas.get(0)));
        // The loading dialog must close on success as well as on failure.
        assertFalse(screen.loadingDialog.progressDialog.isShowing());
    }

    @Test
    public void earnShowsTheBackendsText() throws Exception {
        earn screen = open(earn.class);
        // Waits for any text, then checks the whole message, which carries the signed-in user's
        // mobile.
        Tests.waitFor(() -> screen.infoText.getText().length() > 0);
        assertEquals("Share your code 9876543210 with friends and earn 5% of their first deposit.", screen.infoText.getText().toString());
        assertFalse(screen.progressDialog.progressDialog.isShowing());
    }

    @Test
    public void videosAndLedgerLoadFromTheBackend() throws Exception {
        // One bid for the signed-in user, added before ledger opens, so the ledger's only line is
        // known.
        Backend.Bid bid = new Backend.Bid();
        bid.mobile = user.mobile;
        bid.market = "KALYAN";
        bid.game = "jodi";
        bid.number = "12";
        bid.amount = "10";
        backend.bids.add(bid);
        Videos videos = open(Videos.class);
        ledger ledger = open(ledger.class);
        // Both screens load together; the wait ends only when both texts are filled.
        Tests.waitFor(() -> videos.infoText.getText().length() > 0 && ledger.infoText.getText().length() > 0);
        assertEquals("How to play\nHow to add points", videos.infoText.getText().toString());
        // Market, game and number, then the amount 10 shown as -10 after a double space.
        assertEquals("KALYAN jodi 12  -10", ledger.infoText.getText().toString());
        assertFalse(videos.progressDialog.progressDialog.isShowing());
    }

    @Test
    public void failedLoadsCloseTheirProgressDialogs() throws Exception {
        for (String endpoint : Arrays.asList("videos", "ledger", "bank_history", "earn")) {
            // Every one of the four endpoints now throws, so each screen's load fails and takes
            // its error path.
            backend.serve(endpoint, params -> {
                throw new IllegalStateException("down");
            });
        }
        Videos videos = open(Videos.class);
        Tests.waitFor(() -> !videos.progressDialog.progressDialog.isShowing());
        assertEquals("Check your internet connection", ShadowToast.getTextOfLatestToast());
        // Reset so the next toast check cannot pass on the toast Videos left behind.
        ShadowToast.reset();
        ledger ledger = open(ledger.class);
        Tests.waitFor(() -> !ledger.progressDialog.progressDialog.isShowing());
        assertEquals("Check your internet connection", ShadowToast.getTextOfLatestToast());
        bank_history banks = open(bank_history.class);
        Tests.waitFor(() -> !banks.progressDialog.isShowing());
        // bank_history's failure is checked by its list never getting an adapter, not by a toast.
        assertNull(banks.recyclerView.getAdapter());
        ShadowToast.reset();
        earn earn = open(earn.class);
        Tests.waitFor(() -> !earn.progressDialog.progressDialog.isShowing());
        assertEquals("Check your internet connection", ShadowToast.getTextOfLatestToast());
        // With no connection at all the error carries no response.
        backend.stop();
        bank_history offline = open(bank_history.class);
        // The wait is the whole check: it ends only once the dialog closes.
        Tests.waitFor(() -> !offline.progressDialog.isShowing());
    }

    @Test
    public void bankHistoryListsTheUsersRecordsWithTheirStatus() throws Exception {
        // Status codes 0, 2 and 1 in this order, each with its own date, give rows PENDING,
        // REJECTED and COMPLETED.
        for (String[] record : new String[][] {{"0", "02/01/2025"}, {"2", "03/01/2025"}, {"1", "04/01/2025"}}) {
            backend.account.bankRecords.add(new Account.BankRecord(user.mobile, "Test", "12345678", user.mobile + "@upi", "BANK0001234",
                    "State Bank", "Main Branch", user.mobile, user.mobile, user.mobile, record[0], record[1]));
        }
        bank_history screen = open(bank_history.class);
        // The adapter is set once the records arrive, so it marks the end of the load.
        Tests.waitFor(() -> screen.recyclerView.getAdapter() != null);
        RecyclerView list = laidOut(screen.recyclerView);
        assertEquals(3, list.getChildCount());
        assertEquals("02/01/2025", ((TextView) list.getChildAt(0).findViewById(R.id.date)).getText().toString());
        assertEquals("9876543210@upi", ((TextView) list.getChildAt(0).findViewById(R.id.upi)).getText().toString());
        assertEquals("PENDING", ((TextView) list.getChildAt(0).findViewById(R.id.status)).getText().toString());
        assertEquals("REJECTED", ((TextView) list.getChildAt(1).findViewById(R.id.status)).getText().toString());
        assertEquals("COMPLETED", ((TextView) list.getChildAt(2).findViewById(R.id.status)).getText().toString());

        // A pending row opens a dialog that its close control dismisses; a rejected row only shows
        // a toast.
        list.getChildAt(0).performClick();
        AlertDialog pending = ShadowAlertDialog.getLatestAlertDialog();
        pending.findViewById(R.id.close).performClick();
        assertFalse(pending.isShowing());
        list.getChildAt(1).performClick();
        assertEquals("This request was rejected", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void gameHistoryShowsItsCheckBoxFilters() {
        GameHistory screen = open(GameHistory.class);
        RecyclerView list = laidOut(screen.filterList);
        // Seven filters, each laid out as its own row.
        assertEquals(7, list.getChildCount());
        assertEquals("Jodi Digit", ((TextView) list.getChildAt(1).findViewById(R.id.textView)).getText().toString());
        list.getChildAt(1).findViewById(R.id.checkbox).performClick();
        // Unticking row 1 clears only filter 1; filter 0 stays ticked.
        assertFalse(screen.filters.get(1).checked);
        assertTrue(screen.filters.get(0).checked);
        // The first row's holder recycled for the unticked filter leaves the first filter ticked.
        list.getAdapter().bindViewHolder(list.getChildViewHolder(list.getChildAt(0)), 1);
        assertTrue(screen.filters.get(0).checked);
    }
}
