/*
 * Routes many unrelated callback interfaces through one class: the constructor fixes an integer
 * kind and a target object, and each method either switches on kind or ignores it, then casts
 * target to the type that branch expects. The largest path is the kind 9 network response. It
 * parses the home-screen JSON and pushes it into a MainActivity in a fixed order: stored key/value
 * pairs, wallet, market list, image slider, winners, a once-only popup message, the notification
 * badge and finally the refresh and loading views. Other paths hide progress dialogs and show
 * toasts on network errors, hand IME content to a view, store a flag and subscribe to a messaging
 * topic, or forward a topic request. The two final fields are the only state, and they are shared
 * by every callback the instance receives.
 */
package app.callbacks;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.ContentInfoCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.firebase.messaging.FirebaseMessaging;
import com.high5.live.R;
import com.evveza.androidmatkaa.HalfSangamFamily;
import com.evveza.androidmatkaa.MainActivity;
import com.evveza.androidmatkaa.PaginationView;
import com.evveza.androidmatkaa.RedBracket;
import com.evveza.androidmatkaa.ResultHistory;
import com.evveza.androidmatkaa.TransferCoin;
import com.evveza.androidmatkaa.Videos;
import com.evveza.androidmatkaa.WithdrawRequests;
import com.evveza.androidmatkaa.bank_history;
import com.evveza.androidmatkaa.charts;
import com.evveza.androidmatkaa.earn;
import com.evveza.androidmatkaa.funds;
import com.evveza.androidmatkaa.group_jodi;
import com.evveza.androidmatkaa.halfsangam;
import com.evveza.androidmatkaa.language;
import com.evveza.androidmatkaa.ledger;
import com.evveza.androidmatkaa.splash;
import com.evveza.androidmatkaa.starline_games;

import com.google.android.gms.tasks.Task;

import j1.d0_2;
import j1.r_2;

import j9.a0;

import java.util.ArrayList;
import java.util.List;

import androidx.core.view.ViewCompat;

import m1.n_2;

import m8.w_2;

import app.bet.ui.AppState;
import app.bet.ui.SliderItem;
import app.bet.ui.BetUtils;
import app.bet.ui.CancelClickListener;
import app.bet.ui.MarketAdapter;
import app.bet.ui.StarlineSubscribeListener;
import app.bet.ui.SliderAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import u1.l_2;
import u1.q_2;

/**
 * Callback shared by several screens; {@code kind} selects which behaviour runs
 * and {@code target} holds the object that behaviour works on.
 */
