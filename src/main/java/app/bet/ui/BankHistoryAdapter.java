/*
 * Lists a history of bank-detail rows in a RecyclerView, using eleven parallel string lists that
 * share one index per row. The constructor takes these lists from a bank_history activity, and
 * onCreateViewHolder inflates bank_details into a BankViewHolder. onBindViewHolder then copies
 * entry i of every list into that holder's text views. The row's status code picks a label, a text
 * color and a card click listener. showPendingDialog is a static helper that builds and shows a
 * dialog on the adapter's context.
 */
package app.bet.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.high5.live.R;
import com.evveza.androidmatkaa.bank_history;

import java.util.ArrayList;

/**
 * Extends the raw RecyclerView.Adapter, so onBindViewHolder must cast each holder back to
 * BankViewHolder; onCreateViewHolder is the only place holders are created, so the cast matches.
 */
public final class BankHistoryAdapter extends RecyclerView.Adapter {
    /**
     * The bank_history activity passed to the constructor, kept as the Context that
     * showPendingDialog builds its dialog on.
     */
    public final Context context;
    public ArrayList<String> accountNumbers = new ArrayList<>();
    public ArrayList<String> accountHolders = new ArrayList<>();
    public ArrayList<String> upiIds = new ArrayList<>();
    public ArrayList<String> ifscCodes = new ArrayList<>();
    public ArrayList<String> bankNames = new ArrayList<>();
    public ArrayList<String> paytmNumbers = new ArrayList<>();
    public ArrayList<String> phonePeNumbers = new ArrayList<>();
    public ArrayList<String> gpayNumbers = new ArrayList<>();
    public ArrayList<String> branchNames = new ArrayList<>();
    /**
     * One status code per row: onBindViewHolder tests for "0" and "2", and any other value falls
     * through to the completed branch.
     */
    public ArrayList<String> statuses = new ArrayList<>();
    /**
     * Its size alone is the item count, so every other list must hold at least as many entries, or
     * binding a row throws IndexOutOfBoundsException.
     */
    public ArrayList<String> dates = new ArrayList<>();

    /**
     * Looks up the row's eleven text views and its card once per inflated item, so binding a
     * recycled row needs no further findViewById calls.
     */
    public final class BankViewHolder extends RecyclerView.ViewHolder {
        public final TextView accountView;
        public final TextView bankView;
        public final CardView cardView;
        public final TextView dateView;
        public final TextView gpayView;
        public final TextView holderView;
        public final TextView ifscView;
        public final TextView paytmView;
        public final TextView phonePeView;
        public final TextView statusView;
        public final TextView upiView;
        public final TextView branchView;

        public BankViewHolder(View view) {
            super(view);
            this.dateView = (TextView) view.findViewById(R.id.date);
            this.accountView = (TextView) view.findViewById(R.id.ac);
            this.holderView = (TextView) view.findViewById(R.id.holder);
            this.upiView = (TextView) view.findViewById(R.id.upi);
            this.ifscView = (TextView) view.findViewById(R.id.ifsc);
            this.bankView = (TextView) view.findViewById(R.id.bank);
            this.paytmView = (TextView) view.findViewById(R.id.paytm);
            this.phonePeView = (TextView) view.findViewById(R.id.phonepe);
            this.gpayView = (TextView) view.findViewById(R.id.gpay);
            this.branchView = (TextView) view.findViewById(R.id.branch);
            this.statusView = (TextView) view.findViewById(R.id.status);
            // The card is the click target for the whole row; onBindViewHolder sets its listener
            // according to the row's status.
            this.cardView = (CardView) view.findViewById(R.id.main_view);
        }
    }

