/*
 * Robolectric tests of the home screen (MainActivity) against a test backend that is started
 * before each test and stopped after it. The backend's home clock is pinned to 16:00 UTC, so every
 * market's open or closed state is fixed. Each test opens the screen and waits for its data. It
 * then checks views, stored preferences, the intents the screen starts and the requests the
 * backend recorded. The helpers create and bind list rows directly through each adapter, so rows
 * can be read and clicked without any layout pass.
 */
package com.evveza.androidmatkaa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callbacks.DispatchingCallback;

import backend.Backend;

import com.high5.live.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Clock;
import java.lang.reflect.Field;
import java.time.Instant;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.stream.Collectors;

import testing.Tests;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Replaced in every setUp; tests read and change its fields directly (home clock,
     * notifications, images, users, received) to shape the next answer.
     */
    private Backend backend;
    /**
     * Signed in with a wallet of 750; the refresh test changes its wallet so that the next home
     * answer reports a new value.
     */
    private Backend.User user;

    @Before
    public void setUp() throws Exception {
        // The clock is replaced before any screen opens, so every home answer within a test sees
        // the same instant.
        backend = Tests.startBackend();
        // 16:00: MILAN MORNING (10:15/11:15) is over, KALYAN (15:45/17:45) takes close bids only,
        // MAIN BAZAR (21:35/23:55) takes both.
        backend.home.clock = Clock.fixed(Instant.parse("2024-05-01T16:00:00Z"), ZoneOffset.UTC);
        user = Tests.signIn(backend, 750);
    }

    @After
    public void tearDown() {
        // Each test starts its own backend, so each one is stopped here.
        backend.stop();
    }

    /** The home screen once its data is shown (the first answer's data keys recreate it once). */
    private static MainActivity open() throws Exception {
        // setup() runs the activity lifecycle through resume, but the home data comes back from
        // the backend later, hence the wait.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // controller.get() is read inside the lambda, so the check follows whichever instance the
        // controller holds at that moment.
        Tests.waitFor(() -> controller.get().swipeRefresh.getVisibility() == View.VISIBLE);
        return controller.get();
    }

    /** Row position of list, made and bound by its adapter. */
    @SuppressWarnings("unchecked")
    private static View row(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        // Passing the position's view type lets adapters with several row layouts inflate the
        // right one; the holder is fresh and never attached to the list.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        // Binding runs the adapter's own binding code, including its click listeners, so a test
        // can call performClick on the returned view.
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static String text(View view, int id) {
        // Throws if the id is missing or is not a TextView, which fails the calling test at that
        // point.
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The "home" requests that the backend received (Glide asks it for the slider images too). */
    private List<Map<String, String>> homeRequests() {
        // Keeps the order of arrival, so index 0 is the first home request of the test.
        return backend.received.stream().filter(request -> request.get("endpoint").equals("home")).collect(Collectors.toList());
    }

    private static SharedPreferences prefs(MainActivity screen) {
        // Mode 0 is Context.MODE_PRIVATE; the file name must match the one the app writes to.
        return screen.getSharedPreferences("cuevasoft", 0);
    }

    @Test
    public void homeLoadShowsTheBackendsDataAndStoresItsKeys() throws Exception {
        MainActivity screen = open();
        // 750 is the wallet given to the user in setUp.
        assertEquals("750", screen.walletText.getText().toString());
        assertEquals("10", prefs(screen).getString("min_bet", null));
        assertEquals("MILAN MORNING", prefs(screen).getString("home_market", null));
        assertEquals(View.GONE, screen.loadingView.getVisibility());

        assertEquals(3, screen.marketList.getAdapter().getItemCount());
        View milan = row(screen.marketList, 0);
        assertEquals("MILAN MORNING", text(milan, R.id.market));
        assertEquals("127-01-380", text(milan, R.id.result));
        assertEquals("Open 10:15 AM", text(milan, R.id.opentime));
        // At 16:00 MILAN MORNING's close time of 11:15 has passed, so the row reports it as
        // closed.
        assertEquals("Market closed", text(milan, R.id.status));
        // KALYAN, at row 1, lies between its 15:45 open and its 17:45 close at 16:00.
        assertEquals("Running for close", text(row(screen.marketList, 1), R.id.status));
        // MAIN BAZAR does not open until 21:35, so both of its sides still take bids.
        assertEquals("Betting open", text(row(screen.marketList, 2), R.id.status));

        assertEquals(View.VISIBLE, screen.imageSlider.getVisibility());
        assertEquals(1, screen.sliderAdapter.getCount());
        ImageView slide = screen.imageSlider.findViewById(R.id.slider_image);
        // The slide's image is fetched from the backend, so its drawable appears only after a
        // wait.
        Tests.waitFor(() -> slide.getDrawable() != null);
        // The two winners arrive as separate entries and are shown joined by a newline.
        assertEquals("Ravi won 500\nAsha won 900", screen.winnersText.getText().toString());
        assertEquals("1", screen.notificationBadge.getText().toString());
        assertEquals(View.VISIBLE, screen.notificationBadge.getVisibility());

        AlertDialog popup = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Welcome! Results are updated live.", ((TextView) popup.findViewById(R.id.msg)).getText().toString());
        // This message carries no image, so the image view is hidden.
        assertEquals(View.GONE, popup.findViewById(R.id.img).getVisibility());
        popup.findViewById(R.id.close).performClick();
        assertFalse(popup.isShowing());
        // Closing the popup stores "done" under msg1, which stops the same message from showing
        // again.
        assertEquals("done", prefs(screen).getString("msg1", null));
        // The first answer had the data keys; the recreated screen asked with the stored version.
        assertEquals("0", homeRequests().get(0).get("data_version"));
        assertEquals("1", homeRequests().get(1).get("data_version"));
        assertEquals(2, homeRequests().size());
        // An answer that is no JSON at all, such as a server's error page, leaves the screen as it is.
        new DispatchingCallback(9, screen).onResponse("<html>Server error</html>");
        assertEquals("750", screen.walletText.getText().toString());
    }

    @Test
    public void pullToRefreshReloadsAndAnEmptyAnswerHidesTheBadgeAndSlider() throws Exception {
        MainActivity screen = open();
        // Clears the dialog from the first load so that the final null check sees only dialogs
        // raised by the refresh.
        ShadowAlertDialog.reset();
        int requests = homeRequests().size();
        // Empty notification and image lists make the next answer exercise the hide paths for the
        // badge and the slider.
        backend.home.notifications.clear();
        backend.home.images.clear();
        user.wallet = 400;

        // A pull shows the spinner and, once its animation ends (no frames are drawn here), tells
        // the layout's refresh listener.
        screen.swipeRefresh.setRefreshing(true);
        // setRefreshing(true) alone does not call the listener, so the layout's private listener
        // field is read by reflection and called by hand.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(screen.swipeRefresh)).onRefresh();
        // The new wallet of 400 appearing is the sign that the refresh answer has been applied.
        Tests.waitFor(() -> screen.walletText.getText().toString().equals("400"));

        // Exactly one extra home request, so a refresh does not recreate the screen the way the
        // first load did.
        assertEquals(requests + 1, homeRequests().size());
        assertEquals("400", prefs(screen).getString("wallet", null));
        // The badge becomes INVISIBLE rather than GONE, while the slider becomes GONE.
        assertEquals(View.INVISIBLE, screen.notificationBadge.getVisibility());
        assertEquals(View.GONE, screen.imageSlider.getVisibility());
        assertFalse(screen.swipeRefresh.isRefreshing());
        // The message was shown once already.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void aBadSessionGoesBackToLogin() throws Exception {
        // The user's server-side session no longer matches the one the app has stored, so the home
        // request is refused.
        backend.users.get(user.mobile).session = "ended";
        // Built without open() because this screen finishes instead of showing its data.
        MainActivity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        Tests.waitFor(screen::isFinishing);
        assertEquals(login.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // The stored session is removed on the way back to login.
        assertNull(prefs(screen).getString("session", null));
    }

    @Test
    public void aMarketRowOpensGamesWithItsStatesAndResults() throws Exception {
        MainActivity screen = open();
        row(screen.marketList, 0).performClick();
        Intent milan = shadowOf(screen).getNextStartedActivity();
        assertEquals(games.class.getName(), milan.getComponent().getClassName());
        assertEquals("MILAN MORNING", milan.getStringExtra("market"));
        // At 16:00 both sides of MILAN MORNING are closed, so both availability flags are "0".
        assertEquals("0", milan.getStringExtra("open_av"));
        assertEquals("0", milan.getStringExtra("close_av"));
        // The row's result "127-01-380" is split at the middle of its two-digit part: "127-0"
        // becomes the open result and "1-380" the close result.
        assertEquals("127-0", milan.getStringExtra("open_result"));
        assertEquals("1-380", milan.getStringExtra("close_result"));

        row(screen.marketList, 1).performClick();
        Intent kalyan = shadowOf(screen).getNextStartedActivity();
        assertEquals("0", kalyan.getStringExtra("open_av"));
        // KALYAN is running for close, so only close_av is "1", and its close result is still the
        // "*-***" placeholder.
        assertEquals("1", kalyan.getStringExtra("close_av"));
        assertEquals("155-1", kalyan.getStringExtra("open_result"));
        assertEquals("*-***", kalyan.getStringExtra("close_result"));
    }

    @Test
    public void backAsksAndExitClosesTheApp() throws Exception {
        MainActivity screen = open();
        screen.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Cancel dismisses the exit dialog and leaves the activity running.
        dialog.findViewById(R.id.cancel).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(screen.isFinishing());

        screen.onBackPressed();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Exit dismisses the dialog and finishes the activity.
        dialog.findViewById(R.id.exit).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theMenuOpensTheScreensThatNothingElseOpens() throws Exception {
        MainActivity screen = open();
        RecyclerView menu = screen.menuList;
        List<String> opened = new ArrayList<>();
        // Clicks every menu row in turn and records the short name of the screen each row starts.
        for (int i = 0; i < menu.getAdapter().getItemCount(); i++) {
            row(menu, i).performClick();
            // The greedy ".*\\." pattern strips everything up to the last dot, so
            // ".HalfSangamFamily" becomes "HalfSangamFamily".
            opened.add(shadowOf(screen).getNextStartedActivity().getComponent().getShortClassName().replaceFirst(".*\\.", ""));
        }
        // Every screen that no other screen starts, less the sign-in ones, home and games.
        assertEquals(new TreeSet<>(Arrays.asList("HalfSangamFamily", "jodi_bulk", "DelhiJodiMarkets",
                "starline_timings", "ChatList", "rate", "charts", "GameHistory", "ledger",
                "manual_deposit", "DepositHistory", "WithdrawDetails", "WithdrawRequests", "bank_history",
                "TransferCoin", "earn", "Videos", "SubmitIdea", "language", "LockScreenReset", "Settings")),
                new TreeSet<>(opened));
        // The expected set has 21 names, so matching both the set and the size means that no two
        // rows open the same screen.
        assertEquals(21, opened.size());
        // Several rows show at once.
        assertTrue(menu.getChildCount() >= 4);

        View sangam = row(menu, 0);
        assertEquals("Half Sangam Family", text(sangam, R.id.item_title));
        sangam.performClick();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        // The market passed on matches the home_market value stored during the load.
        assertEquals("MILAN MORNING", intent.getStringExtra("market"));
        // Every pana: 120 single, 90 double and 10 triple patti.
        assertEquals(220, intent.getStringArrayListExtra("list").size());
        assertTrue(intent.getStringArrayListExtra("list").containsAll(Arrays.asList("127", "550", "000", "190")));
    }
}
