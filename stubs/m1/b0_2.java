package m1;

// Stand-in for media3's Util (shrunk to b0_2), which can't be had: its SDK_INT.

import android.os.Build;

public final class b0_2 {
    public static final int a_5 = Build.VERSION.SDK_INT;
}
