/*
 * Lists markets as text rows from a JSON array. Each row shows the market, its result, and Play or
 * Closed from the is_open flag. A tap opens DelhiGames for that market when it is open, or shows a
 * toast when it is closed. onCreate sets up the container, the history button and a load of
 * "markets" with "jackpot".
 */
package com.evveza.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.bet.ui.ClickHandler;
import app.bet.ui.DataLoadListener;
import base.BaseActivity;

import com.high5.live.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DelhiJodiMarkets extends BaseActivity {

    public LinearLayout marketList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delhi_jodi_markets);
        marketList = findViewById(R.id.markets);
        findViewById(R.id.history).setOnClickListener(new ClickHandler(this, 5));
        DataLoadListener.load(this, 0, "markets", "jackpot");
    }

    /** One row a market with its result; an open market opens its games, a closed one says so. */
    public void showMarkets(JSONArray data) throws JSONException {
        // Clearing first makes each call rebuild the rows instead of adding to the previous set.
        marketList.removeAllViews();
        for (int i = 0; i < data.length(); i++) {
            JSONObject row = data.getJSONObject(i);
            String market = row.getString("market");
            // Only the exact string "1" counts as open; "0", an empty value or anything else shows
            // Closed.
            boolean open = row.getString("is_open").equals("1");
            // attachToRoot false lets addView below add the row exactly once. The cast needs
            // market_row's root to be a TextView.
            TextView view = (TextView) getLayoutInflater().inflate(R.layout.market_row, marketList, false);
            view.setText(market + "  " + row.getString("result") + "  " + (open ? "Play" : "Closed"));
            // The lambda captures this iteration's market and open, so each row acts on its own
            // market.
            view.setOnClickListener(v -> {
                if (open) {
                    startActivity(new Intent(this, DelhiGames.class).putExtra("market", market));
                } else {
                    Toast.makeText(this, "Betting is closed for " + market, Toast.LENGTH_SHORT).show();
                }
            });
            marketList.addView(view);
        }
    }
}
