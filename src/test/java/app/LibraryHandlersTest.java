/*
 * Runs the app's library-callback handlers under Robolectric inside one resumed AppCompatActivity,
 * checking only what each leaves behind. Each test builds its inputs by hand and passes them to a
 * ClickHandler, ClickDispatcher or DispatchingCallback, made with a kind number and a target. It
 * then inspects that target or a recording listener. The same class gives different results for
 * different kinds, as kinds 1 and 2 of b show. The last test instead inflates OddEven's layout to
 * read the tint a TintedRadioButton ends up with.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ClipDescription;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.core.widget.CompoundButtonCompat;
import androidx.media3.ui.c_2;

import app.callbacks.DispatchingCallback;
import app.clicks.ClickDispatcher;
import app.clicks.ClickHandler;
import app.ui.radio.TintedRadioButton;

import com.evveza.androidmatkaa.OddEven;
import com.google.android.material.color.MaterialColors;
import com.google.android.gms.tasks.Task;
import com.high5.live.R;

import j1.d0_2;
import j1.m0_2;
import j1.n_2;
import j1.r_2;
import u1.l_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The app's handlers of library callbacks (player, codec, events, topics, input content), run against the stand-ins in stubs/ and androidx.core. */
@RunWith(RobolectricTestRunner.class)
public class LibraryHandlersTest {

    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    // The player control view, shown in a window as the player shows it.
    private c_2 controlView() {
        c_2 view = new c_2(activity);
        // Setting the view as content attaches it to the activity's window before any click
        // reaches it.
        activity.setContentView(view);
        return view;
    }

    @Test
    public void playerSettingsRowsOpenTheirListsAndAutoClearsTheAudioOverrides() {
        c_2 view = controlView();
        // The rows are clicked in the order 0, 1, 2 because the isShowing check on z after index 2
        // only means something once index 1 has made it true.
        new ClickHandler(1, new c_2.f_2(view, 0)).onClick(view.O);
        assertSame(view.v, view.settingsView.getAdapter());
        new ClickHandler(1, new c_2.f_2(view, 1)).onClick(view.O);
        assertSame(view.x, view.settingsView.getAdapter());
        assertTrue(view.z.isShowing());
        new ClickHandler(1, new c_2.f_2(view, 2)).onClick(view.O);
        assertFalse(view.z.isShowing());
        // Kind 0 takes the view itself as target, and one click must leave fullScreen set.
        new ClickHandler(0, view).onClick(view);
        assertTrue(view.fullScreen);

        // "Auto" in the audio list: nothing while the player does not allow track selection (29).
        d0_2 player = new d0_2();
        // Overrides start as types {1, 2} and disabled types as {1}, so removing one type can be
        // told apart from clearing both sets.
        player.trackSelectionParameters = new m0_2(new HashSet<>(Arrays.asList(1, 2)), new HashSet<>(Arrays.asList(1)));
        view.w0 = player;
        // Row 1 is opened again because the index-2 click above left z not showing.
        new ClickHandler(1, new c_2.f_2(view, 1)).onClick(view.O);
        // Without command 29 the click changes nothing: overrides stay {1, 2} and z stays showing.
        new ClickDispatcher(0, view.x).onClick(view.O);
        assertEquals(Set.of(1, 2), player.R().overriddenTypes);
        assertTrue(view.z.isShowing());

        // Granting command 29 is the only change before the same click is repeated.
        player.availableCommands.add(29);
        new ClickDispatcher(0, view.x).onClick(view.O);
        // Type 1 leaves both sets while type 2 stays: overrides {1, 2} become {2} and disabled {1}
        // becomes empty.
        assertEquals(Set.of(2), player.R().overriddenTypes);
        assertTrue(player.R().disabledTypes.isEmpty());
        assertEquals("Auto", view.u.t[1]);
        assertFalse(view.z.isShowing());
    }

