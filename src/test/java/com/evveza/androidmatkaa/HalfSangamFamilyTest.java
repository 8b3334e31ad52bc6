/*
 * Tests the half sangam family board against a test backend that is started before and stopped
 * after each test. open() builds every three-digit pana whose digits do not fall in "1234567890"
 * order and passes them as the list. add() fills both number fields and the amount, then clicks
 * add, and the screen expands one entry into a family of four bids. Changing the type spinner
 * needs the main looper idled before the swapped titles and lists can be checked. Submit goes
 * through a confirm dialog or, when the wallet is short, an error dialog, and the backend's
 * recorded bids and wallet are compared afterwards.
 */
package com.evveza.androidmatkaa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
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

import java.util.ArrayList;
import java.util.Arrays;

import testing.Tests;

@RunWith(RobolectricTestRunner.class)
public class HalfSangamFamilyTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        // Each test gets a fresh backend, so bids and received requests start empty.
        backend = Tests.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Opens the screen with the extras of MainActivity's menu row: every pana, digits rising in "1234567890". */
    private HalfSangamFamily open() {
        // Digits are ranked with 0 last, matching the pana order the screens use.
        String digits = "1234567890";
        ArrayList<String> panas = new ArrayList<>();
        for (int a = 0; a < 10; a++) {
            // b starts at a and c at b, so each entry's digits never fall by rank. Choosing 3 of
            // 10 with repeats gives 220 entries.
            for (int b = a; b < 10; b++) {
                for (int c = b; c < 10; c++) {
                    panas.add("" + digits.charAt(a) + digits.charAt(b) + digits.charAt(c));
                }
            }
        }
        // No open_av extra is sent; the screen runs on its market and game only.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HalfSangamFamily.class)
                .putExtra("market", "KALYAN").putExtra("game", "halfsangam").putStringArrayListExtra("list", panas);
        return Robolectric.buildActivity(HalfSangamFamily.class, intent).setup().get();
    }

    private static void add(HalfSangamFamily screen, String first, String second, String amount) {
        screen.firstInput.setText(first);
        screen.secondInput.setText(second);
        screen.amountInput.setText(amount);
        // Validation happens on this click, so errors land on whichever field is refused.
        screen.addButton.performClick();
    }

    @Test
    public void opensWithItsExtrasAndTheTypeSpinnerSwapsTheLists() {
        Tests.signIn(backend, 500);
        HalfSangamFamily screen = open();
        // The title appends " - Sangam Board" to the market name.
        assertEquals("KALYAN - Sangam Board", screen.titleView.getText().toString());
        // The balance shows the signed-in wallet of 500.
        assertEquals("500", screen.balanceView.getText().toString());
        assertEquals("Open Ank", screen.firstTitle.getText().toString());
        // Type 0 puts the 10 single digits on the first input.
        assertEquals(10, screen.firstInput.getAdapter().getCount());

        screen.typeSpinner.setSelection(1);
        // The spinner's listener runs from the main looper, so it must be idled before the titles
        // change.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Open Pana", screen.firstTitle.getText().toString());
        assertEquals("Close Ank", screen.secondTitle.getText().toString());
        // Type 1 moves the full sangam list onto the first input and the 10 digits onto the
        // second.
        assertEquals(screen.allSangamNumbers.size(), screen.firstInput.getAdapter().getCount());
        assertEquals(10, screen.secondInput.getAdapter().getCount());
    }

    @Test
    public void addPutsTheFamilyBidsAndRemoveTakesOneOut() {
        Tests.signIn(backend, 500);
        HalfSangamFamily screen = open();
        // 550 expands to 000, 500, 550 and 555, each paired with 127, so 4 bids × 10 give 40.
        add(screen, "127", "550", "10");
        assertEquals(Arrays.asList("127 - 000", "127 - 500", "127 - 550", "127 - 555"), screen.selectedNumbers);
        assertEquals(View.VISIBLE, screen.bottomBar.getVisibility());
        assertEquals("4", screen.bidNumberView.getText().toString());
        assertEquals("40", screen.totalAmountView.getText().toString());

        RecyclerView list = screen.bidsRecyclerView;
        // Manual measure and layout make the rows exist, so row 1's remove button can be clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1000, list.getMeasuredHeight());
        // Removing "127 - 500" takes its amount too: 40 − 10 = 30.
        list.getChildAt(1).findViewById(R.id.remove).performClick();
        assertEquals(Arrays.asList("127 - 000", "127 - 550", "127 - 555"), screen.selectedNumbers);
        assertEquals(3, screen.selectedAmounts.size());
        assertEquals("30", screen.totalAmountView.getText().toString());
    }

    @Test
    public void addRefusesWhatIsNotAValidPair() {
        Tests.signIn(backend, 500);
        HalfSangamFamily screen = open();
        // "321" falls by rank, so it is not on the list and the first field gets the error.
        add(screen, "321", "550", "10");
        assertEquals("Enter Valid Number", screen.firstInput.getError().toString());
        // An empty second number is refused without adding anything.
        add(screen, "127", "", "10");
        // An empty amount sets its own error.
        add(screen, "127", "550", "");
        assertEquals("Enter valid amount", screen.amountInput.getError().toString());
        assertTrue(screen.selectedNumbers.isEmpty());

        screen.typeSpinner.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        // With type 1 the second field is checked against its own list, so "321" is refused there.
        add(screen, "550", "321", "10");
        assertEquals("Enter Valid Number", screen.secondInput.getError().toString());
        // Now the first entry 555 is expanded into its family and paired with 128.
        add(screen, "555", "128", "10");
        assertEquals(Arrays.asList("000 - 128", "500 - 128", "550 - 128", "555 - 128"), screen.selectedNumbers);
    }

    @Test
    public void submitConfirmsAndSendsTheBidsToTheBackend() throws Exception {
        Backend.User user = Tests.signIn(backend, 500);
        HalfSangamFamily screen = open();
        add(screen, "127", "550", "10");
        // The wallet of 500 covers the total of 40, so submit opens the confirm dialog rather than
        // the error one.
        screen.submitButton.performClick();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("4", ((TextView) dialog.findViewById(R.id.total_bid)).getText().toString());
        assertEquals("40", ((TextView) dialog.findViewById(R.id.total_amount)).getText().toString());
        assertEquals("500", ((TextView) dialog.findViewById(R.id.before_deduction)).getText().toString());
        // The balance before and after the deduction: 500 − 40 = 460.
        assertEquals("460", ((TextView) dialog.findViewById(R.id.after_deduction)).getText().toString());
        dialog.findViewById(R.id.submit).performClick();

        // Finishing follows the backend's reply, which arrives asynchronously.
        Tests.waitFor(screen::isFinishing);
        assertEquals(4, backend.bids.size());
        // Bids are stored in the order shown, starting with "127 - 000".
        assertEquals("127 - 000", backend.bids.get(0).number);
        assertEquals("KALYAN", backend.bids.get(0).market);
        assertEquals("halfsangam", backend.bids.get(0).game);
        assertEquals(460, user.wallet);
        // The new balance is also saved in shared preferences as a string.
        assertEquals("460", screen.getSharedPreferences("cuevasoft", 0).getString("wallet", null));
    }

    @Test
    public void submitWithAShortWalletShowsTheErrorDialog() {
        // A wallet of 30 is below the family's total of 40.
        Tests.signIn(backend, 30);
        HalfSangamFamily screen = open();
        add(screen, "127", "550", "10");
        screen.submitButton.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Insufficient balance", ((TextView) dialog.findViewById(R.id.msg)).getText().toString());
        dialog.findViewById(R.id.close).performClick();
        assertFalse(dialog.isShowing());
        // Nothing was sent, so the balance check happens before any request.
        assertTrue(backend.received.isEmpty());
    }
}