public final class DispatchingCallback implements
        InputConnectionCompat.OnCommitContentListener,
        n_2.a_2,
        Response.Listener<String>,
        q_2.f_2,
        m1.f_2,
        SuccessContinuation<Object, Void>,
        PaginationView.Listener,
        ActivityResultCallback<ActivityResult>,
        Response.ErrorListener,
        OnCompleteListener<Void> {

    /**
     * Selects the branch in onActivityResult, b, onResponse and onErrorResponse. Values outside a
     * method's listed cases fall to that method's default branch, which then casts target to yet
     * another type.
     */
    public final int kind;
    /**
     * Its runtime type must match the cast in the branch chosen by kind, or the callback throws
     * ClassCastException when it fires rather than at construction. accept, d, onCommitContent,
     * onComplete and then cast it without looking at kind.
     */
    public final Object target;

    /**
     * Nothing checks that kind and target agree, so a mismatched pair only fails once a callback
     * is delivered.
     */
    public DispatchingCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // Each listed kind casts target to one screen type and then checks for RESULT_OK, so a
        // wrong target type throws even when the result was cancelled.
        switch (kind) {
            case 8: {
                HalfSangamFamily family = (HalfSangamFamily) target;
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Boolean flag = AppState.flag;
                }
                break;
            }
            case 10: {
                RedBracket redBracket = (RedBracket) target;
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Boolean flag = AppState.flag;
                }
                break;
            }
            case 11: {
                ResultHistory resultHistory = (ResultHistory) target;
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Boolean flag = AppState.flag;
                }
                break;
            }
            case 12: {
                TransferCoin transferCoin = (TransferCoin) target;
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Boolean flag = AppState.flag;
                }
                break;
            }
            case 15: {
                WithdrawRequests withdrawRequests = (WithdrawRequests) target;
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Boolean flag = AppState.flag;
                }
                break;
            }
            case 16: {
                bank_history bankHistory = (bank_history) target;
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Boolean flag = AppState.flag;
                }
                break;
            }
            case 17: {
                charts chartsActivity = (charts) target;
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Boolean flag = AppState.flag;
                }
                break;
            }
            case 19: {
                funds fundsActivity = (funds) target;
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Boolean flag = AppState.flag;
                }
                break;
            }
            case 20: {
                group_jodi groupJodi = (group_jodi) target;
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Boolean flag = AppState.flag;
                }
                break;
            }
            case 21: {
                halfsangam halfSangam = (halfsangam) target;
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Boolean flag = AppState.flag;
                }
                break;
            }
            case 22: {
                language languageActivity = (language) target;
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Boolean flag = AppState.flag;
                }
                break;
            }
            // Any kind not listed above, for example 9 or 13, reaches this branch and needs a
            // starline_games target.
            default: {
                starline_games starlineGames = (starline_games) target;
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Boolean flag = AppState.flag;
                }
            }
        }
    }

    /**
     * Uses neither kind nor any field besides target; the argument is cast and handed straight to
     * c on the target.
     */
    @Override
    public void accept(Object timeSpec) {
        ((w_2.a_2) target).c((y2.b_2) timeSpec);
    }

    @Override
    public void b(Object constraint) {
        // Kinds 1 and 2 pass target, as a List or as j1.n_2 respectively, into the constraint
        // object.
        switch (kind) {
            case 1: {
                ((d0_2.c_2) constraint).R((List) target);
                break;
            }
            case 2: {
                ((d0_2.c_2) constraint).K((j1.n_2) target);
                break;
            }
            // Other kinds only dereference the argument, so a null constraint throws
            // NullPointerException and anything else is left alone.
            default: {
                ((r1.b_2) constraint).getClass();
            }
        }
    }

    @Override
    public void onResponse(String request) {
        switch (kind) {
            case 9: {
                String encrypted_data = (String) request;
                MainActivity mainactivity = (MainActivity) target;
                // The whole raw response body is written to the error log before parsing.
                Log.e("response - home", encrypted_data);
                try {
                    JSONObject data_object = new JSONObject(encrypted_data);
                    // A missing auth key counts as authorised; only an explicit false goes to
                    // handleAuthError. For example {"auth":false} takes the else branch, while {}
                    // passes this test and then fails on the required wallet key inside the try.
                    if (!data_object.has("auth") || data_object.getBoolean("auth")) {
                        if (data_object.has("data")) {
                            JSONArray data = data_object.getJSONArray("data");
                            // Mode 0 is MODE_PRIVATE, the same file later checked for seen
                            // messages.
                            SharedPreferences.Editor editor = mainactivity.getSharedPreferences("cuevasoft", 0).edit();
                            // Each entry is stored under its own data_key and applied one at a
                            // time, so entries saved before a malformed one stay saved.
                            for (int i = 0; data.length() > i; i++) {
                                JSONObject j = data.getJSONObject(i);
                                editor.putString(j.getString("data_key"), j.getString("data")).apply();
                            }
                            // Runs even when the data array is empty. recreate does not stop this
                            // method, so the remaining steps still update the current instance's
                            // views.
                            mainactivity.recreate();
                        }

                        SharedPreferences.Editor editor2 = mainactivity.prefs.edit();
                        // wallet is required; without it JSONException skips every later step and
                        // lands in the catch block.
                        editor2.putString("wallet", data_object.getString("wallet")).apply();
                        mainactivity.walletText.setText(data_object.getString("wallet"));
                        // These six lists are filled in step, so index i in each describes the
                        // same market. Every entry must carry all six keys, or the loop aborts
                        // after wallet has already been shown.
                        ArrayList<String> markets = new ArrayList();
                        ArrayList<String> results = new ArrayList();
                        ArrayList<String> is_open = new ArrayList();
                        ArrayList<String> open_time = new ArrayList();
                        ArrayList<String> close_time = new ArrayList();
                        ArrayList<String> is_close = new ArrayList();
                        JSONArray results_array = data_object.getJSONArray("result");
                        for (int i = 0; i < results_array.length(); i++) {
                            JSONObject j = results_array.getJSONObject(i);
                            open_time.add(j.getString("open_time"));
                            close_time.add(j.getString("close_time"));
                            markets.add(j.getString("market"));
                            results.add(j.getString("result"));
                            is_open.add(j.getString("is_open"));
                            is_close.add(j.getString("is_close"));
                        }

                        // A new adapter replaces the old one on every response. A grid span of 1
                        // lays the markets out as a single column.
                        MarketAdapter mainAdapter = new MarketAdapter(mainactivity, markets, results, is_open, open_time, close_time, is_close);
                        mainactivity.marketList.setLayoutManager(new GridLayoutManager(mainactivity, 1));
                        mainactivity.marketList.setAdapter(mainAdapter);
                        // Visibility 0 is VISIBLE and 8 is GONE. Without an images key the slider
                        // is removed from the layout instead of showing stale items.
                        if (data_object.has("images")) {
                            // A fresh adapter is built each time, so images from an earlier
                            // response are dropped, not appended to.
                            mainactivity.sliderAdapter = new SliderAdapter(mainactivity);
                            JSONArray images = data_object.getJSONArray("images");
                            for (int i = 0; i < images.length(); i++) {
                                JSONObject j = images.getJSONObject(i);
                                SliderItem item = new SliderItem();
                                item.imageUrl = j.getString("image");
                                // description and data both take the entry's data field; image
                                // holds the URL loaded into the slide.
                                item.description = j.getString("data");
                                item.data = j.getString("data");
                                SliderAdapter sliderAdapter = mainactivity.sliderAdapter;
                                sliderAdapter.items.add(item);
                                sliderAdapter.notifyDataSetChanged();
                            }

                            mainactivity.imageSlider.setSliderAdapter(mainactivity.sliderAdapter);
                            mainactivity.imageSlider.setVisibility(0);
                        } else {
                            mainactivity.imageSlider.setVisibility(8);
                        }

                        // time values are collected, but only names and amounts are passed on to
                        // showWinners.
                        if (data_object.has("winners")) {
                            JSONArray winners = data_object.getJSONArray("winners");
                            ArrayList<String> winners_time = new ArrayList();
                            ArrayList<String> winners_amount = new ArrayList();
                            ArrayList<String> winners_name = new ArrayList();
                            for (int i = 0; i < winners.length(); i++) {
                                JSONObject j = winners.getJSONObject(i);
                                winners_time.add(j.getString("time"));
                                winners_name.add(j.getString("name"));
                                winners_amount.add(j.getString("amount"));
                            }

                            mainactivity.showWinners(winners_name, winners_amount);
                        }

                        if (data_object.has("msgs")) {
                            JSONObject msgs = data_object.getJSONObject("msgs");
                            // A message is shown once per id. With id 7 the key is "msg7"; an
                            // empty default means not seen yet, and it is marked "done" before the
                            // dialog is built, so a failure while building still suppresses it
                            // next time.
                            if (mainactivity.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("msg" + msgs.getString("id"), "").isEmpty()) {
                                editor2.putString("msg" + msgs.getString("id"), "done").apply();
                                AlertDialog.Builder builder = new AlertDialog.Builder(mainactivity);
                                View view_popup = LayoutInflater.from(mainactivity).inflate(R.layout.popup_msg, null);
                                ImageView img = view_popup.findViewById(R.id.img);
                                TextView message = view_popup.findViewById(R.id.msg);
                                TextView close = view_popup.findViewById(R.id.close);
                                Log.e("imgs", msgs.getString("image_msg"));
                                // An empty image URL removes the image view entirely; otherwise
                                // Glide loads it asynchronously into the view.
                                if (msgs.getString("image_msg").isEmpty()) {
                                    img.setVisibility(8);
                                } else {
                                    Glide.with(mainactivity).load(msgs.getString("image_msg")).into(img);
                                    img.setVisibility(0);
                                }

                                if (msgs.getString("text_msg").isEmpty()) {
                                    message.setVisibility(8);
                                } else {
                                    message.setText(msgs.getString("text_msg"));
                                    message.setVisibility(0);
                                }
                                builder.setView(view_popup);
                                // Back presses and outside touches do not dismiss the popup, so
                                // the close view is the way out, through a CancelClickListener
                                // built with this dialog.
                                builder.setCancelable(false);
                                AlertDialog alertDialog = builder.create();
                                close.setOnClickListener(new CancelClickListener(alertDialog, 2));
                                // A transparent window background lets only the inflated popup
                                // layout show around its edges.
                                alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                                alertDialog.show();
                            }
                        }

                        // The string "0" hides the badge with INVISIBLE (4), keeping its space;
                        // any other value, such as "3", is shown as the badge text. The key is
                        // required.
                        if (!data_object.getString("new_notification").equals("0")) {
                            mainactivity.notificationBadge.setVisibility(0);
                            mainactivity.notificationBadge.setText(data_object.getString("new_notification"));
                        } else {
                            mainactivity.notificationBadge.setVisibility(4);
                        }

                        // Ends a pull-to-refresh spinner once the data is applied.
                        if (mainactivity.swipeRefresh.isRefreshing()) {
                            mainactivity.swipeRefresh.setRefreshing(false);
                        }

                        // Only on the first load is the content GONE. This swaps the loading view
                        // for it, and later refreshes skip the swap.
                        if (mainactivity.swipeRefresh.getVisibility() == 8) {
                            mainactivity.loadingView.setVisibility(8);
                            mainactivity.swipeRefresh.setVisibility(0);
                        }
                    } else {
                        BetUtils.handleAuthError(mainactivity, data_object);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // When the response is not valid JSON, the second parse fails as well and
                    // is only logged, so the screen stays as it is.
                    try {
                        BetUtils.handleAuthError(mainactivity, new JSONObject(encrypted_data));
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                }
                break;
            }
            // Every kind other than 9 expects an earn target.
            default: {
                earn earnActivity = (earn) target;
                String response = (String) request;
                // The dialog is hidden before parsing, so it is gone whether or not the data key
                // is present.
                earnActivity.progressDialog.hideDialog();
                try {
                    JSONObject object = new JSONObject(response);
                    earnActivity.infoText.setText(object.getString("data"));
                } catch (JSONException e) {
                    e.printStackTrace();
                    earnActivity.progressDialog.hideDialog();
                }
                break;
            }
        }
    }

    @Override
    public int d(Object existing) {
        // Returns 1 or 0 and never reads kind. A null mime type on the candidate throws
        // NullPointerException at the first equals.
        r_2 format = (r_2) target;
        l_2 candidate = (l_2) existing;
        String mimeType = candidate.b;
        // 1 when the candidate's type matches the format (or its alternative type) and it accepts the format
        boolean mimeMatches = mimeType.equals(format.A) || mimeType.equals(q_2.b(format));
        // Both tests must pass. A candidate whose type equals format.A but whose c call with false
        // returns false still gives 0.
        return mimeMatches && candidate.c(format, false) ? 1 : 0;
    }

    @Override
    public void onErrorResponse(VolleyError exception) {
        switch (kind) {
            // The target here is the dialog itself, not a screen.
            case 13: {
                ((ProgressDialog) target).dismiss();
                exception.printStackTrace();
                // The payload bytes are decoded with the platform default charset.
                // An error with no connection carries no response.
                if (exception.networkResponse != null)
                    Log.e("error", new String(exception.networkResponse.data));
                break;
            }
            // Toast duration 0 is LENGTH_SHORT. The dialog is hidden first so the message is not
            // covered.
            case 14: {
                Videos videos = (Videos) target;
                exception.printStackTrace();
                videos.progressDialog.hideDialog();
                Toast.makeText(videos, "Check your internet connection", 0).show();
                break;
            }
            // Kinds other than 13 and 14 expect a ledger target and behave like kind 14.
            default: {
                ledger ledgerActivity = (ledger) target;
                exception.printStackTrace();
                ledgerActivity.progressDialog.hideDialog();
                Toast.makeText(ledgerActivity, "Check your internet connection", 0).show();
            }
        }
    }

    /**
     * Returns true only when the view consumes all of the content, and false when the read
     * permission cannot be obtained.
     */
    public boolean onCommitContent(InputContentInfoCompat inputContentInfo, int flags, Bundle opts) {
        // The view receiving the content is the target, whatever the kind.
        View view = (View) target;
        // flag 1: the IME grants read permission for the content URI
        if (Build.VERSION.SDK_INT >= 25 && (flags & 1) != 0) {
            try {
                inputContentInfo.requestPermission();
            } catch (Exception e) {
                Log.w(
                        "InputConnectionCompat",
                        "Can't insert content from IME; requestPermission() failed",
                        e);
                return false;
            }

            Parcelable inputContentInfoParcelable = (Parcelable) inputContentInfo.unwrap();
            // The caller's bundle is copied rather than modified, and a null one is replaced, so
            // the extra is always attached on this path.
            if (opts == null) {
                opts = new Bundle();
            } else {
                opts = new Bundle(opts);
            }

            // Stores the platform content-info object so the content receiver can reach it through
            // the extras.
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfoParcelable);
        }

        // Builds a clip with a single item holding the committed content URI.
        ClipData clip = new ClipData(inputContentInfo.getDescription(), new ClipData.Item(inputContentInfo.getContentUri()));
        // Source 2 marks the content as coming from the input method. On API 31 and above the
        // builder is backed by the platform's own.
        ContentInfoCompat.Builder builder = new ContentInfoCompat.Builder(clip, 2);

        builder.setLinkUri(inputContentInfo.getLinkUri());
        builder.setExtras(opts);
        // performReceiveContent returns whatever the view did not consume; null means all of it
        // was taken, which becomes true here.
        return ViewCompat.performReceiveContent(view, builder.build()) == null;
    }

    @Override
    public void onComplete(Task<Void> reason) {
        splash splashActivity = (splash) target;
        // Stores "1" under result before subscribing, so the flag is set even if the subscription
        // later fails.
        splashActivity.prefs.edit().putString("result", "1").apply();
        // The completion of the starline topic subscription is handled by a
        // StarlineSubscribeListener holding the same splash screen.
        FirebaseMessaging.getInstance().subscribeToTopic("starline").addOnCompleteListener(new StarlineSubscribeListener(splashActivity));
    }

    @Override
    public Task<Void> then(Object item) {
        // The target must be the topic string; the incoming item is the object the request goes
        // through.
        String topic = (String) target;
        j9.d0_2 m = (j9.d0_2) item;
        // Dereferences the item so that a null one throws here, before any request is built.
        m.getClass();
        // e is called before f, and the task returned by e, not any result of f, is what the
        // continuation hands back.
        Task<Void> task = m.e(new a0("S", topic));
        m.f();
        return task;
    }

}
