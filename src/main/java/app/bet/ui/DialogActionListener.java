package app.bet.ui;

import android.app.AlertDialog;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.biometric.BiometricFragment;
import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.high5.live.R;
import com.evveza.androidmatkaa.HalfSangamFamily;
import com.evveza.androidmatkaa.MainActivity;
import com.evveza.androidmatkaa.OddEven;
import com.evveza.androidmatkaa.SpMotor;
import com.evveza.androidmatkaa.choice_pana_spdp;
import com.evveza.androidmatkaa.fullsangam;
import com.evveza.androidmatkaa.jodi_bulk;

/**
 * Shared click handler whose meaning depends on action. target and payload are cast according to
 * action, so a mismatched pair throws ClassCastException at click time.
 */
public final class DialogActionListener implements View.OnClickListener {

    public final int action;

    public final Object target;

    public final Object payload;

    @Override
    public final void onClick(View view) {
        int i = this.action;
        Object payload = this.payload;
        Object target = this.target;
        switch (i) {
            case 3: {
                // The submit cases dismiss the dialog first, then join numbers and amounts with
                // commas and submit the bet.
                HalfSangamFamily.SubmitClickListener listener = (HalfSangamFamily.SubmitClickListener) target;
                AlertDialog dialog = (AlertDialog) payload;
                dialog.dismiss();
                HalfSangamFamily halfSangamFamily = listener.outer;
                halfSangamFamily.numbersJoined = TextUtils.join(",", halfSangamFamily.numbers);
                String amountsJoined = TextUtils.join(",", halfSangamFamily.amounts);
                // Half sangam and full sangam submit with an empty session, unlike the other
                // games.
                BetSubmitter.submit(halfSangamFamily, halfSangamFamily.numbersJoined, amountsJoined, halfSangamFamily.market, "", halfSangamFamily.gameName, "");
                return;
            }
            case 4: {
                // Shows the biometric prompt through the hosted BiometricFragment
                BiometricPrompt biometricPrompt = (BiometricPrompt) target;
                BiometricPrompt.PromptInfo promptInfo = (BiometricPrompt.PromptInfo) payload;
                // A null PromptInfo is rejected before any fragment work starts.
                if (promptInfo == null) {
                    throw new IllegalArgumentException("PromptInfo cannot be null.");
                }
                FragmentManager fragmentManager = biometricPrompt.a;
                String error;
                if (fragmentManager == null) {
                    error = "Unable to start authentication. Client fragment manager was null.";
                } else {
                    // Fragment transactions are not allowed after state is saved, so
                    // authentication is refused and only logged.
                    if (!fragmentManager.isStateSaved()) {
                        FragmentManager clientManager = biometricPrompt.a;
                        // An existing BiometricFragment is reused by its tag, so repeated clicks
                        // do not stack fragments.
                        BiometricFragment fragment = (BiometricFragment) clientManager.findFragmentByTag("androidx.biometric.BiometricFragment");
                        if (fragment == null) {
                            fragment = new BiometricFragment();
                            androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(clientManager);
                            transaction.e(0, fragment, "androidx.biometric.BiometricFragment", 1);
                            // The transaction is committed and executed at once, so the fragment
                            // is attached before its activity is read below.
                            transaction.d(true);
                            clientManager.y(true);
                            clientManager.F();
                        }
                        FragmentActivity hostActivity = fragment.getActivity();
                        if (hostActivity == null) {
                            Log.e("BiometricFragment", "Not launching prompt. Client activity was null.");
                            return;
                        }
                        androidx.biometric.t_2 viewModel = fragment.i0;
                        viewModel.f = promptInfo;
                        int sdkInt = Build.VERSION.SDK_INT;
                        String credentialText = null;
                        viewModel.g = null;
                        androidx.biometric.t_2 textViewModel;
                        if (fragment.X()) {
                            textViewModel = fragment.i0;
                            // The credential-password text is set only when fragment.X() is true;
                            // otherwise k is cleared to null.
                            credentialText = fragment.getString(R.string.confirm_device_credential_password);
                        } else {
                            textViewModel = fragment.i0;
                        }
                        textViewModel.k = credentialText;
                        // When the r_2 check returns nonzero in this mode, flag n is set and Z()
                        // runs instead of showing the prompt.
                        if (fragment.X() && new androidx.biometric.r_2(new androidx.biometric.r_2.c_2(hostActivity)).a() != 0) {
                            fragment.i0.n = true;
                            fragment.Z();
                            return;
                        }
                        if (fragment.i0.p) {
                            // When flag p is set, the prompt is posted with a 600 ms delay instead
                            // of shown at once.
                            fragment.h0.postDelayed(new BiometricFragment.g_2(fragment), 600L);
                            return;
                        }
                        fragment.e0();
                        return;
                    }
                    error = "Unable to start authentication. Called after onSaveInstanceState().";
                }
                Log.e("BiometricPromptCompat", error);
                return;
            }
            case 5: {
                MainActivity mainActivity = (MainActivity) target;
                AlertDialog dialog = (AlertDialog) payload;
                dialog.dismiss();
                // Closing the dialog finishes every activity in the task, not only MainActivity.
                mainActivity.finishAffinity();
                return;
            }
            case 6: {
                OddEven oddEven = (OddEven) target;
                AlertDialog dialog = (AlertDialog) payload;
                dialog.dismiss();
                oddEven.numbersJoined = TextUtils.join(",", oddEven.numbers);
                String amountsJoined = TextUtils.join(",", oddEven.amounts);
                BetSubmitter.submit(oddEven, oddEven.numbersJoined, amountsJoined, oddEven.market, oddEven.session, oddEven.gameName, "");
                return;
            }
            case 8: {
                SpMotor spMotor = (SpMotor) target;
                AlertDialog dialog = (AlertDialog) payload;
                dialog.dismiss();
                spMotor.numbersJoined = TextUtils.join(",", spMotor.numbers);
                String amountsJoined = TextUtils.join(",", spMotor.amounts);
                BetSubmitter.submit(spMotor, spMotor.numbersJoined, amountsJoined, spMotor.market, spMotor.session, spMotor.gameName, "");
                return;
            }
            case 10: {
                choice_pana_spdp choicePanaActivity = (choice_pana_spdp) target;
                AlertDialog dialog = (AlertDialog) payload;
                dialog.dismiss();
                choicePanaActivity.numbersJoined = TextUtils.join(",", choicePanaActivity.numbers);
                String amountsJoined = TextUtils.join(",", choicePanaActivity.amounts);
                BetSubmitter.submit(choicePanaActivity, choicePanaActivity.numbersJoined, amountsJoined, choicePanaActivity.market, choicePanaActivity.session, choicePanaActivity.gameName, "");
                return;
            }
            case 12: {
                fullsangam.SubmitClickListener listener = (fullsangam.SubmitClickListener) target;
                AlertDialog dialog = (AlertDialog) payload;
                dialog.dismiss();
                fullsangam fullSangam = listener.outer;
                fullSangam.numbersJoined = TextUtils.join(",", fullSangam.numbers);
                String amountsJoined = TextUtils.join(",", fullSangam.amounts);
                BetSubmitter.submit(fullSangam, fullSangam.numbersJoined, amountsJoined, fullSangam.market, "", fullSangam.gameName, "");
                return;
            }
            default: {
                // Every action not listed above is handled as jodi_bulk, so an unknown action with
                // another target fails the cast.
                jodi_bulk jodiBulkActivity = (jodi_bulk) target;
                AlertDialog dialog = (AlertDialog) payload;
                dialog.dismiss();
                jodiBulkActivity.numbersJoined = TextUtils.join(",", jodiBulkActivity.numbers);
                String amountsJoined = TextUtils.join(",", jodiBulkActivity.amounts);
                BetSubmitter.submit(jodiBulkActivity, jodiBulkActivity.numbersJoined, amountsJoined, jodiBulkActivity.market, jodiBulkActivity.session, jodiBulkActivity.gameName, "");
                return;
            }
        }
    }

    public DialogActionListener(Object target, int action, Object payload) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }
}
