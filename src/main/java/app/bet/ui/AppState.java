package app.bet.ui;

/** App-wide flag that DispatchingCallback reads after a screen returns RESULT_OK. */
public final class AppState {

    /**
     * Boxed Boolean, so it can also hold null; it starts as FALSE.
     */
    public static Boolean flag = Boolean.FALSE;
}
