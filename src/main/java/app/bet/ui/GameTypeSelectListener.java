package app.bet.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.high5.live.R;
import com.evveza.androidmatkaa.HalfSangamFamily;

/**
 * Swaps the open and close spinner data sources and their labels when the
 * user toggles between "Open Ank / Close Pana" and "Open Pana / Close Ank".
 */
public final class GameTypeSelectListener
        implements AdapterView.OnItemSelectedListener {

    public final HalfSangamFamily family;

    public GameTypeSelectListener(HalfSangamFamily family) {
        this.family = family;
    }

    // Position 0 selects "Open Ank / Close Pana", any other position
    // the reversed "Open Pana / Close Ank" layout.
    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view,
                                     int position, long id) {
        // Both branches fill the spinners from the same lists, digit and pana. Only which spinner
        // gets which list changes, so firstInput and secondInput trade roles between the two layouts.
        if (position == 0) {
            ArrayAdapter<String> openAdapter =
                    new ArrayAdapter<>(family, R.layout.simple_list_item_3, family.digitNumbers);
            // firstInput gets the digit list here and the pana list in the else branch. The labels set
            // below must keep the same pairing.
            family.firstInput.setAdapter(openAdapter);
            ArrayAdapter<String> closeAdapter =
                    new ArrayAdapter<>(family, R.layout.simple_list_item_3, family.allSangamNumbers);
            family.secondInput.setAdapter(closeAdapter);
            family.firstTitle.setText("Open Ank");
            family.secondTitle.setText("Close Pana");
        } else {
            ArrayAdapter<String> openAdapter =
                    new ArrayAdapter<>(family, R.layout.simple_list_item_3, family.digitNumbers);
            // In the reversed layout secondInput takes the digits and firstInput takes the panas, matching the
            // "Close Ank" label.
            family.secondInput.setAdapter(openAdapter);
            ArrayAdapter<String> closeAdapter =
                    new ArrayAdapter<>(family, R.layout.simple_list_item_3, family.allSangamNumbers);
            family.firstInput.setAdapter(closeAdapter);
            family.firstTitle.setText("Open Pana");
            family.secondTitle.setText("Close Ank");
        }
    }

    /**
     * The spinner's last layout stays in place when nothing is selected.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
