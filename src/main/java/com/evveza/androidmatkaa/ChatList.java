/*
 * Lists conversations in a RecyclerView and opens a chat screen for the one tapped. onCreate wires
 * the list to a ConversationAdapter over the conversations list, sets listeners on three buttons
 * and starts a load for "conversations". showConversations refills that same list from a JSON
 * array and notifies the adapter. onConversationClick reads the list by position, so the positions
 * the adapter reports index the same entries it draws.
 */
package com.evveza.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bet.ui.ClickHandler;
import app.bet.ui.ConversationAdapter;
import app.bet.ui.ConversationItem;
import app.bet.ui.ConversationItemListener;
import app.bet.ui.DataLoadListener;
import app.clicks.ClickDispatcher;
import base.BaseActivity;

import com.high5.live.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

public class ChatList extends BaseActivity implements ConversationItemListener {

    public RecyclerView conversationList;

    /**
     * Shared by reference with the adapter. showConversations clears and refills it in place
     * instead of replacing it, so the adapter keeps seeing the current rows.
     */
    public final ArrayList<ConversationItem> conversations = new ArrayList<>();

    public ConversationAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_list);
        conversationList = findViewById(R.id.recyclerview);
        conversationList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ConversationAdapter(conversations, this);
        conversationList.setAdapter(adapter);
        findViewById(R.id.new_chat).setOnClickListener(new ClickHandler(this, 1));
        findViewById(R.id.send_all).setOnClickListener(new app.clicks.ClickHandler(3, this));
        findViewById(R.id.broadcast).setOnClickListener(new ClickDispatcher(2, this));
        DataLoadListener.load(this, 3, "conversations", null);
    }

    /** One conversation a row: name, mobile, last message and whether it is unread. */
    public void showConversations(JSONArray data) throws JSONException {
        // Clearing first makes a repeated load replace the rows instead of appending duplicates.
        // An empty array leaves an empty list.
        conversations.clear();
        for (int i = 0; i < data.length(); i++) {
            JSONObject row = data.getJSONObject(i);
            ConversationItem item = new ConversationItem();
            // getString throws JSONException when a key is missing, which leaves the list partly
            // filled and the adapter not notified.
            item.name = row.getString("name");
            // The mobile number is kept as subtitle, and onConversationClick passes it on as the
            // "mobile" extra.
            item.subtitle = row.getString("mobile");
            item.lastMessage = row.getString("last_message");
            item.unread = row.getString("unread");
            conversations.add(item);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onConversationClick(int position) {
        ConversationItem item = conversations.get(position);
        // ChatScreen reads these three extras: name and mobile form its title, and message fills
        // the last-message text.
        startActivity(new Intent(this, ChatScreen.class).putExtra("name", item.name)
                .putExtra("mobile", item.subtitle).putExtra("message", item.lastMessage));
    }
}
