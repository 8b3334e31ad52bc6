package bet;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.ViewHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bet.ui.BetConfirmAdapter;
import app.bet.ui.BetSubmitter;
import app.bet.ui.BetUtils;
import app.bet.ui.CancelClickListener;

import com.high5.live.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/** The "confirm the bids" step the bet screens share before they submit. */
public final class ConfirmDialog {

    /**
     * Shows the bet_confirm dialog of the bids (title "market - date", count, total, balance before
     * and after) and returns it; the caller sets its submit. When the wallet can't pay total, shows
     * the msg_dialog_error dialog instead and returns null.
     */
    public static AlertDialog show(Activity activity, String market, ArrayList<String> numbers, ArrayList<String> amounts, ArrayList<String> types, int total) {
        // The balance check comes first. With too little balance no bids are shown and null is
        // returned, so the caller has no submit to wire.
        if (!BetUtils.canPlaceBet(activity, total)) {
            View errorBox = LayoutInflater.from(activity).inflate(R.layout.msg_dialog_error, null);
            AlertDialog dialog = ViewHelper.createDialog(new AlertDialog.Builder(activity), errorBox, false);
            errorBox.findViewById(R.id.close).setOnClickListener(new CancelClickListener(dialog, 4));
            // The transparent window lets only the layout's own shape show.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.show();
            return null;
        }
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.bet_confirm, null);
        AlertDialog alertDialog = ViewHelper.createDialog(new AlertDialog.Builder(activity), dialogView, true);
        // The date is the device's current day, with the month name in the default locale.
        String formattedDate = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(Calendar.getInstance().getTime());
        ((TextView) dialogView.findViewById(R.id.title)).setText(market + " - " + formattedDate);
        ((TextView) dialogView.findViewById(R.id.total_bid)).setText("" + numbers.size());
        ((TextView) dialogView.findViewById(R.id.total_amount)).setText("" + total);
        ((TextView) dialogView.findViewById(R.id.before_deduction)).setText(BetUtils.balanceBefore(activity));
        ((TextView) dialogView.findViewById(R.id.after_deduction)).setText(BetUtils.balanceAfter(activity, total));
        RecyclerView recyclerView = dialogView.findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(new BetConfirmAdapter(numbers, amounts, types));
        dialogView.findViewById(R.id.cancel).setOnClickListener(new CancelClickListener(alertDialog, 1));
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        alertDialog.show();
        return alertDialog;
    }

    /**
     * A bet screen's submit: with no bid a toast; else show's dialog, whose submit sends the bids
     * with session (the joined types, or "" for sangam bids) and the game.
     */
    public static void submit(Activity activity, String market, ArrayList<String> numbers, ArrayList<String> amounts, ArrayList<String> types,
                              int total, String session, String game) {
        // An empty list stops here, before the balance check, so no dialog opens at all.
        if (numbers.size() == 0) {
            Toast.makeText(activity, "Please select A valid number", Toast.LENGTH_SHORT).show();
            return;
        }
        AlertDialog dialog = show(activity, market, numbers, amounts, types, total);
        // Null means the balance error dialog was shown instead, so there is nothing to wire.
        if (dialog != null) {
            dialog.findViewById(R.id.submit).setOnClickListener(v -> {
                // The dialog is dismissed first, so its submit can't be tapped again while the
                // bids are sent.
                dialog.dismiss();
                // Numbers and amounts are joined in list order, so ["12","34"] with ["10","20"]
                // gives "12,34" and "10,20". Types reach the backend only through session, and the
                // last argument is always empty here.
                BetSubmitter.submit(activity, TextUtils.join(",", numbers), TextUtils.join(",", amounts), market, session, game, "");
            });
        }
    }
}
