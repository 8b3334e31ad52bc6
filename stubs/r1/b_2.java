package r1;

// Stand-in for media3's AnalyticsListener (shrunk to b_2), which can't be had; the app only casts
// to it (app.callbacks.DispatchingCallback.b).

public interface b_2 {
}
