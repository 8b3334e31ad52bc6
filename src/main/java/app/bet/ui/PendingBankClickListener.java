package app.bet.ui;

import android.view.View;

/**
 * Click on a pending bank record: shows the pending-request dialog.
 */
public final class PendingBankClickListener implements View.OnClickListener {

    public final BankHistoryAdapter adapter;

    // The holder is not needed: the dialog is the same for every pending record.
    public PendingBankClickListener(BankHistoryAdapter adapter, BankHistoryAdapter.BankViewHolder holder) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        // This is a static helper on the adapter, and the listener only forwards the adapter it
        // was built with.
        BankHistoryAdapter.showPendingDialog(adapter);
    }
}
