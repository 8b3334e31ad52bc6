package m8;

// Stand-in for a library class (shrunk to w_2) that can't be had: its nested a_2 receives the time
// specs that app.callbacks.DispatchingCallback.accept hands on.

import java.util.ArrayList;
import java.util.List;

import y2.b_2;

public final class w_2 {
    public static final class a_2 {
        public final List<b_2> received = new ArrayList<>();

        public void c(b_2 timeSpec) {
            received.add(timeSpec);
        }
    }
}
