package m1;

// Stand-in for media3's ListenerSet (shrunk to n_2), which can't be had: its Event interface, whose
// invoke (b) app.callbacks.DispatchingCallback implements.

public final class n_2 {
    public interface a_2 {
        void b(Object listener);
    }
}
