package app.bet.ui;

/**
 * One row of the conversation list.
 */
public final class ConversationItem {
    /**
     * Plain fields, null until set; unread is text, not a boolean.
     */
    public String name;
    public String subtitle;
    public String lastMessage;
    /**
     * "true" when the conversation has unread messages.
     */
    public String unread;
}
