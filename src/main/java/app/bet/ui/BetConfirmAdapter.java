/*
 * Shows three parallel string lists as RecyclerView rows, one row per index: rows come from the
 * single_bets_confirm layout, each view holder looks up its three TextViews once, and binding puts
 * the entries at the row's position into them.
 */
package app.bet.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.high5.live.R;

import java.util.ArrayList;

/**
 * Bet confirmation adapter: each row shows a date, an amount and a remark.
 */
public final class BetConfirmAdapter
        extends RecyclerView.Adapter<BetConfirmAdapter.BetConfirmViewHolder> {

    /**
     * Index i of each list forms row i, and only dates sets the row count. Amounts and remarks
     * therefore need at least as many entries, or binding throws IndexOutOfBoundsException.
     */
    public final ArrayList<String> dates;
    public final ArrayList<String> amounts;
    public final ArrayList<String> remarks;

    /**
     * The raw ArrayList arguments are stored by reference into the String-typed fields without a
     * check, so a non-String element fails only when its row is bound.
     */
    public BetConfirmAdapter(ArrayList dates,
                             ArrayList amounts,
                             ArrayList remarks) {
        this.dates   = dates;
        this.amounts = amounts;
        this.remarks = remarks;
    }

    @Override
    public final BetConfirmViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = androidx.activity.ViewHelper
                .inflate(parent, R.layout.single_bets_confirm, parent, false);
        return new BetConfirmViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(BetConfirmViewHolder holder, int position) {
        holder.date.setText(dates.get(position));
        holder.remark.setText(remarks.get(position));
        holder.amount.setText(amounts.get(position));
    }

    @Override
    public final int getItemCount() {
        return dates.size();
    }

    public final class BetConfirmViewHolder extends RecyclerView.ViewHolder {

        public final TextView date;
        public final TextView amount;
        public final TextView remark;

        public BetConfirmViewHolder(View itemView) {
            super(itemView);
            date   = itemView.findViewById(R.id.date);
            amount = itemView.findViewById(R.id.amount);
            remark = itemView.findViewById(R.id.remark);
        }
    }
}
