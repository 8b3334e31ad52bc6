/*
 * Shows starline results as rows of a name and a result, binding position i from two parallel
 * string lists given to the constructor.
 */
package app.bet.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.high5.live.R;

import java.util.ArrayList;

public final class StarlineResultAdapter extends RecyclerView.Adapter {
    public ArrayList<String> names = new ArrayList<>();
    public ArrayList<String> results = new ArrayList<>();

    public final class StarlineViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final TextView resultView;

        public StarlineViewHolder(View view) {
            super(view);
            this.nameView = (TextView) view.findViewById(R.id.name);
            this.resultView = (TextView) view.findViewById(R.id.result);
        }
    }

    /**
     * Keeps the caller's list references without copying them, so the caller's later edits are
     * what the next bind reads.
     */
    public StarlineResultAdapter(ArrayList<String> names, ArrayList<String> results) {
        this.names = names;
        this.results = results;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // The count comes from names alone, so results must be at least as long, or
        // onBindViewHolder throws IndexOutOfBoundsException.
        return this.names.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Holders come only from onCreateViewHolder, so the cast to StarlineViewHolder matches.
        StarlineViewHolder viewHolder = (StarlineViewHolder) holder;
        viewHolder.nameView.setText(this.names.get(i));
        viewHolder.resultView.setText(this.results.get(i));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        // Every row uses starline_result_layout, and the viewType argument is unused.
        return new StarlineViewHolder(androidx.activity.ViewHelper.inflate(recyclerView, R.layout.starline_result_layout, recyclerView, false));
    }
}
