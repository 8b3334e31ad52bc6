package app.ui.radio;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import colors.ThemeColors;

import com.high5.live.R;

import resources.ColorResources;

import styleable.Styleables;

import styling.StyledAttributes;

import themeoverlay.ThemeOverlays;

import widgetcompat.ButtonTintCompat;

/**
 * Radio button that can replace a missing tint with one derived from theme colors; an explicit
 * tint from XML or code always wins over the theme-derived one.
 */
public final class TintedRadioButton extends AppCompatRadioButton {
    // Enabled/disabled combined with checked/unchecked; order matches the tint colors built below.
    public static final int[][] STATE_LIST = new int[][]{{android.R.attr.state_enabled, android.R.attr.state_checked}, {android.R.attr.state_enabled, -android.R.attr.state_checked}, {-android.R.attr.state_enabled, android.R.attr.state_checked}, {-android.R.attr.state_enabled, -android.R.attr.state_checked}};

    public boolean useMaterialThemeColors;
    public ColorStateList themeTintList;

    public TintedRadioButton(Context context, AttributeSet attributeSet) {
        // The context is wrapped before it reaches super, so getContext() below returns the
        // overlaid theme that the attributes resolve against.
        super(ThemeOverlays.wrap(context, attributeSet, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton), attributeSet);
        Context themedContext = getContext();

        TypedArray a = StyledAttributes.obtain(themedContext, attributeSet, Styleables.RADIO_BUTTON, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton);
        // Index 0 is the button tint and index 1 the theme-colors flag; both must follow the order
        // of Styleables.RADIO_BUTTON.
        if (a.hasValue(0)) {
            ButtonTintCompat.setButtonTintList(this, ColorResources.getColorStateList(themedContext, a, 0));
        }
        useMaterialThemeColors = a.getBoolean(1, false);
        a.recycle();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Applied at attach time and only while no tint is set, so a tint read from XML in the
        // constructor is not overwritten.
        if (useMaterialThemeColors && ButtonTintCompat.getButtonTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean enabled) {
        useMaterialThemeColors = enabled;

        // Passing false clears the tint to null rather than restoring a previous one.
        ColorStateList colorStateList = enabled ? getMaterialThemeColorsTintList() : null;
        ButtonTintCompat.setButtonTintList(this, colorStateList);
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        // Built once per view and cached, so a theme change after the first call is not reflected.
        if (themeTintList != null) {
            return themeTintList;
        }
        int[] colors = new int[STATE_LIST.length];
        int activatedColor = ThemeColors.getColor(this, R.attr.colorControlActivated);
        int onSurfaceColor = ThemeColors.getColor(this, R.attr.colorOnSurface);
        int surfaceColor = ThemeColors.getColor(this, R.attr.colorSurface);
        // Each index pairs with the STATE_LIST row of the same index: the enabled checked state
        // gets the full activated color, enabled unchecked gets 0.54 of onSurface, and both
        // disabled states get 0.38.
        colors[0] = ThemeColors.layer(1f, surfaceColor, activatedColor);
        colors[1] = ThemeColors.layer(0.54f, surfaceColor, onSurfaceColor);
        colors[2] = ThemeColors.layer(0.38f, surfaceColor, onSurfaceColor);
        colors[3] = ThemeColors.layer(0.38f, surfaceColor, onSurfaceColor);

        this.themeTintList = new ColorStateList(STATE_LIST, colors);
        return this.themeTintList;
    }
}
