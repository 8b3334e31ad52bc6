package app.bet.ui;

/**
 * One row of a checkable list: its label and whether it is ticked.
 */
public final class CheckItem {
    public String name;
    /**
     * false by default, so a new row starts unticked.
     */
    public boolean checked;
}