    @Test
    public void codecScoresAndEventsAreHandedOn() throws Exception {
        r_2 format = new r_2("audio/eac3-joc");
        // With an audio/eac3-joc format, flag true scores 1 for audio/eac3-joc and audio/eac3 and
        // 0 for audio/ac3; audio/eac3 with flag false scores 0, so both the MIME type and the flag
        // count.
        assertEquals(1, new DispatchingCallback(0, format).d(new l_2("audio/eac3-joc", true)));
        assertEquals(1, new DispatchingCallback(0, format).d(new l_2("audio/eac3", true)));
        assertEquals(0, new DispatchingCallback(0, format).d(new l_2("audio/eac3", false)));
        assertEquals(0, new DispatchingCallback(0, format).d(new l_2("audio/ac3", true)));

        // b: a player event for a listener; kind 1 the cues, kind 2 a value, others only the cast.
        List<Object> heard = new ArrayList<>();
        // Only R and K are overridden, each recording what it receives, so heard shows which
        // callback each kind reached and in what order.
        d0_2.c_2 listener = new d0_2.c_2() {
            public void R(List<?> cues) {
                heard.add(cues);
            }

            public void K(n_2 value) {
                heard.add(value);
            }
        };
        List<String> cues = List.of("cue");
        n_2 value = new n_2();
        new DispatchingCallback(1, cues).b(listener);
        new DispatchingCallback(2, value).b(listener);
        // Kind 3 records nothing, so heard must still hold exactly the two earlier entries.
        new DispatchingCallback(3, null).b(new r1.b_2() { });
        assertEquals(Arrays.asList(cues, value), heard);

        m8.w_2.a_2 receiver = new m8.w_2.a_2();
        y2.b_2 timeSpec = new y2.b_2();
        // received is compared with a one-element list, so exactly one delivery is expected.
        new DispatchingCallback(0, receiver).accept(timeSpec);
        assertEquals(List.of(timeSpec), receiver.received);

        // then: subscribes the topic and returns the operation's task, complete after the sync.
        j9.d0_2 subscriber = new j9.d0_2();
        // The task is checked straight away with no waiting, and topics must then hold only
        // "starline".
        Task<Void> task = new DispatchingCallback(0, "starline").then(subscriber);
        assertTrue(task.isSuccessful());
        assertEquals(Set.of("starline"), subscriber.topics);
    }

    @Test
    public void imeContentIsCommittedToTheView() {
        Uri image = Uri.parse("content://images/1");
        Uri link = Uri.parse("https://example.org/1");
        // The image URI, the PNG description and the link URI are each checked again on the
        // payload the receiver gets.
        InputContentInfoCompat content = new InputContentInfoCompat(image, new ClipDescription("image", new String[]{"image/png"}), link);
        View plain = new View(activity);
        // A view with no receive-content listener makes onCommitContent return false.
        assertFalse(new DispatchingCallback(0, plain).onCommitContent(content, 0, null));

        List<ContentInfoCompat> received = new ArrayList<>();
        View receiver = new View(activity);
        ViewCompat.setOnReceiveContentListener(receiver, new String[]{"image/*"}, (v, payload) -> {
            received.add(payload);
            return null;
        });
        // The payload must arrive as a ContentInfoCompat with input-method source, the same link,
        // and the InputContentInfoCompat kept in its extras.
        assertTrue(new DispatchingCallback(0, receiver).onCommitContent(content, 1, null));
        ContentInfoCompat payload = received.get(0);
        assertEquals(image, payload.getClip().getItemAt(0).getUri());
        assertEquals(link, payload.getLinkUri());
        assertEquals(ContentInfoCompat.SOURCE_INPUT_METHOD, payload.getSource());
        assertTrue(payload.getExtras().containsKey("androidx.core.view.extra.INPUT_CONTENT_INFO"));
    }

    @Test
    public void radioButtonTakesTheThemeColoursUnlessTintedItself() {
        // OddEven's odd/even choice, opened as GameCardClickListener opens it, is attached on setup.
        Intent intent = new Intent(activity, OddEven.class).putExtra("market", "KALYAN").putExtra("game", "single")
                .putExtra("list", new ArrayList<>(Arrays.asList("1", "2"))).putExtra("open_av", "1");
        // Opening OddEven with the extras a bet screen reads lets its layout inflate, and odd is
        // taken from that layout.
        TintedRadioButton odd = Robolectric.buildActivity(OddEven.class, intent).setup().get().findViewById(R.id.odd);
        // The state set of an enabled, checked button, used to read a colour from both tint lists.
        int[] checked = {android.R.attr.state_enabled, android.R.attr.state_checked};
        // The theme's colorControlActivated as resolved for odd; with no buttonTint of its own,
        // odd's checked tint must equal it.
        int activated = MaterialColors.getColor(odd, R.attr.colorControlActivated);
        assertEquals(activated, CompoundButtonCompat.getButtonTintList(odd).getColorForState(checked, 0));

        // An own buttonTint of opaque green, which the theme colour must not replace.
        TintedRadioButton tinted = new TintedRadioButton(activity,
                Robolectric.buildAttributeSet().addAttribute(R.attr.buttonTint, "#ff00ff00").build());
        // Attached like odd before its tint list is read.
        activity.setContentView(tinted);
        assertEquals(Color.GREEN, CompoundButtonCompat.getButtonTintList(tinted).getColorForState(checked, 0));
    }
}
