package app.bet.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.high5.live.R;

import bet.BidRemoveListener;

import java.util.ArrayList;

/**
 * List of the bids added on a game screen: each row shows the number, the amount and the
 * OPEN/CLOSE type, and a remove control that hands the row's position to the owner screen.
 */
public final class BidListAdapter extends RecyclerView.Adapter<BidListAdapter.BidViewHolder> {

    public final ArrayList<String> numbers;
    public final ArrayList<String> amounts;
    public final ArrayList<String> types;
    public final BidRemoveListener owner;

    /**
     * The three lists are kept by reference and read at the same index for each row.
     */
    public BidListAdapter(ArrayList<String> numbers, ArrayList<String> amounts,
                          ArrayList<String> types, BidRemoveListener owner) {
        // The owner edits these same lists; all three must stay the same length, or get(position)
        // throws IndexOutOfBoundsException at bind.
        this.numbers = numbers;
        this.amounts = amounts;
        this.types   = types;
        this.owner   = owner;
    }

    @Override
    public final BidViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.bid_list_item, parent, false);
        return new BidViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(BidViewHolder holder, int position) {
        holder.number.setText(numbers.get(position));
        holder.amount.setText(amounts.get(position));
        holder.type.setText(types.get(position));
        // The position is fixed at bind time. After removing row 0 of 3, a row left unbound still
        // passes 2, past the end of the 2-item list, so rows must be rebound.
        holder.remove.setOnClickListener(new RemoveClickListener(owner, position));
    }

    @Override
    public final int getItemCount() {
        // numbers alone sets the row count.
        return numbers.size();
    }

    public static final class BidViewHolder extends RecyclerView.ViewHolder {

        public final TextView number;
        public final TextView amount;
        public final TextView type;
        public final TextView remove;

        public BidViewHolder(View itemView) {
            super(itemView);
            // These ids must exist in bid_list_item; a missing one leaves the field null and bind
            // throws.
            number = itemView.findViewById(R.id.number);
            amount = itemView.findViewById(R.id.amount);
            type   = itemView.findViewById(R.id.type);
            remove = itemView.findViewById(R.id.remove);
        }
    }

    /**
     * Removes the bid shown at the bind-time position.
     */
    public static final class RemoveClickListener implements View.OnClickListener {

        public final BidRemoveListener owner;
        public final int position;

        public RemoveClickListener(BidRemoveListener owner, int position) {
            this.owner = owner;
            this.position = position;
        }

        @Override
        public final void onClick(View view) {
            owner.removeBidAt(position);
        }
    }
}
