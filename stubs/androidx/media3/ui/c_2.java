package androidx.media3.ui;

// Stand-in for media3-ui's player control view (PlayerControlView, shrunk to c_2), which can't be
// had: only the members that the app's merged click handlers use (app.clicks.ClickHandler cases
// 0-1, app.clicks.ClickDispatcher case 0).

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import j1.d0_2;

import java.util.ArrayList;

public class c_2 extends FrameLayout {
    // The player the view controls; null until one is attached.
    public d0_2 w0;
    // The settings list (playback speed, audio track) and the sub-text shown under each row.
    public final SettingsAdapter u = new SettingsAdapter();
    // The playback-speed list and the audio-track list that the settings window can show.
    public final ArrayAdapter<String> v;
    public final a_2 x;
    // The settings button (the window's anchor) and the settings window.
    public final View O;
    public final PopupWindow z;
    public final ListView settingsView;
    public boolean fullScreen;

    public c_2(Context context) {
        super(context);
        O = new View(context);
        addView(O);
        settingsView = new ListView(context);
        z = new PopupWindow(settingsView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        v = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<>());
        x = new a_2(this);
    }

    // The full-screen button's click: switches full-screen mode.
    public static void a(c_2 view) {
        view.fullScreen = !view.fullScreen;
    }

    // Shows the settings window with the given list, under the anchor.
    public void e(ListAdapter adapter, View anchor) {
        settingsView.setAdapter(adapter);
        // Shows the window right at the anchor, with no resize and no offset; media3 sizes the
        // window first and offsets it from the anchor.
        z.showAsDropDown(anchor);
    }

    public static final class SettingsAdapter {
        public final String[] t = new String[2];
    }

    // The audio-track list.
    public static final class a_2 extends ArrayAdapter<String> {
        public final c_2 this$0$;

        public a_2(c_2 outer) {
            super(outer.getContext(), android.R.layout.simple_list_item_1, new ArrayList<>());
            this$0$ = outer;
        }
    }

    // One row of the settings list; c() is its position in the list.
    public static final class f_2 {
        public final c_2 this$0;
        public final int position;

        public f_2(c_2 outer, int position) {
            this$0 = outer;
            this.position = position;
        }

        public int c() {
            return position;
        }
    }
}
