package app.bet.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.evveza.androidmatkaa.login;

import org.json.JSONObject;

/**
 * Bet limits, the backend's base URL and the wallet balance checks. The balance is the "wallet"
 * value of the "cuevasoft" preferences.
 */
public final class BetUtils {

    /** Backend base URL, ending in "/"; BaseActivity sets it from the base_url string. */
    public static String baseUrl;

    /** Name of the preferences file that holds the signed-in user and the wallet. */
    public static String prefix = "cuevasoft";

    /** Minimum bet used when the preferences hold no "min_bet". */
    public static int minBet = 10;

    /** Maximum bet shown in the amount error. */
    public static int maxAmount = 10000;

    private static int wallet(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(prefix, Context.MODE_PRIVATE);
        // A missing wallet reads as 0; a stored value that is not an integer throws
        // NumberFormatException.
        return Integer.parseInt(prefs.getString("wallet", "0"));
    }

    /** True when the wallet holds at least total. */
    public static boolean canPlaceBet(Context context, int total) {
        // Equal is enough: a wallet of 150 covers a total of 150.
        return wallet(context) >= total;
    }

    /** The wallet balance, e.g. "1000". */
    public static String balanceBefore(Context context) {
        return wallet(context) + "";
    }

    /** The wallet balance less total, e.g. "850" for a wallet of 1000 and a total of 150. */
    public static String balanceAfter(Context context, int total) {
        // Can go negative, e.g. "-50" for a wallet of 100 and a total of 150.
        return (wallet(context) - total) + "";
    }

    /** Help page opened from the login screen. */
    public static String getLink(Context context) {
        // context is not read; baseUrl must be set first, since it is joined as it stands.
        return baseUrl + "help";
    }

    /** Terms page opened from the signup screen. */
    public static String getSignupUrl(Context context) {
        return baseUrl + "terms";
    }

    /**
     * The backend refused the request: forgets the signed-in user, shows the answer's "msg" and
     * opens the login screen in place of activity.
     */
    public static void handleAuthError(Activity activity, JSONObject answer) {
        // apply writes to disk in the background, but the in-memory preferences already lack the
        // user before login opens.
        activity.getSharedPreferences(prefix, Context.MODE_PRIVATE).edit().remove("mobile").remove("session").apply();
        // optString gives "" for a missing "msg", so this never throws.
        Toast.makeText(activity, answer.optString("msg"), Toast.LENGTH_SHORT).show();
        // NEW_TASK with CLEAR_TASK drops every screen of the task, so back cannot return to a
        // signed-in screen.
        activity.startActivity(new Intent(activity, login.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        activity.finish();
    }
}
