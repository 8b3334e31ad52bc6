/*
 * Starline timings screen. onCreate starts a load through DataLoadListener.load with "markets" and
 * "starline", and showTimings rebuilds one row per timing from a JSON array. Tapping an open row
 * starts starline_games with its market and timing. Tapping a closed row reveals the popup, whose
 * close button goes to ClickDispatcher kind 20.
 */
package com.evveza.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.bet.ui.ClickHandler;
import app.bet.ui.DataLoadListener;
import app.clicks.ClickDispatcher;
import base.BaseActivity;

import com.high5.live.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class starline_timings extends BaseActivity {

    public TextView marketOpenTV;

    public View popupLayout;

    public LinearLayout timingList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_starline_timings);
        marketOpenTV = findViewById(R.id.market_open);
        popupLayout = findViewById(R.id.popup);
        timingList = findViewById(R.id.timings);
        // Kinds past the last case reach each listener's default case, the one for this screen.
        findViewById(R.id.info).setOnClickListener(new ClickHandler(this, 23));
        findViewById(R.id.popup_close).setOnClickListener(new ClickDispatcher(20, this));
        findViewById(R.id.history).setOnClickListener(new app.clicks.ClickHandler(28, this));
        DataLoadListener.load(this, 1, "markets", "starline");
    }

    /**
     * One row a timing with its result: an open timing opens its games, a closed one shows the
     * popup. marketOpenTV names the open timings.
     */
    public void showTimings(JSONArray data) throws JSONException {
        // Cleared first so a repeated call replaces the rows instead of appending a second set.
        timingList.removeAllViews();
        StringBuilder openTimings = new StringBuilder();
        for (int i = 0; i < data.length(); i++) {
            JSONObject row = data.getJSONObject(i);
            String market = row.getString("market");
            String timing = row.getString("open_time");
            // Only the exact string "1" counts as open. A missing key makes getString throw
            // JSONException out of the method, leaving the rows already added.
            boolean open = row.getString("is_open").equals("1");
            if (open) {
                // Example: open rows at "10:00" then "11:00" build "10:00, 11:00"; the separator
                // is only added once the builder is non-empty.
                openTimings.append(openTimings.length() > 0 ? ", " : "").append(timing);
            }
            // attachToRoot is false, so inflate returns the row itself rather than timingList, and
            // addView below attaches it exactly once.
            TextView view = (TextView) getLayoutInflater().inflate(R.layout.market_row, timingList, false);
            // "result" is only read for closed rows, so open rows need no such key; an open row
            // reads e.g. "10:00  Play".
            view.setText(timing + "  " + (open ? "Play" : row.getString("result")));
            // The lambda captures this row's open, market and timing, so each row keeps its own
            // values after the loop moves on.
            view.setOnClickListener(v -> {
                if (open) {
                    startActivity(new Intent(this, starline_games.class).putExtra("market", market).putExtra("timing", timing));
                } else {
                    popupLayout.setVisibility(View.VISIBLE);
                }
            });
            timingList.addView(view);
        }
        // Example: two open timings give "Open for bets: 10:00, 11:00"; none gives the fallback
        // text.
        marketOpenTV.setText(openTimings.length() > 0 ? "Open for bets: " + openTimings : "No timing is open now");
    }
}
