/*
 * Loads and lists the user's bank records. onCreate shows a ProgressDialog and sends a
 * "bank_history" AccountRequest. A DataLoadListener given this activity and a DispatchingCallback
 * given only the dialog handle the answer. showRecords then turns the JSON array into eleven
 * columns, one for each entry of KEYS, and gives them to BankHistoryAdapter.
 */
package com.evveza.androidmatkaa;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.RecyclerView;

import app.bet.ui.BankHistoryAdapter;
import app.bet.ui.ClickHandler;
import app.bet.ui.DataLoadListener;
import app.callbacks.DispatchingCallback;

import base.BaseActivity;

import com.high5.live.R;

import common.AccountRequest;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;

public class bank_history extends BaseActivity {

    public RecyclerView recyclerView;

    public ProgressDialog progressDialog;

    /** The answer's keys of a bank record, in BankHistoryAdapter's argument order. */
    public static final String[] KEYS = {"ac", "holder", "upi", "ifsc", "bank", "paytm", "phonepe", "gpay", "branch", "status", "date"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_list);
        ((TextView) findViewById(R.id.title)).setText(R.string.bank_history_title);
        findViewById(R.id.back).setOnClickListener(new ClickHandler(this, 7));
        recyclerView = findViewById(R.id.recyclerview);
        // The RecyclerView needs a layout before it can show the adapter that showRecords sets
        // later.
        androidx.activity.ViewHelper.setVerticalLayout(RecyclerView.VERTICAL, recyclerView);
        registerForResult(new DispatchingCallback(16, this), new ActivityResultContracts.StartActivityForResult());
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait...");
        progressDialog.show();
        // The second listener receives the progress dialog, not the activity.
        AccountRequest.send(this, "bank_history", null, new DataLoadListener(6, this), new DispatchingCallback(13, progressDialog));
    }

    /** Lists the records of the "bank_history" answer. */
    public void showRecords(JSONArray data) throws JSONException {
        // The records are turned into columns. For example, two records give eleven lists of two
        // strings each, and columns.get(0) holds the "ac" value of both records in answer order.
        // An empty array gives eleven empty lists and an empty adapter.
        ArrayList<ArrayList<String>> columns = new ArrayList<>();
        for (String key : KEYS) {
            ArrayList<String> column = new ArrayList<>();
            for (int i = 0; i < data.length(); i++) {
                // getString throws JSONException when a record lacks a key, so one incomplete
                // record stops the whole list and no adapter is set.
                column.add(data.getJSONObject(i).getString(key));
            }
            columns.add(column);
        }
        // The column order must match KEYS, because the adapter takes its lists by position.
        recyclerView.setAdapter(new BankHistoryAdapter(this, columns.get(0), columns.get(1), columns.get(2), columns.get(3), columns.get(4),
                columns.get(5), columns.get(6), columns.get(7), columns.get(8), columns.get(9), columns.get(10)));
    }
}
