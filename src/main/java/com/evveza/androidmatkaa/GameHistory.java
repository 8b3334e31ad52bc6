/*
 * Shows a titled screen with a back button and a vertical list of game filters. There is one
 * CheckItem per entry of the game_filters string array, and each starts ticked.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.bet.ui.CheckItem;
import app.bet.ui.CheckableItemAdapter;
import app.bet.ui.ClickHandler;

import base.BaseActivity;

import com.high5.live.R;

import java.util.ArrayList;

public class GameHistory extends BaseActivity {

    public RecyclerView filterList;

    /** One filter a game, all ticked at first. */
    public final ArrayList<CheckItem> filters = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_list);
        ((TextView) findViewById(R.id.title)).setText(R.string.game_history_title);
        findViewById(R.id.back).setOnClickListener(new ClickHandler(this, 7));
        // The filter rows are built before the adapter is attached, so the list has every row when
        // it first draws.
        for (String game : getResources().getStringArray(R.array.game_filters)) {
            CheckItem item = new CheckItem();
            item.name = game;
            item.checked = true;
            filters.add(item);
        }
        filterList = findViewById(R.id.recyclerview);
        androidx.activity.ViewHelper.setVerticalLayout(RecyclerView.VERTICAL, filterList);
        // The adapter gets the very filters list this activity holds, not a copy, plus the
        // activity itself.
        filterList.setAdapter(new CheckableItemAdapter(filters, this));
    }
}
