package app.bet.ui;

import android.view.View;

/**
 * Click on a navigation row: starts the row's Intent (ImageTitleAdapter's only kind, 1).
 */
public final class ItemClickListener implements View.OnClickListener {

    public final ImageTitleAdapter adapter;
    public final int kind;
    public final NavItem item;

    public ItemClickListener(ImageTitleAdapter adapter, int kind, NavItem item) {
        this.adapter = adapter;
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // The same Intent object starts on every click; a non-Activity context needs
        // FLAG_ACTIVITY_NEW_TASK on it.
        adapter.context.startActivity(item.intent);
    }
}
