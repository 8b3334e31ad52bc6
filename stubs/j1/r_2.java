package j1;

// Stand-in for media3's Format (shrunk to r_2), which can't be had: its sample MIME type, the one
// member that app.callbacks.DispatchingCallback.d reads.

public final class r_2 {
    public final String A;

    public r_2(String sampleMimeType) {
        A = sampleMimeType;
    }
}
