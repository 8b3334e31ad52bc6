package y2;

// Stand-in for a library time-spec value (shrunk to b_2) that can't be had; the app only passes it
// on (app.callbacks.DispatchingCallback.accept).

public final class b_2 {
}
