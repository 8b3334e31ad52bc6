package bet;

/** A bet screen whose bid list rows can be removed. */
public interface BidRemoveListener {

    /** Removes the bid at position from the screen's lists and updates its totals. */
    void removeBidAt(int position);
}
