/*
 * Robolectric tests of the three sangam bet screens (halfsangam, fullsangam, FamilySangam). Each
 * screen is started with the KALYAN market, a game name, an optional type and a fixed list of
 * seven panas. Tests fill the first, second and amount fields and tap add, then check the bid
 * list, the totals or the validation message. Successful cases submit through the confirmation
 * dialog and then check the bids and the wallet held by the backend.
 */
package com.evveza.androidmatkaa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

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

import testing.Tests;

@RunWith(RobolectricTestRunner.class)
public class SangamTest {

    /**
     * Sent as the screen's list extra; panas outside it, such as 721 and 129 below, are refused.
     */
    private static final List<String> PANAS = Arrays.asList("100", "127", "128", "150", "550", "556", "600");

    private Backend backend;
    private Backend.User user;

    @Before
    public void setUp() throws Exception {
        backend = Tests.startBackend();
        // A wallet of 1000 makes the deductions easy to check: 1000 - 20 = 980 in the half sangam
        // test.
        user = Tests.signIn(backend, 1000);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    // Starts the screen with the extras its games listener sends.
    private static <T extends Activity> T open(Class<T> screen, String game, String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("market", "KALYAN").putExtra("game", game)
                .putStringArrayListExtra("list", new ArrayList<>(PANAS));
        // Only half sangam reads a type; passing null leaves the extra out entirely.
        if (type != null) {
            intent.putExtra("type", type);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void add(Activity screen, String first, String second, String amount) {
        ((TextView) screen.findViewById(R.id.first)).setText(first);
        ((TextView) screen.findViewById(R.id.second)).setText(second);
        ((TextView) screen.findViewById(R.id.amount)).setText(amount);
        screen.findViewById(R.id.add).performClick();
    }

    // Submits through the bet_confirm dialog and waits for the backend's answer.
    private void submit(Activity screen, String total) throws Exception {
        // The first submit opens the confirmation dialog, whose total is checked before its own
        // submit button is clicked.
        screen.findViewById(R.id.submit).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(total, ((TextView) dialog.findViewById(R.id.total_amount)).getText().toString());
        dialog.findViewById(R.id.submit).performClick();
        // The screen finishes once the backend accepts the bids, so finishing marks the moment the
        // backend holds them.
        Tests.waitFor(screen::isFinishing);
    }

    private static String bids(List<Backend.Bid> bids) {
        StringBuilder sb = new StringBuilder();
        for (Backend.Bid bid : bids) {
            // Each bid becomes "number/amount/game;", for example "127 - 5/20/halfsangam;".
            sb.append(bid.number).append('/').append(bid.amount).append('/').append(bid.game).append(';');
        }
        return sb.toString();
    }

    @Test
    public void halfSangamAddsAPanaAndAnkBidAndSubmitsIt() throws Exception {
        // Type "0" makes the open side the pana and the close side a single ank, as the hints
        // show.
        halfsangam screen = open(halfsangam.class, "halfsangam", "0");
        assertEquals("Open Pana", screen.firstInput.getHint().toString());
        assertEquals("Close Ank", screen.secondInput.getHint().toString());
        add(screen, "127", "5", "20");
        assertEquals(Arrays.asList("127 - 5"), screen.bidNumbers);
        assertEquals(View.VISIBLE, screen.bidsContainer.getVisibility());
        assertEquals("20", screen.totalAmountText.getText().toString());

        submit(screen, "20");
        assertEquals("127 - 5/20/halfsangam;", bids(backend.bids));
        assertEquals("KALYAN", backend.bids.get(0).market);
        assertEquals(980, user.wallet);
    }

    @Test
    public void fullSangamAddsAnOpenClosePairAndSubmitsIt() throws Exception {
        fullsangam screen = open(fullsangam.class, "fullsangam", null);
        add(screen, "127", "550", "10");
        add(screen, "100", "128", "15");
        assertEquals(Arrays.asList("127 - 550", "100 - 128"), screen.bidNumbers);
        assertEquals("2", screen.bidsCountTV.getText().toString());

        // 10 + 15 = 25 in the dialog, and 1000 - 25 = 975 is left in the wallet.
        submit(screen, "25");
        assertEquals("127 - 550/10/fullsangam;100 - 128/15/fullsangam;", bids(backend.bids));
        assertEquals(975, user.wallet);
    }

    @Test
    public void familySangamPairsEveryOpenFamilyNumberWithEveryCloseOne() throws Exception {
        // The family screen is given the fullsangam game name.
        FamilySangam screen = open(FamilySangam.class, "fullsangam", null);
        // 100 belongs to a family of six panas, 111 to one of four.
        add(screen, "600", "111", "10");
        // 600's family has six panas and 111's has four, so 6 × 4 = 24 pairs; at 10 each that
        // makes 240, leaving 1000 - 240 = 760.
        assertEquals(24, screen.bidNumbers.size());
        assertEquals("100 - 111", screen.bidNumbers.get(0));
        // Pairs run from the lowest open and close members ("100 - 111") to the highest ("600 -
        // 666").
        assertEquals("600 - 666", screen.bidNumbers.get(23));
        assertEquals("240", screen.totalTV.getText().toString());

        submit(screen, "240");
        assertEquals(24, backend.bids.size());
        assertEquals(760, user.wallet);
    }

    @Test
    public void halfSangamRefusesPlaceholdersBadPanasAndAmounts() {
        halfsangam screen = open(halfsangam.class, "halfsangam", "0");
        // The placeholder text "Open Line" counts as no selection.
        add(screen, "Open Line", "5", "20");
        assertEquals("Please select A valid number", ShadowToast.getTextOfLatestToast());
        // 721 is not in PANAS, so a second toast is shown.
        add(screen, "721", "5", "20");
        assertEquals(2, ShadowToast.shownToastCount());
        add(screen, "127", "5", "");
        assertEquals("Enter valid amount", screen.amountInput.getError().toString());
        // 5 is below the minimum; the error that follows is the one raised by 10001, which is
        // above 10000.
        add(screen, "127", "5", "5");
        add(screen, "127", "5", "10001");
        assertEquals("Enter amount between 10 - 10000", screen.amountInput.getError().toString());
        add(screen, "127", "", "20");
        assertEquals("Enter valid number", ShadowToast.getTextOfLatestToast());
        // None of the refused inputs added a bid.
        assertTrue(screen.bidNumbers.isEmpty());

        // Type "1": the close side is the pana.
        halfsangam closePana = open(halfsangam.class, "halfsangam", "1");
        // With type "1", "5" then "127" is accepted and "127" then "5" is refused, so only one bid
        // is added.
        add(closePana, "5", "127", "20");
        add(closePana, "127", "5", "20");
        assertEquals(Arrays.asList("5 - 127"), closePana.bidNumbers);
    }

    @Test
    public void fullAndFamilySangamRefusePlaceholdersBadPanasAndAmounts() {
        fullsangam full = open(fullsangam.class, "fullsangam", null);
        add(full, "127", "Close Line", "10");
        assertEquals("Please select A valid number", ShadowToast.getTextOfLatestToast());
        // 129 is not in PANAS, so a second toast is shown.
        add(full, "127", "129", "10");
        assertEquals(2, ShadowToast.shownToastCount());
        add(full, "127", "550", "");
        assertEquals("Enter valid amount", full.amountET.getError().toString());
        add(full, "127", "550", "9");
        add(full, "127", "550", "10001");
        assertEquals("Enter amount between 10 - 10000", full.amountET.getError().toString());
        assertTrue(full.bidNumbers.isEmpty());

        FamilySangam family = open(FamilySangam.class, "fullsangam", null);
        add(family, "Open Line", "111", "10");
        assertEquals("Please enter A valid number", ShadowToast.getTextOfLatestToast());
        add(family, "100", "111", "");
        assertEquals("Enter valid amount", family.PointsTV.getError().toString());
        // "010" is not accepted as an open number, and the error goes on the open field.
        add(family, "010", "111", "10");
        assertEquals("Enter Valid Number", family.oTV.getError().toString());
        add(family, "100", "", "10");
        assertEquals("Enter valid number", ShadowToast.getTextOfLatestToast());
        // "12" is too short for a close pana, and the error goes on the close field.
        add(family, "100", "12", "10");
        assertEquals("Enter Valid Number", family.cTV.getError().toString());
        assertTrue(family.bidNumbers.isEmpty());
        // No dialog is raised, because nothing was ever submitted.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
