/*
 * Exercises the chat list, chat screen and new-chat screen against a test backend, signed in with
 * a wallet of 100 before each test. openList waits for the asynchronous load of two conversations.
 * It then measures and lays out the RecyclerView by hand so that its rows exist as children for
 * getChildAt. bold() reads the typeface of a row's last-message view to tell unread from read.
 * Opening a chat reuses the intent the list row started, so the chat screen gets the row's extras.
 */
package com.evveza.androidmatkaa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.EditText;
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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import testing.Tests;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Tests.startBackend();
        // Each test runs signed in, since the screens load and send as the current user.
        Tests.signIn(backend, 100);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private ChatList openList() throws Exception {
        ChatList screen = Robolectric.buildActivity(ChatList.class).setup().get();
        // Conversations arrive asynchronously from the backend, so the test polls until both are
        // in the list.
        Tests.waitFor(() -> screen.conversations.size() == 2);
        RecyclerView list = screen.conversationList;
        // Width exactly 1000 and height at most 2000, then a layout at the measured height, so
        // both rows are created.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1000, list.getMeasuredHeight());
        return screen;
    }

    private static boolean bold(ChatList screen, int row) {
        Typeface typeface = ((TextView) screen.conversationList.getChildAt(row).findViewById(R.id.lastmsg)).getTypeface();
        // A null typeface counts as plain, so only an explicit bold style returns true.
        return typeface != null && typeface.getStyle() == Typeface.BOLD;
    }

    @Test
    public void theListShowsTheConversationsUnreadInBoldAndARowOpensItsChat() throws Exception {
        ChatList screen = openList();
        View row = screen.conversationList.getChildAt(0);
        // The row title shows the name followed by the number in parentheses.
        assertEquals("Ravi ( 9876500001 )", ((TextView) row.findViewById(R.id.name)).getText().toString());
        assertTrue(bold(screen, 0));
        assertFalse(bold(screen, 1));

        // The row's chat view starts ChatScreen, and the captured intent is used to build it with
        // the same extras.
        row.findViewById(R.id.chat).performClick();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(ChatScreen.class.getName(), intent.getComponent().getClassName());
        ChatScreen chat = Robolectric.buildActivity(ChatScreen.class, intent).setup().get();
        assertEquals("Ravi ( 9876500001 )", chat.titleView.getText().toString());
        assertEquals("When is the result?", chat.messageView.getText().toString());
        // The unread row's holder recycled for the read conversation is drawn plain.
        screen.conversationList.getAdapter().bindViewHolder(screen.conversationList.getChildViewHolder(row), 1);
        assertFalse(bold(screen, 0));
    }

    @Test
    public void newChatOpensChatStartAndTheChatScreensGoBack() throws Exception {
        ChatList screen = openList();
        screen.findViewById(R.id.new_chat).performClick();
        assertEquals(ChatStart.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // Both screens are built without extras; back must still finish them.
        ChatStart start = Robolectric.buildActivity(ChatStart.class).setup().get();
        start.findViewById(R.id.back).performClick();
        assertTrue(start.isFinishing());
        ChatScreen chat = Robolectric.buildActivity(ChatScreen.class).setup().get();
        chat.findViewById(R.id.back).performClick();
        assertTrue(chat.isFinishing());
    }

    @Test
    public void sendToAllRefusesAnEmptyMessageAndSendsATypedOne() throws Exception {
        ChatList screen = openList();
        // The broadcast dialog's cancel button only dismisses it.
        screen.findViewById(R.id.broadcast).performClick();
        AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();
        first.findViewById(R.id.cancel).performClick();
        assertFalse(first.isShowing());

        screen.findViewById(R.id.send_all).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        EditText message = dialog.findViewById(R.id.message);
        // An empty message sets an error on the field and keeps the dialog open.
        dialog.findViewById(R.id.submit).performClick();
        assertEquals("Enter message", message.getError().toString());

        message.setText("Results at 5");
        dialog.findViewById(R.id.submit).performClick();
        // The dialog closes only after the backend answers, which happens off the main thread.
        Tests.waitFor(() -> !dialog.isShowing());
        assertEquals("Message sent to 2 users", ShadowToast.getTextOfLatestToast());
        // The last received request is the broadcast, with its endpoint and message as map
        // entries.
        Map<String, String> sent = backend.received.get(backend.received.size() - 1);
        assertEquals("send_to_all", sent.get("endpoint"));
        assertEquals("Results at 5", sent.get("message"));
        // Exactly one send_to_all request was made, so the refused empty submit sent nothing.
        assertEquals(1, backend.received.stream().filter(r -> "send_to_all".equals(r.get("endpoint"))).count());
    }
}
