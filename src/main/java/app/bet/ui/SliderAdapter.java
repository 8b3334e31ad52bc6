/*
 * Supplies the pages of an image slider from a list of SliderItem entries. The page count is the
 * list size. Each page is inflated from slider_item, gets its image loaded by Glide from the
 * item's URL and its text set from the description.
 */
package app.bet.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.high5.live.R;

import java.util.ArrayList;
import java.util.List;

import slider.SliderViewAdapter;

/**
 * Home-screen slider pages: each SliderItem's image (loaded from its URL) with its description.
 */
public final class SliderAdapter extends SliderViewAdapter {

    public final Context context;

    /**
     * Starts empty. Both getCount and onCreateView read it directly, so a page position must stay
     * below its current size.
     */
    public final List<SliderItem> items = new ArrayList<>();

    public SliderAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public View onCreateView(ViewGroup parent, int position) {
        // With attachToRoot false, parent only supplies layout params and the view is returned
        // unattached.
        View view = LayoutInflater.from(context).inflate(R.layout.slider_item, parent, false);
        SliderItem item = items.get(position);
        ImageView image = view.findViewById(R.id.slider_image);
        TextView text = view.findViewById(R.id.slider_text);
        Glide.with(context).load(item.imageUrl).into(image);
        text.setText(item.description);
        return view;
    }
}
