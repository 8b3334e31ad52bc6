/*
 * Handles clicks on the CrossingJodi screen; the action code given at construction picks the
 * branch. Code 0 checks the pending bets. It shows an error dialog when BetUtils.canPlaceBet
 * rejects the total, or else a confirmation dialog that lists the bets and the balance before and
 * after. Any other code finishes the activity. The listener reads the activity's numbers, amounts,
 * bidTypes, market and totalAmount and writes back numbersJoined and amountsJoined, so those must
 * be set before a click with code 0.
 */
package app.bet.ui;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.high5.live.R;
import com.evveza.androidmatkaa.CrossingJodi;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class BetConfirmListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 runs the confirmation flow and every other value calls
     * finish on the activity.
     */
    public final int action;

    public final CrossingJodi activity;

    @Override
    public final void onClick(View view) {
        int i = this.action;
        CrossingJodi activity = this.activity;
        switch (i) {
            case 0:
                ArrayList numbers = activity.numbers;
                // With no pending numbers the click does nothing, so no dialog opens for an empty
                // bet list.
                if (numbers.size() > 0) {
                    // Not enough balance for the bet: show the error dialog
                    if (!BetUtils.canPlaceBet(activity, activity.totalAmount)) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        View inflate = LayoutInflater.from(activity).inflate(R.layout.msg_dialog_error, (ViewGroup) null);
                        TextView textView = (TextView) inflate.findViewById(R.id.close);
                        TextView msgView = (TextView) inflate.findViewById(R.id.msg);
                        AlertDialog errorDialog = androidx.activity.ViewHelper.createDialog(builder, inflate, false);
                        textView.setOnClickListener(new CancelClickListener(errorDialog, 1));
                        errorDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        errorDialog.show();
                        return;
                    }
                    // Joined strings are comma-separated in list order, e.g. numbers [12, 45]
                    // become "12,45", and are stored on the activity before the confirmation
                    // dialog is shown.
                    activity.numbersJoined = "";
                    activity.amountsJoined = "";
                    activity.numbersJoined = TextUtils.join(",", numbers);
                    ArrayList bidTypes = activity.bidTypes;
                    TextUtils.join(",", bidTypes);
                    ArrayList amounts = activity.amounts;
                    activity.amountsJoined = TextUtils.join(",", amounts);
                    AlertDialog.Builder confirmBuilder = new AlertDialog.Builder(activity);
                    View confirmView = LayoutInflater.from(activity).inflate(R.layout.bet_confirm, (ViewGroup) null);
                    confirmBuilder.setView(confirmView);
                    confirmBuilder.setCancelable(true);
                    AlertDialog create = confirmBuilder.create();
                    TextView titleView = (TextView) confirmView.findViewById(R.id.title);
                    RecyclerView recyclerView = (RecyclerView) confirmView.findViewById(R.id.recycler);
                    TextView totalBidView = (TextView) confirmView.findViewById(R.id.total_bid);
                    TextView totalAmountView = (TextView) confirmView.findViewById(R.id.total_amount);
                    TextView cancelView = (TextView) confirmView.findViewById(R.id.cancel);
                    TextView submitView = (TextView) confirmView.findViewById(R.id.submit);
                    TextView beforeDeductionView = (TextView) confirmView.findViewById(R.id.before_deduction);
                    TextView afterDeductionView = (TextView) confirmView.findViewById(R.id.after_deduction);
                    Date time = Calendar.getInstance().getTime();
                    // The title joins the market name and today's date, formatted as day,
                    // abbreviated month and year in the device's default locale.
                    String format = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(time);
                    titleView.setText(activity.market + " - " + format);
                    // Total bid is the count of entries in numbers; both totals become text by
                    // concatenating with an empty string.
                    totalBidView.setText("" + numbers.size());
                    totalAmountView.setText("" + activity.totalAmount);
                    beforeDeductionView.setText(BetUtils.balanceBefore(activity));
                    afterDeductionView.setText(BetUtils.balanceAfter(activity, activity.totalAmount));
                    BetConfirmAdapter betConfirmAdapter = new BetConfirmAdapter(numbers, amounts, bidTypes);
                    recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                    recyclerView.setAdapter(betConfirmAdapter);
                    // Submit and cancel both receive the same dialog instance created above;
                    // submit also gets the activity, with code 2, while cancel gets code 3.
                    submitView.setOnClickListener(new ConfirmClickListener(activity, create, 2));
                    cancelView.setOnClickListener(new CancelClickListener(create, 3));
                    // A transparent window background lets the inflated layout's own shape show in
                    // place of the default dialog frame.
                    create.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    create.show();
                    return;
                }
                return;
            default:
                activity.finish();
                return;
        }
    }

    /**
     * Stores the CrossingJodi screen whose fields onClick reads and the code that picks the
     * branch.
     */
    public BetConfirmListener(CrossingJodi crossingJodi, int i) {
        this.action = i;
        this.activity = crossingJodi;
    }
}
