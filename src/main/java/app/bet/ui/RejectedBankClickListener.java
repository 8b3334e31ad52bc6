package app.bet.ui;

import android.view.View;
import android.widget.Toast;

/**
 * Click on a rejected bank record: tells the user the request was rejected.
 */
public final class RejectedBankClickListener implements View.OnClickListener {

    public final BankHistoryAdapter adapter;

    // The holder is not needed: the message is the same for every rejected record.
    public RejectedBankClickListener(BankHistoryAdapter adapter, BankHistoryAdapter.BankViewHolder holder) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        // The toast uses the adapter's context, because the listener keeps no view of its own.
        Toast.makeText(adapter.context, "This request was rejected", Toast.LENGTH_SHORT).show();
    }
}
