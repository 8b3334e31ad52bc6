/*
 * Lists past results for the kind named by the "type" extra. onCreate sets the title, registers
 * DispatchingCallback 11 for activity results, and starts DataLoadListener's "result_history" load
 * for that type. showResults turns a JSON array of rows into one of two adapters.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bet.ui.DataLoadListener;
import app.bet.ui.ResultHistoryAdapter;
import app.bet.ui.StarlineResultAdapter;
import app.callbacks.DispatchingCallback;
import base.BaseActivity;

import com.high5.live.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

public class ResultHistory extends BaseActivity {

    /** "jackpot" (from DelhiJodiMarkets) or "starline" (from starline_timings). */
    public String type;

    public TextView titleView;

    public RecyclerView resultList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result_history);
        titleView = findViewById(R.id.title);
        resultList = findViewById(R.id.recyclerview);
        resultList.setLayoutManager(new LinearLayoutManager(this));
        type = getIntent().getStringExtra("type");
        // Any type other than "starline", including a missing extra, is treated as jackpot, here
        // and in showResults.
        titleView.setText("starline".equals(type) ? "Starline Results" : "Jackpot Results");
        registerForResult(new DispatchingCallback(11, this), new ActivityResultContracts.StartActivityForResult());
        DataLoadListener.load(this, 2, "result_history", type);
    }

    /**
     * Starline rows name the timing with its result; jackpot rows show the market and its result
     * with the open and close times.
     */
    public void showResults(JSONArray data) throws JSONException {
        ArrayList<String> names = new ArrayList<>(), results = new ArrayList<>();
        ArrayList<String> openTimes = new ArrayList<>(), closeTimes = new ArrayList<>();
        // The type is checked once, so every row of one array is read the same way.
        boolean starline = "starline".equals(type);
        for (int i = 0; i < data.length(); i++) {
            JSONObject row = data.getJSONObject(i);
            if (starline) {
                // getString throws JSONException when a key is missing; because the adapter is set
                // only after the loop, a bad row leaves the shown list as it was.
                names.add(row.getString("open_time"));
                results.add(row.getString("result"));
            } else {
                // The result shares the label with the market, one line each: market "A" and
                // result "123" give "A\n123".
                names.add(row.getString("market") + "\n" + row.getString("result"));
                openTimes.add(row.getString("open_time"));
                closeTimes.add(row.getString("close_time"));
            }
        }
        // Each call replaces the adapter and redraws the whole list; an empty array gives an empty
        // list.
        resultList.setAdapter(starline ? new StarlineResultAdapter(names, results) : new ResultHistoryAdapter(names, openTimes, closeTimes));
    }
}
