package app.bet.ui;

import android.widget.CompoundButton;

/**
 * Keeps a CheckItem's ticked state in step with its CheckBox.
 */
public final class CheckItemListener implements CompoundButton.OnCheckedChangeListener {

    public final CheckItem item;

    // The adapter and the position are not needed to store the state.
    public CheckItemListener(CheckableItemAdapter adapter, CheckItem item, int position) {
        this.item = item;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Only the item changes; nothing is rebound, because the CheckBox already shows this
        // state.
        item.checked = isChecked;
    }
}
