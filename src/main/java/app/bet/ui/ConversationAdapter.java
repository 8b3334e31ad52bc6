/*
 * Binds a list of ConversationItem entries to RecyclerView rows. Each row shows the name with its
 * subtitle in parentheses and the last message, in bold on a tinted background when the item is
 * unread. Row clicks go to a ConversationClickListener built with this adapter and the row
 * position. The caller's ConversationItemListener is kept in itemClickListener.
 */
package app.bet.ui;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.high5.live.R;

import java.util.ArrayList;

public final class ConversationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds the caller's list by reference, so getItemCount and each bind read whatever that list
     * contains at the time.
     */
    public ArrayList<ConversationItem> items;

    public final ConversationItemListener itemClickListener;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder ourViewHolder, int position) {
        ConversationHolder vh = (ConversationHolder) ourViewHolder;
        ArrayList<ConversationItem> data = this.items;
        // E.g. name "Desk" and subtitle "Help" render as "Desk ( Help )".
        String title = data.get(position).name + " ( " + data.get(position).subtitle + " )";
        vh.nameView.setText(title);
        String msg = data.get(position).lastMessage;
        vh.lastMsgView.setText(msg);
        vh.chatLayout.setOnClickListener(new ConversationClickListener(this,position));
        // Unread conversations are shown in bold on a tinted background
        if(Boolean.valueOf(data.get(position).unread)){
            vh.lastMsgView.setTypeface(vh.lastMsgView.getTypeface(), Typeface.BOLD);
            vh.chatLayout.setBackgroundColor(Color.parseColor("#ffecec"));
        }
        else {
            vh.lastMsgView.setTypeface(Typeface.create(vh.lastMsgView.getTypeface(), Typeface.NORMAL));
            vh.chatLayout.setBackgroundColor(Color.parseColor("#ffffff"));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup v, int viewType) {
        return new ConversationHolder(androidx.activity.ViewHelper.inflate(v, R.layout.conversation_layout, v, false));
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    public ConversationAdapter(ArrayList<ConversationItem> items, ConversationItemListener ItemClickListener) {
        this.items = new ArrayList<>();
        this.items = items;
        this.itemClickListener = ItemClickListener;
    }

    /**
     * Looks up the three row views once per inflated layout, so binding avoids repeated
     * findViewById calls.
     */
    public static final class ConversationHolder extends RecyclerView.ViewHolder {
        public final TextView nameView, lastMsgView;
        public final LinearLayout chatLayout;

        public ConversationHolder(View itemView) {
            super(itemView);
            this.nameView = (TextView) itemView.findViewById(R.id.name);
            this.lastMsgView = (TextView) itemView.findViewById(R.id.lastmsg);
            this.chatLayout = (LinearLayout) itemView.findViewById(R.id.chat);
        }
    }
}
