package base;

import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.appcompat.app.AppCompatActivity;

import app.bet.ui.BetUtils;

import com.high5.live.R;

/**
 * Superclass of every screen. The first screen sets the backend's base URL from the base_url string.
 */
public class BaseActivity extends AppCompatActivity {

    /** Read and discarded by listeners before they act on a screen. */
    public static int classState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the first screen created sets the URL; later screens keep whatever value is already
        // there.
        if (BetUtils.baseUrl == null) {
            BetUtils.baseUrl = getString(R.string.base_url);
        }
    }

    /** registerForActivityResult with the callback first. */
    public <I, O> ActivityResultLauncher<I> registerForResult(ActivityResultCallback<O> callback, ActivityResultContract<I, O> contract) {
        // This is a plain delegate with the arguments swapped. Like registerForActivityResult, it
        // must be called before the activity is started.
        return registerForActivityResult(contract, callback);
    }
}
