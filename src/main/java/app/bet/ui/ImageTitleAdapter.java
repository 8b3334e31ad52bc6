/*
 * Renders a list of NavItem entries as image-and-title rows from layout_item. Each bind sets the
 * row's icon resource and title and gives the row a click listener built around that item.
 */
package app.bet.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.high5.live.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter that renders (image, title) rows and attaches a click listener to each.
 */
public final class ImageTitleAdapter
        extends RecyclerView.Adapter<ImageTitleAdapter.ImageTitleViewHolder> {

    public final Context context;

    /**
     * Taken from a raw ArrayList without a check, so every element must be a NavItem, or binding
     * throws ClassCastException.
     */
    public final List<NavItem> items;

    public ImageTitleAdapter(Context context, ArrayList items) {
        this.context = context;
        this.items   = items;
    }

    @Override
    public final ImageTitleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = androidx.activity.ViewHelper
                .inflate(parent, R.layout.layout_item, parent, false);
        return new ImageTitleViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(ImageTitleViewHolder holder, int position) {
        NavItem item = items.get(position);
        holder.image.setImageResource(item.iconResId);
        holder.title.setText(item.title);
        // A new listener is made on every bind and holds the item itself rather than a position. A
        // recycled row's old listener is replaced, so a click acts on the item now shown.
        ItemClickListener listener = new ItemClickListener(this, 1, item);
        holder.itemView.setOnClickListener(listener);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public static final class ImageTitleViewHolder extends RecyclerView.ViewHolder {

        public final ImageView image;

        public final TextView title;

        public ImageTitleViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.item_image);
            title = itemView.findViewById(R.id.item_title);
        }
    }
}
