package app.bet.ui;

import android.view.View;

/**
 * Click on a completed bank record: nothing to show.
 */
public final class CompletedBankClickListener implements View.OnClickListener {

    /**
     * Does nothing, yet the view it is set on still becomes clickable.
     */
    @Override
    public final void onClick(View view) {
    }
}
