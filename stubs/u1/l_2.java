package u1;

// Stand-in for media3's MediaCodecInfo (shrunk to l_2), which can't be had: the decoder's MIME type
// and whether its capabilities cover a format's profile and level (given when it is made).

import j1.r_2;

public final class l_2 {
    public final String b;
    public final boolean profileAndLevelSupported;

    public l_2(String mimeType, boolean profileAndLevelSupported) {
        b = mimeType;
        this.profileAndLevelSupported = profileAndLevelSupported;
    }

    // isCodecProfileAndLevelSupported(format, checkPerformanceCapabilities)
    public boolean c(r_2 format, boolean checkPerformanceCapabilities) {
        // Both arguments are ignored; media3 checks them against the decoder.
        return profileAndLevelSupported;
    }
}
