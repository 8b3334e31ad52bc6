package j1;

// Stand-in for a media3 value object (shrunk to n_2) that a player listener receives; the app
// only passes it on (app.callbacks.DispatchingCallback.b kind 2).

public final class n_2 {
}
