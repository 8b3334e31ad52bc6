package j1;

// Stand-in for media3's TrackSelectionParameters (shrunk to m0_2), which can't be had: the track
// types that carry an override or are disabled, and a builder that clears them.

import java.util.HashSet;
import java.util.Set;

public final class m0_2 {
    public final Set<Integer> overriddenTypes;
    public final Set<Integer> disabledTypes;

    public m0_2(Set<Integer> overriddenTypes, Set<Integer> disabledTypes) {
        this.overriddenTypes = overriddenTypes;
        this.disabledTypes = disabledTypes;
    }

    // buildUpon
    public Builder a() {
        return new Builder(this);
    }

    public static final class Builder {
        private final Set<Integer> overriddenTypes;
        private final Set<Integer> disabledTypes;

        Builder(m0_2 parameters) {
            overriddenTypes = new HashSet<>(parameters.overriddenTypes);
            disabledTypes = new HashSet<>(parameters.disabledTypes);
        }

        // clearOverridesOfType
        public Builder b(int trackType) {
            overriddenTypes.remove(trackType);
            return this;
        }

        // setTrackTypeDisabled(trackType, false)
        public Builder g(int trackType) {
            disabledTypes.remove(trackType);
            return this;
        }

        // build
        public m0_2 a() {
            // Hands over the builder's own sets; media3's built parameters are immutable.
            return new m0_2(overriddenTypes, disabledTypes);
        }
    }
}
