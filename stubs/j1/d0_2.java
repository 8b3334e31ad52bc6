package j1;

// Stand-in for media3's Player (shrunk to d0_2), which can't be had: the command check and the
// track-selection parameters that app.clicks.ClickDispatcher case 0 uses, and the listener
// interface that app.callbacks.DispatchingCallback.b calls.

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class d0_2 {
    public final Set<Integer> availableCommands = new HashSet<>();
    public m0_2 trackSelectionParameters = new m0_2(new HashSet<>(), new HashSet<>());

    // isCommandAvailable
    public boolean E(int command) {
        return availableCommands.contains(command);
    }

    // getTrackSelectionParameters
    public m0_2 R() {
        return trackSelectionParameters;
    }

    // setTrackSelectionParameters
    public void o(m0_2 parameters) {
        // No listener hears of the change here, unlike ExoPlayer's.
        trackSelectionParameters = parameters;
    }

    // Player.Listener: R gets the current cues, K a changed value.
    public interface c_2 {
        void R(List<?> cues);

        void K(n_2 value);
    }
}
