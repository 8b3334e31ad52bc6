package u1;

// Stand-in for media3's MediaCodecUtil (shrunk to q_2), which can't be had: the alternative codec
// MIME type of a format, and the ScoreProvider interface that app.callbacks.DispatchingCallback
// implements.

import j1.r_2;

public final class q_2 {
    // getAlternativeCodecMimeType: E-AC3 JOC streams are also decoded by E-AC3 decoders.
    public static String b(r_2 format) {
        // Dolby Vision gives null here; media3 maps some of its profiles to H.265 or H.264.
        return "audio/eac3-joc".equals(format.A) ? "audio/eac3" : null;
    }

    // ScoreProvider: d scores one decoder.
    public interface f_2 {
        int d(Object decoderInfo);
    }
}
