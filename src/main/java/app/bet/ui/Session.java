package app.bet.ui;

/** App-lock state: whether the PIN session is open. SetMPin closes it after saving a new PIN. */
public final class Session {

    /**
     * This is one static flag for the whole app, and it starts FALSE, so the session starts
     * closed.
     */
    public static Boolean active = Boolean.FALSE;
}
