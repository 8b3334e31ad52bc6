package androidx.activity;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** The app's own view helpers (kept in this package under the name its callers use). */
public final class p_2 {

    /** Attaches adapter to recyclerView and returns the size of list. */
    public static int j(RecyclerView recyclerView, RecyclerView.Adapter adapter, List list) {
        recyclerView.setAdapter(adapter);
        return list.size();
    }

    /** Builds the dialog that shows view. */
    public static AlertDialog k(AlertDialog.Builder builder, View view, boolean cancelable) {
        builder.setView(view);
        builder.setCancelable(cancelable);
        return builder.create();
    }

    /** Inflates layout with parent's context. */
    public static View l(ViewGroup parent, int layout, ViewGroup root, boolean attach) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attach);
    }

    /** Gives recyclerView a LinearLayoutManager with orientation (1 = vertical). */
    public static void r(int orientation, RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), orientation, false));
    }

    /** Shows value followed by suffix in textView. */
    public static void w(StringBuilder sb, int value, String suffix, TextView textView) {
        sb.append(value);
        sb.append(suffix);
        textView.setText(sb.toString());
    }

    public static void x(List<String> list, String a, String b, String c, String d) {
        list.add(a);
        list.add(b);
        list.add(c);
        list.add(d);
    }

    /** True when textView holds no text. */
    public static boolean y(TextView textView) {
        return textView.getText().toString().isEmpty();
    }
}
