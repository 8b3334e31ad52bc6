package app.bet.ui;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.high5.live.R;
import com.evveza.androidmatkaa.MainActivity;
import com.evveza.androidmatkaa.games;

import java.util.ArrayList;

/**
 * Markets of the home screen. The six lists run in parallel: index i of each one describes the
 * same market. A row click opens the market's games screen, which checks the open/close flags
 * itself.
 */
public final class MarketAdapter extends RecyclerView.Adapter<MarketAdapter.MarketViewHolder> {

    public final MainActivity activity;
    public final ArrayList<String> markets;
    public final ArrayList<String> results;
    public final ArrayList<String> isOpen;
    public final ArrayList<String> openTimes;
    public final ArrayList<String> closeTimes;
    public final ArrayList<String> isClose;

    public MarketAdapter(MainActivity activity, ArrayList<String> markets, ArrayList<String> results,
                         ArrayList<String> isOpen, ArrayList<String> openTimes,
                         ArrayList<String> closeTimes, ArrayList<String> isClose) {
        // The lists are kept by reference and read at the same index, so each must have at least
        // markets.size() entries.
        this.activity   = activity;
        this.markets    = markets;
        this.results    = results;
        this.isOpen     = isOpen;
        this.openTimes  = openTimes;
        this.closeTimes = closeTimes;
        this.isClose    = isClose;
    }

    @Override
    public final MarketViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.market_item, parent, false);
        return new MarketViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(MarketViewHolder holder, int position) {
        holder.market.setText(markets.get(position));
        holder.result.setText(results.get(position));
        holder.openTime.setText("Open " + openTimes.get(position));
        holder.closeTime.setText("Close " + closeTimes.get(position));
        // "1" in is_open means the open session still takes bids; "1" in is_close alone means
        // only the close session does.
        if (isOpen.get(position).equals("1")) {
            holder.status.setText("Betting open");
        } else if (isClose.get(position).equals("1")) {
            holder.status.setText("Running for close");
        } else {
            holder.status.setText("Market closed");
        }
        // The position is fixed at bind, so lists changed without rebinding make a click open
        // another row's market.
        holder.itemView.setOnClickListener(new MarketRowClickListener(this, position));
    }

    @Override
    public final int getItemCount() {
        // markets alone sets the count; shorter parallel lists throw at bind.
        return markets.size();
    }

    public static final class MarketViewHolder extends RecyclerView.ViewHolder {

        public final TextView market;
        public final TextView result;
        public final TextView openTime;
        public final TextView closeTime;
        public final TextView status;

        public MarketViewHolder(View itemView) {
            super(itemView);
            market    = itemView.findViewById(R.id.market);
            result    = itemView.findViewById(R.id.result);
            openTime  = itemView.findViewById(R.id.opentime);
            closeTime = itemView.findViewById(R.id.closetime);
            status    = itemView.findViewById(R.id.status);
        }
    }

    /**
     * Opens games for the market at the bind-time position. The games screen shows the open and
     * close results in its market-closed dialog: a result "127-01-380" (open pana, jodi, close
     * pana) goes as "open_result" "127-0" and "close_result" "1-380".
     */
    public static final class MarketRowClickListener implements View.OnClickListener {

        public final MarketAdapter adapter;
        public final int position;

        public MarketRowClickListener(MarketAdapter adapter, int position) {
            this.adapter = adapter;
            this.position = position;
        }

        @Override
        public final void onClick(View view) {
            // The result is split at index 5. Fewer than five characters throws
            // StringIndexOutOfBoundsException on the click; exactly five gives an empty
            // "close_result".
            adapter.activity.startActivity(new Intent(adapter.activity, games.class)
                    .putExtra("market", adapter.markets.get(position))
                    .putExtra("open_av", adapter.isOpen.get(position))
                    .putExtra("close_av", adapter.isClose.get(position))
                    .putExtra("open_result", adapter.results.get(position).substring(0, 5))
                    .putExtra("close_result", adapter.results.get(position).substring(5)));
        }
    }
}
