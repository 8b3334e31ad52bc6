package testing;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import app.bet.ui.BetUtils;

import backend.Backend;

import java.util.function.BooleanSupplier;

/** Shared set-up of the tests: the backend stand-in, a signed-in user, waiting for Volley. */
public final class Tests {

    private Tests() {
    }

    /** A fresh backend on a free port, and the app pointed at it. */
    public static Backend startBackend() throws Exception {
        // Port 0 lets the system choose a free port, so tests don't collide; url() reads back the
        // port actually bound.
        Backend backend = new Backend().start(0);
        BetUtils.baseUrl = backend.url();
        return backend;
    }

    /** Adds a user to the backend and stores its session in the app's preferences. */
    public static Backend.User signIn(Backend backend, int wallet) {
        Backend.User user = backend.addUser("9876543210", "Test", "secret", wallet);
        // commit() writes at once, so the session is stored before any screen reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).edit()
                .putString("mobile", user.mobile).putString("session", user.session)
                .putString("wallet", String.valueOf(wallet)).commit();
        return user;
    }

    /** Runs the main looper (where Volley delivers) until the condition holds, for at most 10 s. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // One more idle, so work posted by the change that met the condition also runs.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
