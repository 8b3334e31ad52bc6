package com.evveza.androidmatkaa;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.bet.ui.SliderAdapter;

import base.BaseActivity;

import java.util.ArrayList;

import slider.SliderView;

public class MainActivity extends BaseActivity {

    public SharedPreferences prefs;

    public TextView walletText, notificationBadge, winnersText;

    public RecyclerView marketList;

    public SwipeRefreshLayout swipeRefresh;

    public View loadingView;

    public SliderView imageSlider;

    public SliderAdapter sliderAdapter;

    /**
     * Shows one line per winner, name and amount at the same index: names "Ravi", "Asha" and
     * amounts "500", "90" give "Ravi won 500" and "Asha won 90".
     */
    public void showWinners(ArrayList<String> names, ArrayList<String> amounts) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < names.size(); i++) {
            if (i > 0) {
                text.append("\n");
            }
            text.append(names.get(i)).append(" won ").append(amounts.get(i));
        }
        winnersText.setText(text);
        winnersText.setVisibility(View.VISIBLE);
    }
}
