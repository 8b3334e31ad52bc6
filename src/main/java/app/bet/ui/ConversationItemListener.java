package app.bet.ui;

/**
 * Told which conversation row was clicked.
 */
public interface ConversationItemListener {
    /**
     * position is the adapter index the row had when it was bound.
     */
    void onConversationClick(int position);
}
