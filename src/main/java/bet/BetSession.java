package bet;

import android.os.SystemClock;

/**
 * App-lock session of the bet screens: remembers when a screen went to the background and when
 * one came back.
 */
public final class BetSession {

    public static long pausedAt, resumedAt;

    public static void pause() {
        pausedAt = SystemClock.elapsedRealtime();
    }

    public static void resume() {
        resumedAt = SystemClock.elapsedRealtime();
    }
}
