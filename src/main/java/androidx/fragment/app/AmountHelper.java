package androidx.fragment.app;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's own amount and dialog helpers (kept in this package, where its callers import it),
 * and the StringBuilder starters used to build digit patterns.
 */
public final class AmountHelper {

    public static StringBuilder builderOf(String s) {
        StringBuilder sb = new StringBuilder();
        sb.append(s);
        return sb;
    }

    public static StringBuilder builderWith(String a, String b) {
        StringBuilder sb = new StringBuilder();
        sb.append(a);
        sb.append(b);
        return sb;
    }

    /** The amount typed in editText. */
    public static int parseAmount(TextView editText) {
        // Empty text, non-digits or a value beyond int range throw NumberFormatException.
        return Integer.parseInt(editText.getText().toString());
    }

    /** The minimum bet: prefs' value under key, or defaultMin + suffix when it holds none. */
    public static int getMinBet(StringBuilder sb, int defaultMin, String suffix, SharedPreferences prefs, String key) {
        // The fallback lands after whatever sb already holds; with an empty sb, defaultMin 10 and
        // suffix "" it is "10".
        sb.append(defaultMin);
        sb.append(suffix);
        // The fallback is used only when key is absent; a stored value that is not an integer
        // throws NumberFormatException.
        return Integer.parseInt(prefs.getString(key, sb.toString()));
    }

    /** Shows text in closeBidView and builds the dialog that shows view. */
    public static AlertDialog createDialogWithText(TextView closeBidView, CharSequence text, AlertDialog.Builder builder, View view, boolean cancelable) {
        closeBidView.setText(text);
        builder.setView(view);
        builder.setCancelable(cancelable);
        return builder.create();
    }

    /** Adds the text of editText to list. */
    public static void addAmountTo(TextView editText, ArrayList<String> list) {
        // The text is added as typed, so it may be empty or non-numeric.
        list.add(editText.getText().toString());
    }

    /** Shows the size of list followed by suffix in textView. */
    public static void setListText(List list, StringBuilder sb, String suffix, TextView textView) {
        // sb is appended to, e.g. "Bids " with 3 items and suffix "" shows "Bids 3".
        sb.append(list.size());
        sb.append(suffix);
        textView.setText(sb.toString());
    }
}
