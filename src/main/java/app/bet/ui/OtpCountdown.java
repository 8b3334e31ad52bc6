package app.bet.ui;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.evveza.androidmatkaa.OTPVerification;
import com.evveza.androidmatkaa.ReoverAccount;
import com.high5.live.R;

/**
 * Counts down the wait before an OTP may be sent again on the screen's resend view. While it runs
 * the view shows the seconds left; when it finishes the view reads the resend_otp string, which is
 * the text the resend clicks check for.
 */
public final class OtpCountdown extends CountDownTimer {

    public final Context context;
    public final TextView resendView;

    /** Stops the screen's running countdown first: onCreate, Verify and resend each start one. */
    public OtpCountdown(OTPVerification otpVerification) {
        this(otpVerification, otpVerification.resendText);
        // The earlier timer is cancelled so two countdowns never write the same view; the new one
        // starts only on startTimer.
        if (otpVerification.otpCountDownTimer != null) {
            otpVerification.otpCountDownTimer.cancel();
        }
    }

    public OtpCountdown(ReoverAccount reoverAccount) {
        // Unlike the OTPVerification constructor, this one does not cancel an earlier timer.
        this(reoverAccount, reoverAccount.resendText);
    }

    private OtpCountdown(Context context, TextView resendView) {
        // 30000 ms in steps of 1000 ms.
        super(30000, 1000);
        this.context = context;
        this.resendView = resendView;
    }

    public void startTimer() {
        start();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division rounds down, so 29999 ms left reads "Resend in 29s".
        resendView.setText("Resend in " + (millisUntilFinished / 1000) + "s");
    }

    @Override
    public void onFinish() {
        resendView.setText(context.getString(R.string.resend_otp));
    }
}
