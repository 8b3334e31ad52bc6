/*
 * Checks the games menu for one market: each button must start the right screen with a game name
 * and a freshly built number list, or show the market-closed dialog when its session flag is "0".
 * GAMES drives every test row by row, and open() builds the menu with the extras a market row
 * sends, including both results. Started activities are read from the Robolectric shadow, so a
 * button that shows a dialog instead leaves null there. No backend is needed, since the menu only
 * builds intents.
 */
package com.evveza.androidmatkaa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import com.high5.live.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GamesTest {

    // Button, label, screen it opens, "game" extra, numbers in "list", the flag that gates it
    // ("open_av" or "close_av"), whether "open_av" is sent.
    private static final Object[][] GAMES = {
            {R.id.group_jodi, "Group Jodi", group_jodi.class, "jodi", 100, "open_av", true},
            {R.id.single_panna_bulk, "Single Panna Bulk", single_panna_bulk.class, "singlepatti", 120, "close_av", true},
            {R.id.double_patti, "Double Patti", single_bet.class, "doublepatti", 90, "close_av", true},
            {R.id.full_sangam, "Full Sangam", fullsangam.class, "fullsangam", 220, "open_av", false},
            {R.id.odd_even, "Odd Even", OddEven.class, "single", 10, "close_av", true},
            {R.id.two_digit_panel, "Two Digit Panel", group_jodi.class, "Two Digit Panel", 100, "close_av", true},
            {R.id.sp_motor, "SP Motor", SpMotor.class, "singlepatti", 120, "close_av", true},
            {R.id.double_panna_bulk, "Double Panna Bulk", single_panna_bulk.class, "doublepatti", 90, "close_av", true},
            {R.id.family_sangam, "Family Sangam", FamilySangam.class, "fullsangam", 220, "open_av", false},
            {R.id.red_bracket, "Red Bracket", RedBracket.class, "jodi", 100, "open_av", true},
            {R.id.panel_group, "Panel Group", group_jodi.class, "Panel Group", 220, "close_av", true},
            {R.id.dp_motor, "DP Motor", SpMotor.class, "doublepatti", 90, "close_av", true},
            {R.id.triple_patti, "Triple Patti", single_bet.class, "triplepatti", 10, "close_av", true},
            {R.id.all_in_one, "All in One", AllinOne.class, "single", 330, "close_av", true},
            {R.id.crossing_jodi, "Crossing Jodi", CrossingJodi.class, "jodi", 100, "open_av", true},
            {R.id.digit_based_jodi, "Digit Based Jodi", digit_based_jodi.class, "jodi", 100, "open_av", true},
            {R.id.choice_panna, "Choice Panna", choice_pana_spdp.class, "Choice panna", 120, "close_av", true},
            {R.id.half_sangam, "Half Sangam", halfsangam.class, "halfsangam", 220, "open_av", false},
            {R.id.single_digit_bulk, "Single Digit Bulk", main_bulk.class, "single", 10, "close_av", true},
            {R.id.jodi, "Jodi", single_bet.class, "jodi", 100, "open_av", true},
    };

    // Built with the extras MarketAdapter's row click sends.
    private static games open(String openAv, String closeAv) {
        // Both results are passed so the closed dialog can show them.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), games.class)
                .putExtra("market", "KALYAN").putExtra("open_av", openAv).putExtra("close_av", closeAv)
                .putExtra("open_result", "140-5").putExtra("close_result", "280-0");
        // Each call builds a new menu, so flags set here hold for every button on it.
        return Robolectric.buildActivity(games.class, intent).setup().get();
    }

    private static String text(AlertDialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void eachButtonOpensItsGameWithAFreshList() {
        games screen = open("1", "1");
        assertEquals("KALYAN", screen.titleView.getText().toString());
        // A leftover entry in the menu's list would make each started list one too long, so this
        // proves each button builds a fresh list.
        screen.numbers.add("stale");
        for (Object[] game : GAMES) {
            TextView button = screen.findViewById((Integer) game[0]);
            assertEquals(game[1], button.getText().toString());
            button.performClick();
            // Takes the intent this click started and removes it from the queue, so the next loop
            // sees only its own.
            Intent started = shadowOf(screen).getNextStartedActivity();
            assertEquals(((Class<?>) game[2]).getName(), started.getComponent().getClassName());
            assertEquals("KALYAN", started.getStringExtra("market"));
            assertEquals(game[3], started.getStringExtra("game"));
            List<?> list = (List<?>) started.getSerializableExtra("list");
            // The label is the failure message; sizes follow the game, e.g. 120 for single panna
            // and 90 for double.
            assertEquals((String) game[1], game[4], list.size());
            // Sangam games get no open_av extra at all, so null is expected for them.
            assertEquals((boolean) game[6] ? "1" : null, started.getStringExtra("open_av"));
            // Only halfsangam gets a type extra, "0"; every other screen gets none.
            assertEquals(game[2] == halfsangam.class ? "0" : null, started.getStringExtra("type"));
        }
    }

    @Test
    public void aButtonWhoseSessionIsClosedShowsTheMarketCloseDialog() {
        // Closes one session at a time, leaving the other flag "1".
        for (String closed : new String[] {"open_av", "close_av"}) {
            games screen = open(closed.equals("open_av") ? "0" : "1", closed.equals("close_av") ? "0" : "1");
            for (Object[] game : GAMES) {
                screen.findViewById((Integer) game[0]).performClick();
                Intent started = shadowOf(screen).getNextStartedActivity();
                // Buttons gated by the other flag still open their screens normally.
                if (!game[5].equals(closed)) {
                    assertEquals(((Class<?>) game[2]).getName(), started.getComponent().getClassName());
                    continue;
                }
                // A closed button starts nothing.
                assertNull((String) game[1], started);
                AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
                assertTrue(dialog.isShowing());
                // Each result appears twice, in its result view and in its bid view.
                assertEquals("KALYAN", text(dialog, R.id.market_name));
                assertEquals("140-5", text(dialog, R.id.open_result));
                assertEquals("140-5", text(dialog, R.id.open_bid));
                assertEquals("280-0", text(dialog, R.id.close_result));
                assertEquals("280-0", text(dialog, R.id.close_bid));
                // The dialog's submit only dismisses it.
                dialog.findViewById(R.id.submit).performClick();
                assertFalse(dialog.isShowing());
            }
        }
    }

    @Test
    public void backClosesTheScreen() {
        // Back works even with both sessions closed.
        games screen = open("0", "0");
        screen.findViewById(R.id.back).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void allInOneGetsEveryNumberSetInPanaNotation() {
        games screen = open("1", "1");
        screen.findViewById(R.id.all_in_one).performClick();
        List<?> list = (List<?>) shadowOf(screen).getNextStartedActivity().getSerializableExtra("list");
        assertEquals(330, list.size());
        // Same size as a set, so all 330 entries are distinct.
        assertEquals(330, new HashSet<>(list).size());
        // Entries 0 to 9 are the single digits without padding.
        for (int i = 0; i < 10; i++) {
            assertEquals(String.valueOf(i), list.get(i));
        }
        // Entries 10 to 109 are the jodis, padded to two digits.
        for (int i = 0; i < 100; i++) {
            assertEquals(String.format("%02d", i), list.get(10 + i));
        }
        // Single, double and triple patti: three digits, non-decreasing with 0 ranked after 9,
        // with 3, 2 and 1 different digits.
        int[][] pattis = {{110, 230, 3}, {230, 320, 2}, {320, 330, 1}};
        // Entries 110 to 229 are 120 single pattis, 230 to 319 are 90 double pattis and 320 to 329
        // are 10 triple pattis: 10 + 100 + 120 + 90 + 10 = 330.
        for (int[] patti : pattis) {
            for (Object number : list.subList(patti[0], patti[1])) {
                String pana = (String) number;
                assertEquals(pana, 3, pana.length());
                // The index in "1234567890" ranks 0 after 9, e.g. "120" ranks 0, 1, 9, which is
                // non-decreasing.
                assertTrue(pana, "1234567890".indexOf(pana.charAt(0)) <= "1234567890".indexOf(pana.charAt(1))
                        && "1234567890".indexOf(pana.charAt(1)) <= "1234567890".indexOf(pana.charAt(2)));
                // split("") gives one string per digit, so the set size counts distinct digits,
                // e.g. "112" gives 2.
                assertEquals(pana, patti[2], new HashSet<>(List.of(pana.split(""))).size());
            }
        }
    }
}
