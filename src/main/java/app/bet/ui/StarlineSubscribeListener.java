package app.bet.ui;

import android.content.Intent;

import com.evveza.androidmatkaa.MainActivity;
import com.evveza.androidmatkaa.login;
import com.evveza.androidmatkaa.splash;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Last step of splash: once the "starline" subscription completes (done or failed), opens
 * MainActivity when a session is stored, login otherwise, and closes splash.
 */
public final class StarlineSubscribeListener implements OnCompleteListener<Void> {

    public final splash splash;

    public StarlineSubscribeListener(splash splash) {
        this.splash = splash;
    }

    @Override
    public void onComplete(Task<Void> task) {
        // This runs whether the subscription succeeded or failed, so a failed subscription never
        // blocks startup. A missing or empty "session" sends the user to login.
        Class<?> next = splash.prefs.getString("session", "").isEmpty() ? login.class : MainActivity.class;
        splash.startActivity(new Intent(splash, next));
        // Finishing keeps splash off the back stack.
        splash.finish();
    }
}
