/*
 * Robolectric tests of the market sub-screens: Delhi games, Delhi jodi markets, starline games and
 * timings, and result history. Each screen is started with hand-built intent extras against a
 * fresh test backend. The tests check titles, the screen a button starts and the extras it
 * carries, toasts and popups, and the rows shown in history. Tests that need backend data sign in
 * first; the one test that does not sign in expects the screen to send the user to login.
 */
package com.evveza.androidmatkaa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import testing.Tests;

@RunWith(RobolectricTestRunner.class)
public class MarketsTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Tests.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Every call puts exactly two extras; callers that need fewer pass empty strings for the
     * unused key and value.
     */
    private static <T extends Activity> T open(Class<T> screen, String key, String value, String key2, String value2) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(key, value).putExtra(key2, value2);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Clicks the view and returns the intent it started, checking the screen's class. */
    private static Intent click(Activity activity, View view, Class<?> started) {
        // getNextStartedActivity removes the intent it returns, so each click has to be followed
        // by exactly one read.
        view.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(started.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void delhiGamesOpensTheJodiGamesWithTheMarketsJodis() {
        DelhiGames screen = open(DelhiGames.class, "market", "FARIDABAD", "", "");
        assertEquals("FARIDABAD", screen.titleView.getText().toString());
        // The two arrays line up by index: each button id starts the game class at the same
        // position.
        Class<?>[] games = {group_jodi.class, RedBracket.class, digit_based_jodi.class};
        int[] buttons = {R.id.group_jodi, R.id.red_bracket, R.id.digit_based_jodi};
        for (int i = 0; i < 3; i++) {
            Intent intent = click(screen, screen.findViewById(buttons[i]), games[i]);
            assertEquals("FARIDABAD", intent.getStringExtra("market"));
            // Only Red Bracket, at index 1, sends its own game name; the other two send "jodi".
            assertEquals(i == 1 ? "Red Bracket" : "jodi", intent.getStringExtra("game"));
            assertEquals("1", intent.getStringExtra("open_av"));
            // The list holds the 100 jodis "00" to "99" in order, so index 99 is "99".
            assertEquals(100, intent.getStringArrayListExtra("list").size());
            assertEquals("99", intent.getStringArrayListExtra("list").get(99));
        }
    }

    @Test
    public void delhiJodiMarketsOpensAnOpenMarketAndTheJackpotHistory() throws Exception {
        // Sign-in gives the screen a session for its backend request; 100 is the wallet.
        Tests.signIn(backend, 100);
        DelhiJodiMarkets screen = open(DelhiJodiMarkets.class, "", "", "", "");
        // The rows are filled from the backend's answer, so the test waits until all four are
        // present.
        Tests.waitFor(() -> screen.marketList.getChildCount() == 4);
        TextView closed = (TextView) screen.marketList.getChildAt(0);
        assertEquals("DELHI BAZAR  45  Closed", closed.getText().toString());
        // A closed market only shows a toast, and no screen is started.
        closed.performClick();
        assertEquals("Betting is closed for DELHI BAZAR", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());

        // Child 2 is an open market, so clicking it starts DelhiGames with FARIDABAD.
        assertEquals("FARIDABAD", click(screen, screen.marketList.getChildAt(2), DelhiGames.class).getStringExtra("market"));
        assertEquals("jackpot", click(screen, screen.findViewById(R.id.history), ResultHistory.class).getStringExtra("type"));
    }

    @Test
    public void starlineGamesOpensSpMotorWithItsTiming() {
        starline_games screen = open(starline_games.class, "market", "STARLINE", "timing", "12:00 PM");
        // The title joins the market and the timing with " - ".
        assertEquals("STARLINE - 12:00 PM", screen.titleView.getText().toString());
        Intent intent = click(screen, screen.findViewById(R.id.double_patti), SpMotor.class);
        assertEquals("STARLINE", intent.getStringExtra("market"));
        assertEquals("12:00 PM", intent.getStringExtra("timing"));
        assertEquals("doublepatti", intent.getStringExtra("game"));
        // 90 entries, the double-patti count also used on the home screen's list.
        assertEquals(90, intent.getStringArrayListExtra("list").size());
        // Unlike the main-market game screens, this intent carries no open_av extra.
        assertFalse(intent.hasExtra("open_av"));
    }

    @Test
    public void starlineTimingsOpensATimingShowsItsPopupsAndTheHistory() throws Exception {
        Tests.signIn(backend, 100);
        starline_timings screen = open(starline_timings.class, "", "", "", "");
        // Waits for the four timings from the backend.
        Tests.waitFor(() -> screen.timingList.getChildCount() == 4);
        assertEquals("10:00 AM  128-1", ((TextView) screen.timingList.getChildAt(0)).getText().toString());
        // Clicking a timing that already has a declared result ("128-1") shows the popup and
        // starts nothing.
        screen.timingList.getChildAt(0).performClick();
        assertEquals(View.VISIBLE, screen.popupLayout.getVisibility());
        assertNull(shadowOf(screen).getNextStartedActivity());
        screen.findViewById(R.id.popup_close).performClick();
        assertEquals(View.GONE, screen.popupLayout.getVisibility());

        screen.findViewById(R.id.info).performClick();
        assertEquals(View.VISIBLE, screen.marketOpenTV.getVisibility());
        // Lists the timings that still take bids; 12:00 PM, clicked below, is one of them.
        assertEquals("Open for bets: 12:00 PM, 01:00 PM", screen.marketOpenTV.getText().toString());

        Intent game = click(screen, screen.timingList.getChildAt(2), starline_games.class);
        assertEquals("STARLINE", game.getStringExtra("market"));
        assertEquals("12:00 PM", game.getStringExtra("timing"));
        assertEquals("starline", click(screen, screen.findViewById(R.id.history), ResultHistory.class).getStringExtra("type"));
    }

    /** The history screen of the type, its rows laid out, as the column views of each row. */
    private static List<List<String>> history(String type, int... columns) throws Exception {
        ResultHistory screen = open(ResultHistory.class, "type", type, "", "");
        Tests.waitFor(() -> screen.resultList.getAdapter() != null);
        RecyclerView list = screen.resultList;
        // An exact width of 1000 and a height of up to 5000 let the list lay out all of its rows,
        // so that getChildCount counts them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1000, list.getMeasuredHeight());
        List<List<String>> rows = new ArrayList<>();
        // Only laid-out children are read, so every row has to fit in the measured height.
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> row = new ArrayList<>();
            for (int column : columns) {
                row.add(((TextView) list.getChildAt(i).findViewById(column)).getText().toString());
            }
            rows.add(row);
        }
        return rows;
    }

    @Test
    public void resultHistoryShowsTheDeclaredResultsOfItsType() throws Exception {
        Tests.signIn(backend, 100);
        assertEquals(Arrays.asList(Arrays.asList("10:00 AM", "128-1"), Arrays.asList("11:00 AM", "340-7")),
                history("starline", R.id.name, R.id.result));
        assertEquals(Arrays.asList(Arrays.asList("DELHI BAZAR\n45", "03:00 PM", "03:00 PM"),
                Arrays.asList("SHRI GANESH\n17", "04:30 PM", "04:30 PM")),
                history("jackpot", R.id.market, R.id.opentime, R.id.closetime));
    }

    @Test
    public void aLapsedSessionSendsTheUserToLogin() throws Exception {
        // No sign-in here, so the history request is refused and the screen finishes.
        ResultHistory screen = open(ResultHistory.class, "type", "starline", "", "");
        Tests.waitFor(screen::isFinishing);
        assertEquals(login.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
