package m1;

// Stand-in for media3's Consumer (shrunk to f_2), which can't be had; app.callbacks.DispatchingCallback
// implements it.

public interface f_2 {
    void accept(Object value);
}
