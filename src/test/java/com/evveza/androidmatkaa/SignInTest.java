/*
 * Robolectric tests of the sign-in flow: splash, login by mobile and password or by username,
 * signup, OTP verification and resend, account recovery, setting the MPIN, help and terms links,
 * and the lock screen with its biometric prompt. To follow a flow, each test opens the next screen
 * with the intent the previous one started. It waits for the backend through started intents or
 * toasts, then checks the stored preferences and the backend's users and request log. A fresh
 * backend is started before each test and stopped after it.
 */
package com.evveza.androidmatkaa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.os.Looper;

import androidx.biometric.BiometricPrompt;
import androidx.biometric.BiometricViewModel;
import androidx.lifecycle.ViewModelProvider;

import backend.Backend;

import com.high5.live.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.time.Duration;

import testing.Tests;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Tests.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // A null intent opens the screen with a plain intent that carries no extras.
        return Robolectric.buildActivity(screen, intent == null ? new Intent(RuntimeEnvironment.getApplication(), screen) : intent).setup().get();
    }

    private static Intent next(Activity screen) throws Exception {
        // The one-element array lets the lambda keep the intent it popped, because
        // getNextStartedActivity removes it from the queue.
        Intent[] next = new Intent[1];
        Tests.waitFor(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null);
        return next[0];
    }

    private static void waitForToast(String text) throws Exception {
        // Waits until the most recent toast shows this text.
        Tests.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("cuevasoft", 0);
    }

    private long sent(String endpoint) {
        // endpoint.equals tolerates requests without an endpoint key, which yield null.
        return backend.received.stream().filter(r -> endpoint.equals(r.get("endpoint"))).count();
    }

    @Test
    public void splashHandsOnToLoginOrWithASessionToTheHomeScreen() throws Exception {
        // With no session stored, the splash hands on to login.
        assertEquals(login.class.getName(), next(open(splash.class, null)).getComponent().getClassName());
        assertEquals("1", prefs().getString("result", null));
        // After sign-in a session is stored, so a second splash goes to the home screen.
        Tests.signIn(backend, 100);
        assertEquals(MainActivity.class.getName(), next(open(splash.class, null)).getComponent().getClassName());
    }

    @Test
    public void loginWithMobileAndPassword() throws Exception {
        Backend.User user = backend.addUser("9000000001", "Ravi", "pass1", 250);
        login screen = open(login.class, null);
        screen.findViewById(R.id.login).performClick();
        // Empty fields are refused on the device, one error at a time, and no login request is
        // sent.
        assertEquals("Enter mobile number", screen.mobileInput.getError().toString());
        screen.mobileInput.setText(user.mobile);
        screen.findViewById(R.id.login).performClick();
        assertEquals("Enter password", screen.passwordInput.getError().toString());
        assertEquals(0, sent("login"));

        screen.passwordInput.setText("wrong");
        screen.findViewById(R.id.login).performClick();
        waitForToast("Invalid mobile number or password");
        // After a failed login the loading dialog is dismissed again.
        assertFalse(screen.loadingDialog.progressDialog.isShowing());

        screen.passwordInput.setText("pass1");
        screen.findViewById(R.id.login).performClick();
        assertEquals(MainActivity.class.getName(), next(screen).getComponent().getClassName());
        assertEquals(user.session, prefs().getString("session", null));
        // The wallet of 250 given to addUser is stored as a string.
        assertEquals("250", prefs().getString("wallet", null));
    }

    @Test
    public void loginWithUsername() throws Exception {
        Backend.User user = backend.addUser("9000000002", "asha", "pass2", 40);
        login login = open(login.class, null);
        login.findViewById(R.id.username_login).performClick();
        // The username screen is opened with the intent that the login screen started.
        LoginUsername screen = open(LoginUsername.class, next(login));
        screen.findViewById(R.id.login).performClick();
        assertEquals("Enter username", screen.usernameInput.getError().toString());
        screen.usernameInput.setText("nobody");
        screen.findViewById(R.id.login).performClick();
        waitForToast("Invalid username");

        screen.usernameInput.setText("asha");
        screen.findViewById(R.id.login).performClick();
        assertEquals(MainActivity.class.getName(), next(screen).getComponent().getClassName());
        // A username login also stores the account's mobile number along with its session.
        assertEquals(user.mobile, prefs().getString("mobile", null));
        assertEquals(user.session, prefs().getString("session", null));
    }

    @Test
    public void signUpChecksTheFormAndGoesOnToOtpVerification() throws Exception {
        backend.addUser("9000000003", "Old", "x", 0);
        login login = open(login.class, null);
        login.findViewById(R.id.signup).performClick();
        signup screen = open(signup.class, next(login));
        // Nine digits are refused as a mobile number.
        screen.mobileInput.setText("900000000");
        screen.findViewById(R.id.register).performClick();
        assertEquals("Enter valid mobile number", screen.mobileInput.getError().toString());
        screen.mobileInput.setText("9000000003");
        // An already registered mobile passes the local check; the next error is the empty name.
        screen.findViewById(R.id.register).performClick();
        assertEquals("Enter name", screen.nameInput.getError().toString());
        screen.nameInput.setText("Nina");
        screen.findViewById(R.id.register).performClick();
        assertEquals("Enter valid password", screen.passwordInput.getError().toString());
        // None of the form errors reached the backend.
        assertEquals(0, sent("register"));

        screen.passwordInput.setText("pw");
        screen.findViewById(R.id.register).performClick();
        // The backend refuses the existing mobile with a toast.
        waitForToast("Mobile number already registered");

        screen.mobileInput.setText("9000000004");
        screen.findViewById(R.id.register).performClick();
        Intent next = next(screen);
        assertEquals(OTPVerification.class.getName(), next.getComponent().getClassName());
        assertEquals("9000000004", next.getStringExtra("mobile"));
        // The new_account extra goes on to OTP verification, and the backend has already stored
        // the name and an OTP.
        assertTrue(next.hasExtra("new_account"));
        assertEquals("Nina", backend.users.get("9000000004").name);
        assertNotNull(backend.users.get("9000000004").otp);
    }

    @Test
    public void otpVerificationSendsOnlyFourDigitsAndAcceptsTheBackendsCode() throws Exception {
        Backend.User user = backend.addUser("9000000005", "Om", "pw", 0);
        user.otp = "4821";
        OTPVerification screen = open(OTPVerification.class, new Intent(RuntimeEnvironment.getApplication(), OTPVerification.class)
                .putExtra("mobile", user.mobile).putExtra("new_account", "new_account"));
        // Three digits are refused on the device, and nothing is sent.
        screen.otpET.setText("482");
        screen.findViewById(R.id.verify).performClick();
        assertEquals("Enter OTP", ShadowToast.getTextOfLatestToast());
        screen.otpET.setText("1111");
        // The countdown is captured before verifying, so that its state after the request can be
        // checked.
        CountDownTimer first = screen.otpCountDownTimer;
        screen.findViewById(R.id.verify).performClick();
        assertFalse(shadowOf(first).hasStarted());
        waitForToast("Invalid OTP");
        // One verifyOTP request in total: the three-digit attempt never reached the backend.
        assertEquals(1, sent("verifyOTP"));

        screen.otpET.setText(user.otp);
        screen.findViewById(R.id.verify).performClick();
        Intent next = next(screen);
        assertEquals(SetMPin.class.getName(), next.getComponent().getClassName());
        // new_account is passed on to SetMPin, and the session from verification is stored.
        assertTrue(next.hasExtra("new_account"));
        assertEquals(user.session, prefs().getString("session", null));
    }

    @Test
    public void resendWaitsForTheCountdownOnBothOtpScreens() throws Exception {
        Backend.User user = backend.addUser("9000000006", "Raj", "pw", 0);
        OTPVerification otp = open(OTPVerification.class, new Intent(RuntimeEnvironment.getApplication(), OTPVerification.class)
                .putExtra("mobile", user.mobile));
        // Resending before the countdown ends only shows a toast.
        otp.resendText.performClick();
        assertEquals("Wait before resend", ShadowToast.getTextOfLatestToast());
        // Advancing the main looper's clock by 31 seconds runs the countdown out, and the label
        // then reads the resend string.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertEquals(otp.getString(R.string.resend_otp), otp.resendText.getText().toString());
        otp.resendText.performClick();
        waitForToast("OTP sent to " + user.mobile);
        assertEquals(1, sent("send_otp"));

        login login = open(login.class, null);
        login.mobileInput.setText(user.mobile);
        login.findViewById(R.id.recover).performClick();
        ReoverAccount recover = open(ReoverAccount.class, next(login));
        // The recovery screen sends an OTP as soon as it opens, which makes the second send_otp.
        Tests.waitFor(() -> sent("send_otp") == 2);
        // The most recent request is the recovery send, and it carries the mobile typed on login.
        assertEquals(user.mobile, backend.received.get(backend.received.size() - 1).get("mobile"));
        recover.resendText.performClick();
        assertEquals("Wait before resend", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        // Clearing the code lets the wait detect the fresh one that the backend makes.
        user.otp = null;
        recover.resendText.performClick();
        // The backend counts the request before it makes the code.
        Tests.waitFor(() -> user.otp != null);
        assertEquals(3, sent("send_otp"));
        recover.findViewById(R.id.enter_otp).performClick();
        // The enter-OTP button passes the same mobile on.
        assertEquals(user.mobile, next(recover).getStringExtra("mobile"));
    }

    @Test
    public void setMPinStoresAFourDigitPinAndOpensHome() throws Exception {
        SetMPin screen = open(SetMPin.class, new Intent(RuntimeEnvironment.getApplication(), SetMPin.class).putExtra("new_account", "new_account"));
        // A three-digit PIN stores nothing and starts nothing.
        screen.pinET.setText("123");
        screen.findViewById(R.id.save).performClick();
        assertNull(prefs().getString("mpin", null));
        assertNull(shadowOf(screen).getNextStartedActivity());

        screen.pinET.setText("1234");
        screen.findViewById(R.id.save).performClick();
        assertEquals("1234", prefs().getString("mpin", null));
        // The flag is stored as the string "true".
        assertEquals("true", prefs().getString("is_pin_asked", null));
        Intent next = next(screen);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The new_account extra is passed on to the home screen.
        assertEquals("new_account", next.getStringExtra("new_account"));
    }

    @Test
    public void theLinksOpenTheirTargets() throws Exception {
        login login = open(login.class, null);
        login.findViewById(R.id.forgot).performClick();
        assertEquals(ForgotPassword.class.getName(), next(login).getComponent().getClassName());
        login.findViewById(R.id.help).performClick();
        Intent help = next(login);
        assertEquals(Intent.ACTION_VIEW, help.getAction());
        // The help link opens the backend's help page in a view intent.
        assertEquals(backend.url() + "help", help.getDataString());

        signup signup = open(signup.class, null);
        signup.findViewById(R.id.terms).performClick();
        assertEquals(backend.url() + "terms", next(signup).getDataString());
    }

    @Test
    public void lockScreenOpensFundsAndBidsAndShowsTheBiometricPrompt() throws Exception {
        LockScreenReset lock = open(LockScreenReset.class, null);
        lock.findViewById(R.id.fingerprint).performClick();
        // Idling the main looper lets the prompt's fragment transaction commit before it is looked
        // up by tag.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(lock.getSupportFragmentManager().findFragmentByTag("androidx.biometric.BiometricFragment"));

        lock.findViewById(R.id.funds).performClick();
        assertEquals(funds.class.getName(), next(lock).getComponent().getClassName());
        // Opening funds also finishes the lock screen, so a second lock screen is built for the
        // bids button.
        assertTrue(lock.isFinishing());
        LockScreenReset other = open(LockScreenReset.class, null);
        other.findViewById(R.id.bids).performClick();
        assertEquals(my_bids.class.getName(), next(other).getComponent().getClassName());
    }

    @Test
    public void aRecognisedFingerprintOpensTheLockAndAnErrorIsShown() throws Exception {
        LockScreenReset lock = open(LockScreenReset.class, null);
        lock.findViewById(R.id.fingerprint).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The prompt hands its result to the callback the screen gave it (kept by the prompt's view model).
        Method clientCallback = BiometricViewModel.class.getDeclaredMethod("getClientCallback");
        clientCallback.setAccessible(true);
        BiometricPrompt.AuthenticationCallback callback =
                (BiometricPrompt.AuthenticationCallback) clientCallback.invoke(new ViewModelProvider(lock).get(BiometricViewModel.class));
        // A lockout error is shown as a toast with the error text.
        callback.onAuthenticationError(BiometricPrompt.ERROR_LOCKOUT, "Too many attempts");
        assertEquals("Too many attempts", ShadowToast.getTextOfLatestToast());
        callback.onAuthenticationError(BiometricPrompt.ERROR_USER_CANCELED, "Cancelled");
        // A user cancel adds no toast, so the count stays at 1.
        assertEquals(1, ShadowToast.shownToastCount());
        assertFalse(lock.isFinishing());
        // Success, even with a null result, finishes the lock screen.
        callback.onAuthenticationSucceeded(null);
        assertTrue(lock.isFinishing());
    }
}
