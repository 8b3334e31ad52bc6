package com.evveza.androidmatkaa;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Bold text view, used on the sign-in and account screens and on half sangam family.
 */
public class latobold extends AppCompatTextView {

    /**
     * Keeps the typeface from XML and only adds bold; a null typeface falls back to the default
     * bold one.
     */
    public latobold(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(getTypeface(), Typeface.BOLD);
    }
}
