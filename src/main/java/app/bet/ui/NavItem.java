/*
 * Holds one navigation entry made of a title, an icon resource id and the Intent it opens; the
 * two-argument constructor uses the half_sangam drawable as the icon.
 */
package app.bet.ui;

import android.content.Intent;

import com.high5.live.R;

public final class NavItem {
    public final Intent intent;
    public final int iconResId;
    public final String title;

    public NavItem(String str, Intent intent) {
        this.iconResId = R.drawable.half_sangam;
        this.title = str;
        this.intent = intent;
    }

    public NavItem(int i, String str, Intent intent) {
        this.iconResId = i;
        this.title = str;
        this.intent = intent;
    }
}
