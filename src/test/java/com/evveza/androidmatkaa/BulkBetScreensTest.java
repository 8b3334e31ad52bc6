/*
 * Drives the bulk bet screens under Robolectric against a test backend that is started before each
 * test and stopped after it. A test starts a screen with the extras the games screen sends, then
 * fills the number and amount fields and clicks add, or sets checkboxes and the points field
 * directly. It then clicks submit, checks the totals in the latest alert dialog and submits it.
 * Finally it compares the bids the backend recorded, in order, and the user's wallet. Tab tests
 * compare text colours with ACCENT and read each screen's session field by reflection.
 * confirmAndSubmit reads the latest dialog, so bids must already be added, or a stale or missing
 * dialog is read.
 */
package com.evveza.androidmatkaa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.bet.ui.BetConfirmAdapter;

import backend.Backend;

import com.high5.live.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import testing.Tests;

@RunWith(RobolectricTestRunner.class)
public class BulkBetScreensTest {

    /**
     * Text colour a tab has when drawn selected on every screen in TABS except SpMotor, which uses
     * white on the primary colour instead.
     */
    private static final int ACCENT = 0xFFFF6F00;

    /**
     * A fresh backend per test: its recorded bids, received requests and users are what the
     * assertions read, so nothing carries over between tests.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        // Started before each test so that signIn and the screens' network calls have somewhere to
        // go.
        backend = Tests.startBackend();
    }

    @After
    public void tearDown() {
        // Stopped after each test, including failed ones, so the next test can start its own.
        backend.stop();
    }

    /** The screen started with the extras the games screen sends; list = "0".."9" or "00".."99". */
    private static <T extends Activity> T open(Class<T> screen, String game, int listSize, String openAv) {
        // With listSize 10 the entries are "0".."9"; any other size is zero-padded, e.g. i = 5
        // with size 100 gives "05", which is why "123" is off a jodi list.
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < listSize; i++) {
            list.add(listSize == 10 ? "" + i : String.format("%02d", i));
        }
        // The market is always KALYAN. openAv "1" means the open session is still available and
        // "0" means it is over, which makes the screens start on the close session.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("market", "KALYAN")
                .putExtra("game", game).putStringArrayListExtra("list", list).putExtra("open_av", openAv);
        // setup() runs create, start and resume, so views and click listeners exist before the
        // test touches them.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Validation runs on the add click, so a refused entry leaves its error on the number or
     * amount field and adds nothing.
     */
    private static void add(Activity screen, String number, String amount) {
        ((TextView) screen.findViewById(R.id.number)).setText(number);
        ((TextView) screen.findViewById(R.id.amount)).setText(amount);
        screen.findViewById(R.id.add).performClick();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Clicks submit, checks the confirm dialog's totals and submits it. */
    private void confirmAndSubmit(Activity screen, String bids, String total) throws Exception {
        // A confirm dialog only appears when bids exist and the wallet covers them; otherwise
        // getLatestAlertDialog returns whatever dialog was shown last, or null.
        screen.findViewById(R.id.submit).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(bids, ((TextView) dialog.findViewById(R.id.total_bid)).getText().toString());
        assertEquals(total, ((TextView) dialog.findViewById(R.id.total_amount)).getText().toString());
        // The first row's amount must be digits only, e.g. "10", with no currency text around it.
        assertTrue(((BetConfirmAdapter) ((RecyclerView) dialog.findViewById(R.id.recycler)).getAdapter()).amounts.get(0).matches("\\d+"));
        dialog.findViewById(R.id.submit).performClick();
        // The screen finishes only after the backend accepts the bids, which happens off the main
        // thread, so the test polls.
        Tests.waitFor(screen::isFinishing);
    }

    private static void backFinishes(Class<? extends Activity> screen) {
        // Opens a new screen with jodi extras, since the screen under test has already finished
        // after submitting.
        Activity activity = open(screen, "jodi", 100, "1");
        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }

    private List<String> placed(Function<Backend.Bid, String> field) {
        // The backend keeps bids in arrival order, so each test compares the whole sequence as one
        // list of strings.
        return backend.bids.stream().map(field).collect(Collectors.toList());
    }

    @Test
    public void jodiBulkAddsConfirmsSubmitsAndGoesBack() throws Exception {
        Backend.User user = Tests.signIn(backend, 500);
        jodi_bulk screen = open(jodi_bulk.class, "jodi", 100, "1");
        add(screen, "12", "10");
        add(screen, "34", "20");
        assertEquals(View.VISIBLE, screen.submitLayout.getVisibility());
        assertEquals("2", text(screen, R.id.bid_number));
        assertEquals("30", text(screen, R.id.totalamount));
        confirmAndSubmit(screen, "2", "30");
        // Jodi bids carry an empty session, hence the trailing space after "jodi".
        assertEquals(Arrays.asList("12 KALYAN jodi ", "34 KALYAN jodi "), placed(bid -> bid.number + " " + bid.market + " " + bid.game + " " + bid.session));
        // 500 minus 10 + 20 leaves 470.
        assertEquals(470, user.wallet);

        backFinishes(jodi_bulk.class);
    }

    @Test
    public void allInOneStartsOnCloseWhenOpenIsOverAndTheOpenTabClearsBidsUnlessOpenIsAvailable() {
        Tests.signIn(backend, 500);
        // openAv "0" starts the screen on the close session, so the first bid is typed CLOSE.
        AllinOne screen = open(AllinOne.class, "single", 10, "0");
        add(screen, "5", "10");
        assertEquals(Arrays.asList("5"), screen.bidNumbers);
        assertEquals(Arrays.asList("CLOSE"), screen.bidTypes);
        assertEquals("10", text(screen, R.id.totalamount));
        // Switching to Open while open is over sets isOpenAv to 1 and selectedSession to 0. It
        // also clears all three bid lists and resets both counters to 0.
        screen.openButton.performClick();
        assertEquals(1, screen.isOpenAv);
        assertEquals(0, screen.selectedSession);
        assertEquals(ACCENT, screen.openButton.getCurrentTextColor());
        assertTrue(screen.bidNumbers.isEmpty() && screen.bidAmounts.isEmpty() && screen.bidTypes.isEmpty());
        assertEquals("0 0", text(screen, R.id.bid_number) + " " + text(screen, R.id.totalamount));
        assertEquals(View.GONE, screen.bidsContainer.getVisibility());

        // With the open session still available, the same switch keeps the added bid.
        AllinOne available = open(AllinOne.class, "single", 10, "1");
        add(available, "5", "10");
        available.openButton.performClick();
        assertEquals(Arrays.asList("5"), available.bidNumbers);
    }

    @Test
    public void allInOneConfirmsAndSubmitsItsBids() throws Exception {
        Tests.signIn(backend, 500);
        AllinOne screen = open(AllinOne.class, "single", 10, "1");
        add(screen, "5", "10");
        add(screen, "7", "15");
        // Two bids of 10 and 15 give a total of 25.
        confirmAndSubmit(screen, "2", "25");
        assertEquals(Arrays.asList("5 OPEN single", "7 OPEN single"), placed(bid -> bid.number + " " + bid.session + " " + bid.game));
    }

    @Test
    public void crossingJodiCrossesTheCheckedDigitsConfirmsSubmitsAndGoesBack() throws Exception {
        Tests.signIn(backend, 500);
        CrossingJodi screen = open(CrossingJodi.class, "jodi", 100, "1");
        // Checked digits 1 and 2 are crossed into every two-digit pair, 11, 12, 21 and 22, and 4
        // bids × 10 give 40.
        screen.oneCB.setChecked(true);
        screen.twoCB.setChecked(true);
        screen.pointsET.setText("10");
        screen.findViewById(R.id.add).performClick();
        assertEquals(Arrays.asList("11", "12", "21", "22"), screen.numbers);
        assertEquals("40", text(screen, R.id.totalamount));

        // Switching the tab after adding keeps the crossed bids, since the dialog still counts
        // four.
        screen.closeButton.performClick();
        assertEquals(ACCENT, screen.closeButton.getCurrentTextColor());
        confirmAndSubmit(screen, "4", "40");
        assertEquals(Arrays.asList("11:10", "12:10", "21:10", "22:10"), placed(bid -> bid.number + ":" + bid.amount));

        backFinishes(CrossingJodi.class);
    }

    @Test
    public void redBracketAddsConfirmsAndSubmitsAndItsSecondTabIsSelectable() throws Exception {
        Tests.signIn(backend, 500);
        // The game extra is passed through unchanged as each bid's game name.
        RedBracket screen = open(RedBracket.class, "Red Bracket", 100, "1");
        screen.secondTab.performClick();
        assertEquals(ACCENT, screen.secondTab.getCurrentTextColor());
        add(screen, "05", "10");
        add(screen, "16", "20");
        assertEquals("2", text(screen, R.id.bid_number));
        confirmAndSubmit(screen, "2", "30");
        assertEquals(Arrays.asList("05 KALYAN Red Bracket", "16 KALYAN Red Bracket"), placed(bid -> bid.number + " " + bid.market + " " + bid.game));
    }

    @Test
    public void oddEvenBidsOnEveryEvenDigitAndGoesBack() throws Exception {
        Tests.signIn(backend, 500);
        OddEven screen = open(OddEven.class, "single", 10, "1");
        // Clearing the colour first proves the click itself repaints the tab rather than it
        // already being selected.
        screen.openButton.setTextColor(0);
        screen.openButton.performClick();
        assertEquals(ACCENT, screen.openButton.getCurrentTextColor());
        // Even selects the five digits 0, 2, 4, 6 and 8, so an amount of 10 totals 5 × 10 = 50.
        screen.findViewById(R.id.even).performClick();
        screen.amountInput.setText("10");
        confirmAndSubmit(screen, "5", "50");
        assertEquals(Arrays.asList("0", "2", "4", "6", "8"), placed(bid -> bid.number));
        assertEquals("OPEN single", backend.bids.get(0).session + " " + backend.bids.get(0).game);
        // Started on the close session and without the even click, this screen submits the odd
        // digits as CLOSE bids.
        OddEven closed = open(OddEven.class, "single", 10, "0");
        closed.amountInput.setText("10");
        confirmAndSubmit(closed, "5", "50");
        // The first five bids belong to the earlier screen, so only bids 5 to 9 are checked.
        assertEquals(Arrays.asList("1 CLOSE", "3 CLOSE", "5 CLOSE", "7 CLOSE", "9 CLOSE"), placed(bid -> bid.number + " " + bid.session).subList(5, 10));

        backFinishes(OddEven.class);
    }

    @Test
    public void groupJodiOpenTabAndMainBulkCloseTab() {
        group_jodi group = open(group_jodi.class, "jodi", 100, "0");
        // The lists are filled directly, with no sign-in, because only the tab's clearing rule is
        // under test.
        group.bidNumbers.add("12");
        group.bidAmounts.add("10");
        group.bidTypes.add("OPEN");
        // With open over, pressing the Open tab empties all three lists and zeroes the total.
        group.firstTab.performClick();
        assertTrue(group.bidNumbers.isEmpty() && group.bidAmounts.isEmpty() && group.bidTypes.isEmpty());
        assertEquals("0", text(group, R.id.totalamount));
        // With open available, the Open tab keeps what was added.
        group_jodi kept = open(group_jodi.class, "jodi", 100, "1");
        kept.bidNumbers.add("12");
        kept.firstTab.performClick();
        assertEquals(Arrays.asList("12"), kept.bidNumbers);

        main_bulk bulk = open(main_bulk.class, "single", 10, "1");
        bulk.closeButton.performClick();
        // main_bulk stores its session as the string "2" for Close.
        assertEquals("2", bulk.type);
        assertEquals(ACCENT, bulk.closeButton.getCurrentTextColor());
    }

    // Screen, its session field and the values Open and Close give it (none: jodi tabs carry no session).
    private static final Object[][] TABS = {
            {single_bet.class, "open_av", 0, 1}, {digit_based_jodi.class, "open_av", 0, 1},
            {choice_pana_spdp.class, "open_av", 0, 1}, {SpMotor.class, "open_av", 0, 1},
            {AllinOne.class, "selectedSession", 0, 1}, {group_jodi.class, "selectedSession", 0, 1},
            {OddEven.class, "session", "OPEN", "CLOSE"}, {main_bulk.class, "type", "1", "2"},
            {CrossingJodi.class, null}, {RedBracket.class, null},
    };

    @Test
    @SuppressWarnings("unchecked")
    public void everySessionTabPairGoesOpenCloseOpen() throws Exception {
        // Every screen is opened with single extras and open available, so both tabs are clickable
        // on each.
        for (Object[] row : TABS) {
            Activity screen = open((Class<? extends Activity>) row[0], "single", 10, "1");
            TextView open = screen.findViewById(R.id.open_tab), close = screen.findViewById(R.id.close_tab);
            // SP motor draws the selected tab white on the primary colour and the other dark on grey.
            int on = row[0] == SpMotor.class ? 0xFFFFFFFF : ACCENT, off = row[0] == SpMotor.class ? 0xFF212121 : 0xFFFFFFFF;
            // Close is clicked first, then Open, so each click must move the selection and repaint
            // both tabs.
            for (TextView tab : new TextView[] {close, open}) {
                tab.performClick();
                TextView other = tab == open ? close : open;
                // The class name is the failure message, so a failing row names its screen.
                assertEquals(row[0] + "", on + " " + off, tab.getCurrentTextColor() + " " + other.getCurrentTextColor());
                if (row[1] != null) {
                    // Reads the session field by name through getField, so it must be public.
                    // Column 2 holds the Open value and column 3 the Close value, e.g. main_bulk
                    // after Close gives "2".
                    assertEquals(row[0] + "", row[tab == open ? 2 : 3], screen.getClass().getField((String) row[1]).get(screen));
                }
            }
        }
        // Started on the close session (open_av "0"), the Close tab is drawn selected.
        assertEquals(ACCENT, open(AllinOne.class, "single", 10, "0").closeButton.getCurrentTextColor());
        // Like AllinOne, OddEven draws Close selected when it starts with openAv "0".
        assertEquals(ACCENT, open(OddEven.class, "single", 10, "0").closeButton.getCurrentTextColor());
    }

    @Test
    public void addRefusesNumbersOffTheListAndAmountsOutsideTheRange() {
        Tests.signIn(backend, 500);
        // The minimum bet is read from shared preferences, so writing 50 before the screens open
        // makes the allowed range 50 to 10000.
        RuntimeEnvironment.getApplication().getSharedPreferences("cuevasoft", 0).edit().putString("min_bet", "50").commit();
        jodi_bulk jodi = open(jodi_bulk.class, "jodi", 100, "1");
        // "123" is not on a 100-entry list, so the number field gets the error.
        add(jodi, "123", "60");
        assertEquals("Enter valid number", jodi.numberInput.getError().toString());
        // 40 is below the minimum of 50.
        add(jodi, "12", "40");
        assertEquals("Enter amount between 50 - 10000", jodi.amountInput.getError().toString());
        // 10001 is one above the maximum; it is refused like 40, leaving the list empty.
        add(jodi, "12", "10001");
        RedBracket red = open(RedBracket.class, "jodi", 100, "1");
        // An empty amount is refused as well.
        add(red, "05", "");
        add(red, "05", "10001");
        assertEquals("Enter amount between 50 - 10000", red.amountInput.getError().toString());
        CrossingJodi crossing = open(CrossingJodi.class, "jodi", 100, "1");
        crossing.oneCB.setChecked(true);
        // Points are checked against the same range as typed amounts.
        crossing.pointsET.setText("40");
        crossing.findViewById(R.id.add).performClick();
        crossing.pointsET.setText("10001");
        crossing.findViewById(R.id.add).performClick();
        assertEquals("Enter amount between 50 - 10000", crossing.pointsET.getError().toString());
        OddEven odd = open(OddEven.class, "single", 10, "1");
        // Submitting with no amount shows no dialog.
        odd.findViewById(R.id.submit).performClick();
        odd.amountInput.setText("10001");
        odd.findViewById(R.id.submit).performClick();
        assertEquals("Enter amount between 50 - 10000", odd.amountInput.getError().toString());
        // None of the refused entries reached the bid lists.
        assertTrue(jodi.numbers.isEmpty() && red.numbers.isEmpty() && crossing.numbers.isEmpty());
        // No dialog of any kind was shown, so every refusal happened before confirmation.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void confirmWithoutBidsOrWithAShortWalletSendsNothing() {
        // A wallet of 25 is smaller than any single 30 bid added below.
        Tests.signIn(backend, 25);
        jodi_bulk jodi = open(jodi_bulk.class, "jodi", 100, "1");
        // Submitting an empty jodi screen shows nothing, while AllinOne shows a toast instead.
        jodi.findViewById(R.id.submit).performClick();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        AllinOne all = open(AllinOne.class, "single", 10, "1");
        all.findViewById(R.id.submit).performClick();
        assertEquals("Please select A valid number", ShadowToast.getTextOfLatestToast());

        add(jodi, "12", "30");
        add(all, "5", "30");
        RedBracket red = open(RedBracket.class, "jodi", 100, "1");
        add(red, "05", "30");
        CrossingJodi crossing = open(CrossingJodi.class, "jodi", 100, "1");
        crossing.nineCB.setChecked(true);
        crossing.pointsET.setText("30");
        crossing.findViewById(R.id.add).performClick();
        // Each screen shows the error dialog with a msg view in place of the confirm dialog, and
        // close dismisses it.
        for (Activity screen : new Activity[] {jodi, all, red, crossing}) {
            screen.findViewById(R.id.submit).performClick();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertNotNull(dialog.findViewById(R.id.msg));
            dialog.findViewById(R.id.close).performClick();
            assertFalse(dialog.isShowing());
        }
        // No request at all reached the backend, so the balance check happens on the device.
        assertTrue(backend.received.isEmpty());
    }
}
