package androidx.activity;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** The app's own view helpers (kept in this package, where its callers import it). */
public final class ViewHelper {

    /** Attaches adapter to recyclerView and returns the size of list. */
    public static int setAdapter(RecyclerView recyclerView, RecyclerView.Adapter adapter, List list) {
        // The count returned comes from list, not from adapter, so both must describe the same
        // rows.
        recyclerView.setAdapter(adapter);
        return list.size();
    }

    /** Builds the dialog that shows view. */
    public static AlertDialog createDialog(AlertDialog.Builder builder, View view, boolean cancelable) {
        builder.setView(view);
        builder.setCancelable(cancelable);
        return builder.create();
    }

    /** Inflates layout with parent's context. */
    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attach) {
        // Only the inflater's context comes from parent; root and attach decide the layout
        // parameters and whether the view is added to root.
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attach);
    }

    /** Gives recyclerView a LinearLayoutManager with orientation (RecyclerView.VERTICAL or HORIZONTAL). */
    public static void setVerticalLayout(int orientation, RecyclerView recyclerView) {
        // The orientation argument decides, whatever the method's name; false keeps items in
        // normal, unreversed order.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), orientation, false));
    }

    /** Shows value followed by suffix in textView. */
    public static void setTotalText(StringBuilder sb, int value, String suffix, TextView textView) {
        // sb is appended to, not cleared, e.g. sb holding "Total " with value 150 and suffix ""
        // shows "Total 150".
        sb.append(value);
        sb.append(suffix);
        textView.setText(sb.toString());
    }

    /** Adds a, b, c and d to list, in that order. */
    public static void addAll(List<String> list, String a, String b, String c, String d) {
        list.add(a);
        list.add(b);
        list.add(c);
        list.add(d);
    }

    /** True when textView holds no text. */
    public static boolean isBlank(TextView textView) {
        // Whitespace counts as text, so a view holding " " is not blank.
        return textView.getText().toString().isEmpty();
    }
}
