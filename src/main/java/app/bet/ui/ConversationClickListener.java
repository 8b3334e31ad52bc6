package app.bet.ui;

import android.view.View;

/**
 * Hands a click on a conversation row to the adapter's item listener.
 */
public final class ConversationClickListener implements View.OnClickListener {

    public final ConversationAdapter adapter;
    public final int position;

    public ConversationClickListener(ConversationAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The listener is read at click time, while position is the one from bind time.
        adapter.itemClickListener.onConversationClick(position);
    }
}
