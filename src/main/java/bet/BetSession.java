package bet;

/** The bet screens' pause and resume hooks (HalfSangamFamily calls them); the app does nothing on them. */
public final class BetSession {

    /**
     * Both hooks are empty, so calls from bet screens have no effect.
     */
    public static void pause() {
    }

    public static void resume() {
    }
}