    /**
     * Shows msg_dialog_pending on the adapter's context; the false passed to ViewHelper.createDialog applies to this
     * dialog, while the game dialogs pass true.
     */
    public static void showPendingDialog(BankHistoryAdapter bankHistoryAdapter) {
        AlertDialog.Builder builder = new AlertDialog.Builder(bankHistoryAdapter.context);
        View dialogView = LayoutInflater.from(bankHistoryAdapter.context).inflate(R.layout.msg_dialog_pending, null);
        // The close view is found before the dialog exists, so that its listener can be built with
        // the dialog once createDialog returns it.
        TextView closeView = (TextView) dialogView.findViewById(R.id.close);
        AlertDialog dialog = androidx.activity.ViewHelper.createDialog(builder, dialogView, false);
        closeView.setOnClickListener(new CancelClickListener(dialog, 4));
        // The window background is set on the created dialog before show is called.
        dialog.getWindow().setBackgroundDrawableResource(17170445);
        dialog.show();
    }

    /**
     * Stores the caller's list references without copying them, so later edits by the caller are
     * what the next bind reads. The parameters are raw ArrayLists, so every list must actually
     * hold Strings.
     */
    public BankHistoryAdapter(bank_history activity, ArrayList accountNumbers, ArrayList accountHolders, ArrayList upiIds, ArrayList ifscCodes, ArrayList bankNames, ArrayList paytmNumbers, ArrayList phonePeNumbers, ArrayList gpayNumbers, ArrayList branchNames, ArrayList statuses, ArrayList dates) {
        this.context = activity;
        this.accountNumbers = accountNumbers;
        this.accountHolders = accountHolders;
        this.upiIds = upiIds;
        this.ifscCodes = ifscCodes;
        this.bankNames = bankNames;
        this.paytmNumbers = paytmNumbers;
        this.phonePeNumbers = phonePeNumbers;
        this.gpayNumbers = gpayNumbers;
        this.branchNames = branchNames;
        this.statuses = statuses;
        this.dates = dates;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.dates.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        BankViewHolder viewHolder = (BankViewHolder) holder;
        viewHolder.dateView.setText(this.dates.get(i));
        viewHolder.accountView.setText(this.accountNumbers.get(i));
        viewHolder.holderView.setText(this.accountHolders.get(i));
        viewHolder.upiView.setText(this.upiIds.get(i));
        viewHolder.ifscView.setText(this.ifscCodes.get(i));
        viewHolder.bankView.setText(this.bankNames.get(i));
        viewHolder.paytmView.setText(this.paytmNumbers.get(i));
        viewHolder.phonePeView.setText(this.phonePeNumbers.get(i));
        viewHolder.gpayView.setText(this.gpayNumbers.get(i));
        viewHolder.branchView.setText(this.branchNames.get(i));
        // Example: status "1" matches neither test and shows COMPLETED, as does any unknown code;
        // a null status throws NullPointerException at this equals call.
        if (this.statuses.get(i).equals("0")) {
            viewHolder.statusView.setText("PENDING");
            viewHolder.statusView.setTextColor(Color.parseColor("#FFA500"));
            // Every branch sets the text, the text color and a card listener, so a recycled holder
            // never keeps the previous row's color or listener.
            viewHolder.cardView.setOnClickListener(new PendingBankClickListener(this, viewHolder));
        } else if (this.statuses.get(i).equals("2")) {
            viewHolder.statusView.setText("REJECTED");
            viewHolder.statusView.setTextColor(Color.parseColor("#ea1e63"));
            viewHolder.cardView.setOnClickListener(new RejectedBankClickListener(this, viewHolder));
        } else {
            viewHolder.statusView.setText("COMPLETED");
            viewHolder.statusView.setTextColor(Color.parseColor("#00FF00"));
            viewHolder.cardView.setOnClickListener(new CompletedBankClickListener());
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        // The viewType argument is ignored, so every row uses bank_details; the layout is inflated
        // with the RecyclerView as parent and false as the last argument.
        return new BankViewHolder(androidx.activity.ViewHelper.inflate(recyclerView, R.layout.bank_details, recyclerView, false));
    }
}
