package app.bet.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.high5.live.R;
import com.evveza.androidmatkaa.GameHistory;

import java.util.List;

/**
 * Adapter for rows made of a CheckBox and a label.
 */
public final class CheckableItemAdapter
        extends RecyclerView.Adapter<CheckableItemAdapter.CheckableItemViewHolder> {

    /**
     * The list is held by reference, so changes made elsewhere show only after the adapter is
     * notified.
     */
    public List<CheckItem> items;

    // The history screen argument is not kept.
    public CheckableItemAdapter(List items, GameHistory history) {
        this.items = items;
    }

    @Override
    public final CheckableItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = androidx.activity.ViewHelper
                .inflate(parent, R.layout.item_checkbox, parent, false);
        return new CheckableItemViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(CheckableItemViewHolder holder, int position) {
        CheckItem item = items.get(position);
        holder.label.setText(item.name);
        CompoundButton button = holder.checkBox;
        button.setOnCheckedChangeListener(null);
        button.setChecked(item.checked);
        // A new listener is set on every bind. It is attached after setChecked, so restoring a
        // recycled row's state does not fire the new listener. The previous listener is taken
        // off first, so it does not fire with the old item.
        button.setOnCheckedChangeListener(new CheckItemListener(this, item, position));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public static final class CheckableItemViewHolder extends RecyclerView.ViewHolder {

        public final CheckBox checkBox;

        public final TextView label;

        public CheckableItemViewHolder(View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.checkbox);
            label    = itemView.findViewById(R.id.textView);
        }
    }
}
