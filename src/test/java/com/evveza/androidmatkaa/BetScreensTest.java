/*
 * Drives four betting screens through adding bids, choosing the open or close session, the
 * confirmation dialog and final submission, against a backend started before each test and stopped
 * after it. Each screen is opened with market, game, allowed-number list and open_av extras, and
 * bids are added through its add control. confirm reads the bid count, the total and the wallet
 * before and after deduction from the dialog. submitAndWait then sends the bids and waits for the
 * screen to finish, after which the backend's stored bids and the user's wallet are checked. Other
 * tests cover a wallet too small for the bids, input the screens refuse, and a dialog long enough
 * to scroll.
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
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import testing.Tests;

/** The single, digit jodi, choice pana and SP motor screens: add, close session, confirm, submit. */
@RunWith(RobolectricTestRunner.class)
public class BetScreensTest {

    /**
     * Order matters: SP motor returns its matches in this list's order.
     */
    private static final List<String> SINGLE_PATTI = Arrays.asList("123", "124", "129", "120", "134", "234", "567");

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        // No user is signed in here; each test signs in with the wallet amount it needs.
        backend = Tests.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static <T extends Activity> T open(Class<T> screen, String game, List<String> list, String openAv) {
        // Every bet screen reads these four extras; the list is copied into an ArrayList, which
        // putExtra takes as a Serializable extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("market", "KALYAN").putExtra("game", game)
                .putExtra("list", new ArrayList<>(list)).putExtra("open_av", openAv);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static String text(AlertDialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** Clicks the screen's submit button and checks the confirm dialog; returns it. */
    private static AlertDialog confirm(Activity screen, String count, String total, String before, String after) {
        screen.findViewById(R.id.submit).performClick();
        // The latest dialog shown, so this must come straight after the click that opens it.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Only the market prefix of the title is fixed.
        assertTrue(text(dialog, R.id.title).startsWith("KALYAN - "));
        assertEquals(count, text(dialog, R.id.total_bid));
        assertEquals(total, text(dialog, R.id.total_amount));
        // before is the wallet at sign-in and after is before minus the total, e.g. 500 - 60 =
        // 440.
        assertEquals(before, text(dialog, R.id.before_deduction));
        assertEquals(after, text(dialog, R.id.after_deduction));
        return dialog;
    }

    private void submitAndWait(AlertDialog dialog, Activity screen) throws Exception {
        dialog.findViewById(R.id.submit).performClick();
        // Waiting for the screen to finish lets the caller read the backend's bids straight away.
        Tests.waitFor(screen::isFinishing);
    }

    private List<String> backendBids(boolean sessions) {
        List<String> out = new ArrayList<>();
        for (Backend.Bid bid : backend.bids) {
            assertEquals("KALYAN", bid.market);
            // Each bid as number:amount, plus :session when asked, e.g. 100:10:OPEN; every bid
            // must be for KALYAN.
            out.add(bid.number + ":" + bid.amount + (sessions ? ":" + bid.session : ""));
        }
        return out;
    }

    @Test
    public void singleBetAddsInBothSessionsConfirmsAndSubmits() throws Exception {
        Backend.User user = Tests.signIn(backend, 500);
        // open_av "1", with 100, 112 and 113 as the only allowed numbers.
        single_bet screen = open(single_bet.class, "doublepatti", Arrays.asList("100", "112", "113"), "1");
        screen.betNumberTV.setText("100");
        screen.betAmountET.setText("10");
        screen.findViewById(R.id.add).performClick();
        // A successful add clears the number field for the next bid.
        assertEquals("", screen.betNumberTV.getText().toString());
        // Close is chosen before the second bid and open before the third, so each bid keeps the
        // session chosen when it was added.
        screen.closeButton.performClick();
        screen.betNumberTV.setText("112");
        screen.betAmountET.setText("20");
        screen.findViewById(R.id.add).performClick();
        screen.openButton.performClick();
        screen.betNumberTV.setText("113");
        screen.betAmountET.setText("30");
        screen.findViewById(R.id.add).performClick();
        assertEquals(Arrays.asList("OPEN", "CLOSE", "OPEN"), screen.optionList);
        assertEquals(View.VISIBLE, screen.addTV.getVisibility());
        // Three bids of 10 + 20 + 30 = 60.
        assertEquals("3", screen.bidsCountTV.getText().toString());
        assertEquals("60", screen.totalTV.getText().toString());

        // 500 - 60 = 440, and the same 440 must show on the user's wallet.
        submitAndWait(confirm(screen, "3", "60", "500", "440"), screen);
        assertEquals(Arrays.asList("100:10:OPEN", "112:20:CLOSE", "113:30:OPEN"), backendBids(true));
        // The game extra is sent as each bid's game.
        assertEquals("doublepatti", backend.bids.get(0).game);
        assertEquals(440, user.wallet);
    }

    @Test
    public void digitJodiAddsEveryMatchingJodiRemovesOneAndSubmits() throws Exception {
        Backend.User user = Tests.signIn(backend, 500);
        List<String> jodis = new ArrayList<>();
        // All hundred jodis from 00 to 99 as two-digit strings.
        for (int i = 0; i < 100; i++) {
            jodis.add(String.format("%02d", i));
        }
        digit_based_jodi screen = open(digit_based_jodi.class, "jodi", jodis, "1");
        screen.FAV.setText("1");
        screen.SAV.setText("2");
        screen.pointsET.setText("10");
        screen.findViewById(R.id.add).performClick();
        // 10..19 by the first digit, 02, 22, ..., 92 by the second (12 only once), in list order.
        assertEquals(19, screen.bidNumbers.size());
        assertEquals(Arrays.asList("02", "10"), screen.bidNumbers.subList(0, 2));
        assertEquals("190", screen.totalTV.getText().toString());
        // The first-digit field is cleared after adding.
        assertEquals("", screen.FAV.getText().toString());

        RecyclerView list = screen.rv;
        // Laid out so the rows exist and the first row's remove control can be clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1000, list.getMeasuredHeight());
        // Removing row 0 drops 02; bidNumbers, amounts and optionList all shrink to 18, and the
        // total falls to 180.
        list.getChildAt(0).findViewById(R.id.remove).performClick();
        assertEquals("10", screen.bidNumbers.get(0));
        assertEquals(18, screen.amounts.size());
        assertEquals(18, screen.optionList.size());
        assertEquals("18", screen.bidsCountTV.getText().toString());
        assertEquals("180", screen.totalTV.getText().toString());

        screen.closeButton.performClick();
        // After close is clicked, open_av still reads 1 and the close button's text takes the
        // accent colour.
        assertEquals(1, screen.open_av);
        assertEquals(screen.getColor(R.color.accent), screen.closeButton.getCurrentTextColor());

        // 18 x 10 = 180, and 500 - 180 = 320.
        submitAndWait(confirm(screen, "18", "180", "500", "320"), screen);
        assertEquals(18, backend.bids.size());
        // The backend stores an empty session for these jodi bids, whichever button was pressed.
        assertEquals("", backend.bids.get(0).session);
        assertEquals(320, user.wallet);
    }

    @Test
    public void choicePanaStartsOnCloseAddsThePatternFromTheCheckedListsAndSubmits() throws Exception {
        Backend.User user = Tests.signIn(backend, 500);
        // open_av "0" in the extras makes the screen's open_av 1, and the bids are later stored as
        // CLOSE.
        choice_pana_spdp screen = open(choice_pana_spdp.class, "Choice panna", SINGLE_PATTI, "0");
        assertEquals(1, screen.open_av);
        // Only the close-pana list is checked.
        screen.closePanaCB.setChecked(true);
        screen.FAV.setText("1");
        screen.SAV.setText("2");
        screen.pointsET.setText("10");
        screen.findViewById(R.id.add).performClick();
        // Digits 1 and 2 give the four list pattis containing both, in list order, followed by
        // 122, which is not in the list.
        assertEquals(Arrays.asList("123", "124", "129", "120", "122"), screen.bidNumbers);

        submitAndWait(confirm(screen, "5", "50", "500", "450"), screen);
        assertEquals(Arrays.asList("123:10:CLOSE", "124:10:CLOSE", "129:10:CLOSE", "120:10:CLOSE", "122:10:CLOSE"),
                backendBids(true));
        assertEquals("Choice panna", backend.bids.get(0).game);
        assertEquals(450, user.wallet);
    }

    @Test
    public void spMotorAddsThePanasOfTheDigitsInTheCloseSessionAndSubmits() throws Exception {
        Backend.User user = Tests.signIn(backend, 500);
        SpMotor screen = open(SpMotor.class, "singlepatti", SINGLE_PATTI, "1");
        screen.closeButton.performClick();
        // After close is clicked, its text turns white.
        assertEquals(screen.getColor(R.color.md_white_1000), screen.closeButton.getCurrentTextColor());
        screen.digitET.setText("4321");
        screen.pointsET.setText("10");
        screen.findViewById(R.id.add).performClick();
        // The list pattis whose three digits all come from 1, 2, 3 and 4; 129, 120 and 567 each
        // have a digit outside that set.
        assertEquals(Arrays.asList("123", "124", "134", "234"), screen.bidNumbers);
        // Digits typed as 4321 are shown sorted after add.
        assertEquals("1234", screen.digitET.getText().toString());
        assertEquals(View.VISIBLE, screen.gameDetailsRecyclerView.getVisibility());
        assertEquals("40", screen.totalTV.getText().toString());

        // 4 x 10 = 40, and 500 - 40 = 460.
        submitAndWait(confirm(screen, "4", "40", "500", "460"), screen);
        assertEquals(Arrays.asList("123:10:CLOSE", "124:10:CLOSE", "134:10:CLOSE", "234:10:CLOSE"), backendBids(true));
        assertEquals("singlepatti", backend.bids.get(0).game);
        assertEquals(460, user.wallet);
    }

    @Test
    public void aConfirmDialogWithManyBidsScrollsItsListAndKeepsSubmitOnScreen() throws Exception {
        Tests.signIn(backend, 500);
        // The 36 single pattis that start with 1.
        List<String> singlePatti = new ArrayList<>();
        // b and c index "1234567890" with c > b, picking two of the nine digits 2..9 and 0, so
        // C(9,2) = 36; b=1, c=2 gives 123 and b=1, c=9 gives 120.
        for (int b = 1; b < 10; b++) {
            for (int c = b + 1; c < 10; c++) {
                singlePatti.add("1" + "1234567890".charAt(b) + "1234567890".charAt(c));
            }
        }
        choice_pana_spdp screen = open(choice_pana_spdp.class, "Choice panna", singlePatti, "1");
        // With only the first digit 1 and the open list checked, all 36 are added.
        screen.openPanaCB.setChecked(true);
        screen.FAV.setText("1");
        screen.pointsET.setText("10");
        screen.findViewById(R.id.add).performClick();
        // 36 x 10 = 360, and 500 - 360 = 140.
        AlertDialog dialog = confirm(screen, "36", "360", "500", "140");
        // Runs pending main-thread work so the dialog is laid out before positions are read.
        ShadowLooper.idleMainLooper();
        View submit = dialog.findViewById(R.id.submit);
        int[] at = new int[2];
        submit.getLocationInWindow(at);
        // Submit must have a height and its bottom must lie inside the dialog's window.
        assertTrue(submit.getHeight() > 0 && at[1] + submit.getHeight() <= dialog.getWindow().getDecorView().getHeight());
        // The bid list can still scroll down, so the list gives way rather than pushing submit off
        // screen.
        assertTrue(dialog.findViewById(R.id.recycler).canScrollVertically(1));
        submitAndWait(dialog, screen);
        assertEquals(36, backend.bids.size());
    }

    @Test
    public void aShortWalletShowsTheErrorDialogAndSendsNothing() {
        // A wallet of 15 against a bid of 20.
        Tests.signIn(backend, 15);
        single_bet screen = open(single_bet.class, "jodi", Arrays.asList("10", "11"), "1");
        screen.betNumberTV.setText("10");
        screen.betAmountET.setText("20");
        screen.findViewById(R.id.add).performClick();
        screen.findViewById(R.id.submit).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The msg view tells the error dialog apart from the confirm dialog.
        assertNotNull(dialog.findViewById(R.id.msg));
        dialog.findViewById(R.id.close).performClick();
        assertFalse(dialog.isShowing());
        // Not just no bid: no request of any kind reached the backend.
        assertTrue(backend.received.isEmpty());
    }

    @Test
    public void anEmptyNumberOrAnAmountOutsideTheRangeAddsNothing() {
        Tests.signIn(backend, 500);
        // 5 and 10001 are tried on each screen; 10 is the amount that valid bids use.
        String amountError = "Enter amount between 10 - 10000";

        single_bet single = open(single_bet.class, "doublepatti", Arrays.asList("100"), "1");
        single.betAmountET.setText("10");
        single.findViewById(R.id.add).performClick();
        // An amount with no number gives the number error.
        assertEquals("Enter valid number", single.betNumberTV.getError().toString());
        single.betNumberTV.setText("100");
        single.betAmountET.setText("5");
        single.findViewById(R.id.add).performClick();
        single.betAmountET.setText("10001");
        single.findViewById(R.id.add).performClick();
        // Only the error after 10001 is read; bidNumbers staying empty shows 5 was refused as
        // well.
        assertEquals(amountError, single.betAmountET.getError().toString());
        assertTrue(single.bidNumbers.isEmpty());
        single.findViewById(R.id.submit).performClick();
        // With no bids, submit opens no dialog at all.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        digit_based_jodi jodi = open(digit_based_jodi.class, "jodi", Arrays.asList("10"), "1");
        jodi.pointsET.setText("10");
        jodi.findViewById(R.id.add).performClick();
        // The same rules on the jodi screen, with FAV as the number field.
        assertEquals("Enter valid number", jodi.FAV.getError().toString());
        jodi.FAV.setText("1");
        jodi.pointsET.setText("5");
        jodi.findViewById(R.id.add).performClick();
        jodi.pointsET.setText("10001");
        jodi.findViewById(R.id.add).performClick();
        assertEquals(amountError, jodi.pointsET.getError().toString());
        assertTrue(jodi.bidNumbers.isEmpty());

        choice_pana_spdp choice = open(choice_pana_spdp.class, "Choice panna", SINGLE_PATTI, "1");
        choice.pointsET.setText("10");
        choice.findViewById(R.id.add).performClick();
        // And on the choice pana screen, where FAV also carries the number error.
        assertEquals("Enter valid number", choice.FAV.getError().toString());
        choice.FAV.setText("1");
        choice.pointsET.setText("5");
        choice.findViewById(R.id.add).performClick();
        choice.pointsET.setText("10001");
        choice.findViewById(R.id.add).performClick();
        assertEquals(amountError, choice.pointsET.getError().toString());
        assertTrue(choice.bidNumbers.isEmpty());

        // SP motor shows no error for empty digits: they simply make no pana.
        SpMotor motor = open(SpMotor.class, "singlepatti", SINGLE_PATTI, "1");
        motor.pointsET.setText("10");
        motor.findViewById(R.id.add).performClick();
        // Valid digits 123 with 5 and then 10001 points; neither amount adds a pana.
        motor.digitET.setText("123");
        motor.pointsET.setText("5");
        motor.findViewById(R.id.add).performClick();
        motor.pointsET.setText("10001");
        motor.findViewById(R.id.add).performClick();
        assertEquals(amountError, motor.pointsET.getError().toString());
        assertTrue(motor.bidNumbers.isEmpty());
    }
}
