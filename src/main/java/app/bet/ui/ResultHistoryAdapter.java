/*
 * Lists market results as rows from the result_history layout. Each row shows a market name with
 * its open and close times, taken from three parallel lists at the same index.
 */
package app.bet.ui;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.high5.live.R;

import java.util.ArrayList;

/**
 * Adapter for market result history rows: market, open time and close time.
 */
public final class ResultHistoryAdapter
        extends RecyclerView.Adapter<ResultHistoryAdapter.ResultHistoryViewHolder> {

    /**
     * These empty lists are replaced by the constructor's arguments, so a null argument leaves the
     * field null. Only markets sets the row count, so the other two lists need at least as many
     * entries, or binding throws IndexOutOfBoundsException.
     */
    public ArrayList<String> markets = new ArrayList<>();
    public ArrayList<String> openTimes = new ArrayList<>();
    public ArrayList<String> closeTimes = new ArrayList<>();

    /**
     * Raw lists are stored by reference without a check, so a non-String element fails only when
     * its row is bound.
     */
    public ResultHistoryAdapter(ArrayList markets,
                                ArrayList openTimes,
                                ArrayList closeTimes) {
        this.markets   = markets;
        this.openTimes = openTimes;
        this.closeTimes = closeTimes;
    }

    @Override
    public final ResultHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = androidx.activity.ViewHelper
                .inflate(parent, R.layout.result_history, parent, false);
        return new ResultHistoryViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(ResultHistoryViewHolder holder, int position) {
        ResultHistoryViewHolder vh = holder;
        vh.market.setText(markets.get(position));
        vh.openTime.setText(openTimes.get(position));
        vh.closeTime.setText(closeTimes.get(position));
    }

    @Override
    public final int getItemCount() {
        ArrayList<String> m = markets;
        // Logs the row count at error level on every call RecyclerView makes to getItemCount.
        Log.e("msize", "" + m.size());
        return m.size();
    }

    public final class ResultHistoryViewHolder extends RecyclerView.ViewHolder {

        public final TextView closeTime;

        public final TextView openTime;

        public final TextView market;

        public ResultHistoryViewHolder(View itemView) {
            super(itemView);
            // The holder looks up its three TextViews once here, so binding only sets their text.
            closeTime = itemView.findViewById(R.id.closetime);
            openTime  = itemView.findViewById(R.id.opentime);
            market    = itemView.findViewById(R.id.market);
        }
    }
}
