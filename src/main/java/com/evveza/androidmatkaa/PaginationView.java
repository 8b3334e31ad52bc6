package com.evveza.androidmatkaa;

/**
 * Holds the listener type that DispatchingCallback implements for paged lists.
 */
public final class PaginationView {

    /**
     * Empty marker interface; it declares no methods at all.
     */
    public interface Listener {
    }
}
