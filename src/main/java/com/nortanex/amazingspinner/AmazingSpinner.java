/*
 * Turns an AutoCompleteTextView into a tap-to-open spinner. It applies an optional font from the
 * assets fonts folder, turns off focus and text input, and hands clicks to SpinnerClickListener.
 */
package com.nortanex.amazingspinner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

import com.draroria.smartadminapp.R;

import spinner.AmazingSpinnerAttrs;
import spinner.SpinnerClickListener;

/**
 * A non-editable dropdown spinner built on AutoCompleteTextView.
 */
public final class AmazingSpinner extends AutoCompleteTextView {

    public AmazingSpinner(Context context, AttributeSet attrs) {
        super(context, attrs, 0, R.style.Base_Widget_AppCompat_Spinner_Underlined);
        // Attributes are read against AmazingSpinnerAttrs.ATTRS, so index 0 is its first entry,
        // used here as the font file name.
        final TypedArray a = this.getContext().obtainStyledAttributes(attrs, AmazingSpinnerAttrs.ATTRS, 0, R.style.Base_Widget_AppCompat_Spinner_Underlined);

        final String fontAssetName = a.getString(0);

        try {
            if (fontAssetName != null) {
                // A missing or unreadable font leaves the default typeface.
                Typeface tf = Typeface.createFromAsset(this.getContext().getAssets(), "fonts/" + fontAssetName);
                this.setTypeface(tf);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // With no focus and TYPE_NULL input, a tap opens no keyboard and reaches the click
        // listener.
        this.setFocusable(false);
        this.setFocusableInTouchMode(false);
        this.setInputType(InputType.TYPE_NULL);
        this.setOnClickListener(new SpinnerClickListener(this));
        // Recycled only after every attribute has been read.
        a.recycle();

    }
}
