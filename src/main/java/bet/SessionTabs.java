package bet;

import android.content.res.Resources;
import android.widget.TextView;

import com.high5.live.R;

/** The Open and Close tabs of a bet screen. */
public final class SessionTabs {

    /** Draws selected as the chosen tab (accent text on the round button) and other as the grey one. */
    public static void select(TextView selected, TextView other) {
        // Both tabs are redrawn on every call, so swapping the two arguments flips the selection.
        Resources res = selected.getResources();
        selected.setTextColor(res.getColor(R.color.accent));
        selected.setBackground(res.getDrawable(R.drawable.login_button_round));
        other.setTextColor(res.getColor(R.color.md_white_1000));
        other.setBackground(res.getDrawable(R.drawable.button_gray_round));
    }
}
