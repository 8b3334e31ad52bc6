/*
 * Starts the local backend on its fixed port, launches the launcher activity under Robolectric,
 * and then follows whatever activity each screen starts by itself, for up to ten screens. Each
 * screen's main looper is run until the screen starts another activity or about three seconds
 * pass. show then prints the screen's visible texts through print and renders its decor view into
 * a PNG, and the captured intent builds the next activity.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.Backend;

import com.evveza.androidmatkaa.splash;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start (README): the backend stand-in, then the launcher activity, then every screen
 * the app goes on to by itself. Prints each screen's visible texts and writes its PNG under
 * target/screens/. Run by its own command, not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Bound to the fixed Backend.PORT and, unlike Tests.startBackend, BetUtils.baseUrl is left
        // unchanged here.
        Backend backend = new Backend().start(Backend.PORT);
        try {
            File dir = new File("target/screens");
            dir.mkdirs();
            Activity activity = Robolectric.buildActivity(splash.class,
                    new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
            // The loop stops early once activity is null, that is, when the previous screen
            // started nothing that can be built.
            for (int screen = 1; activity != null && screen <= 10; screen++) {
                Intent next = null;
                // Up to 300 rounds of idling plus a 10 ms sleep, about 3 s, give replies posted to
                // the main looper time to arrive; the last screen always waits the full time.
                for (int i = 0; i < 300 && next == null; i++) {
                    shadowOf(Looper.getMainLooper()).idle();
                    Thread.sleep(10);
                    next = shadowOf(activity).getNextStartedActivity();
                }
                // The capture comes after the wait, so it shows the screen as it stood when it
                // started the next one; for example, the first gives "1-splash.png".
                show(activity, new File(dir, screen + "-" + activity.getClass().getSimpleName() + ".png"));
                // An intent without a component, such as a link opened in a browser, ends the
                // walk, and asSubclass throws if the named class is not an Activity.
                activity = next == null || next.getComponent() == null ? null
                        : Robolectric.buildActivity(
                                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            }
        } finally {
            // Done in finally so the port is released even when a screen throws.
            backend.stop();
        }
    }

    private static void show(Activity activity, File png) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getSimpleName() + " (" + png + ")");
        print(root);
        // Clamped to 1x1 because createBitmap rejects a zero width or height, which a decor view
        // that was never laid out has.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void print(View view) {
        // INVISIBLE and GONE views are skipped along with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and edit fields are TextView subclasses, so their texts print too; empty texts
        // are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
