package bet;

import android.view.View;
import android.widget.TextView;

import androidx.activity.ViewHelper;
import androidx.fragment.app.AmountHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.bet.ui.BidListAdapter;

import java.util.ArrayList;

/** The bid list of a bet screen: its three lists shown in a RecyclerView, a panel, a count and a total. */
public final class BidList {

    /** Removes the bid at position from the three lists, then shows them as show does. */
    public static int remove(int position, BidRemoveListener owner, ArrayList<String> numbers, ArrayList<String> amounts, ArrayList<String> types,
                             RecyclerView list, View panel, TextView count, TextView total) {
        // All three lists drop the same index so they stay parallel. A bad position throws on the
        // first remove, before any list changes.
        amounts.remove(position);
        numbers.remove(position);
        types.remove(position);
        return show(owner, numbers, amounts, types, list, panel, count, total);
    }

    /**
     * Shows the bids in list, the panel only while there is a bid, their count and the sum of the
     * amounts (each a plain integer string), and returns that sum.
     */
    public static int show(BidRemoveListener owner, ArrayList<String> numbers, ArrayList<String> amounts, ArrayList<String> types,
                           RecyclerView list, View panel, TextView count, TextView total) {
        ViewHelper.setVerticalLayout(RecyclerView.VERTICAL, list);
        // A new adapter is built on every call, and the panel shows only when setAdapter returns a
        // count above zero.
        if (ViewHelper.setAdapter(list, new BidListAdapter(numbers, amounts, types, owner), numbers) > 0) {
            panel.setVisibility(View.VISIBLE);
        } else {
            panel.setVisibility(View.GONE);
        }
        AmountHelper.setListText(numbers, new StringBuilder(), "", count);
        int sum = 0;
        for (String amount : amounts) {
            // An amount that is not a plain integer, such as "" or "10.5", throws
            // NumberFormatException. Amounts "10", "20" and "5" give 35.
            sum += Integer.parseInt(amount);
        }
        ViewHelper.setTotalText(new StringBuilder(), sum, "", total);
        return sum;
    }
}
