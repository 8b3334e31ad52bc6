/*
 * A radio button that can take its tint from the Material theme instead of a fixed color. The
 * constructor wraps the context in the Material radio-button theme overlay, applies any explicit
 * buttonTint from XML, and stores the useMaterialThemeColors flag. On attach, if that flag is set
 * and no tint exists yet, it builds a four-state tint from the theme's activated, on-surface and
 * surface colors and caches it in themeTintList.
 */
package app.ui.radio;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.google.android.material.color.MaterialColors;

import com.high5.live.R;

import com.google.android.material.resources.MaterialResources;

import com.google.android.material.internal.ThemeEnforcement;

import com.google.android.material.theme.overlay.MaterialThemeOverlay;

import androidx.core.widget.CompoundButtonCompat;

public final class TintedRadioButton extends AppCompatRadioButton {
    // Enabled/disabled combined with checked/unchecked; order matches the tint colors built below.
    public static final int[][] STATE_LIST = new int[][]{{android.R.attr.state_enabled, android.R.attr.state_checked}, {android.R.attr.state_enabled, -android.R.attr.state_checked}, {-android.R.attr.state_enabled, android.R.attr.state_checked}, {-android.R.attr.state_enabled, -android.R.attr.state_checked}};

    /**
     * Read from XML in the constructor and consulted on attach; setUseMaterialThemeColors also
     * updates it.
     */
    public boolean useMaterialThemeColors;
    /**
     * Cache for the theme-derived tint; once it is non-null, later calls return it without reading
     * theme colors again.
     */
    public ColorStateList themeTintList;

    public TintedRadioButton(Context context, AttributeSet attributeSet) {
        // The overlay wraps the context before super runs, so the getContext() call below returns
        // the themed context used for attribute lookups.
        super(MaterialThemeOverlay.wrap(context, attributeSet, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton), attributeSet);
        Context themedContext = getContext();

        TypedArray a = ThemeEnforcement.obtainStyledAttributes(themedContext, attributeSet, R.styleable.MaterialRadioButton, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton);
        // Only an explicit buttonTint replaces the tint here; without one the button keeps its
        // inherited tint until onAttachedToWindow decides.
        if (a.hasValue(R.styleable.MaterialRadioButton_buttonTint)) {
            CompoundButtonCompat.setButtonTintList(this, MaterialResources.getColorStateList(themedContext, a, R.styleable.MaterialRadioButton_buttonTint));
        }
        useMaterialThemeColors = a.getBoolean(R.styleable.MaterialRadioButton_useMaterialThemeColors, false);
        a.recycle();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        // An explicit tint from XML or code wins: theme colors are applied only when the flag is
        // set and the tint list is still null.
        if (useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean enabled) {
        useMaterialThemeColors = enabled;

        // Passing false clears the tint to null rather than restoring any earlier tint.
        ColorStateList colorStateList = enabled ? getMaterialThemeColorsTintList() : null;
        CompoundButtonCompat.setButtonTintList(this, colorStateList);
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        if (themeTintList != null) {
            return themeTintList;
        }
        int[] colors = new int[STATE_LIST.length];
        int activatedColor = MaterialColors.getColor(this, R.attr.colorControlActivated);
        int onSurfaceColor = MaterialColors.getColor(this, R.attr.colorOnSurface);
        int surfaceColor = MaterialColors.getColor(this, R.attr.colorSurface);
        // Each index matches the STATE_LIST row of the same number: enabled+checked gets the
        // activated color fully over surface, enabled+unchecked gets on-surface at 0.54 over
        // surface, and both disabled rows get on-surface at 0.38.
        colors[0] = MaterialColors.layer(surfaceColor, activatedColor, 1f);
        colors[1] = MaterialColors.layer(surfaceColor, onSurfaceColor, 0.54f);
        colors[2] = MaterialColors.layer(surfaceColor, onSurfaceColor, 0.38f);
        colors[3] = MaterialColors.layer(surfaceColor, onSurfaceColor, 0.38f);

        this.themeTintList = new ColorStateList(STATE_LIST, colors);
        return this.themeTintList;
    }
}
