/*
 * Resolves the overlay flag, overlay color and surface color from the context's theme, plus the
 * display density, once at construction. They are kept as final fields. False and 0 are passed as
 * the fallback values for the flag and colors.
 */
package app.ui.elevation;

import android.content.Context;

import androidx.annotation.NonNull;

import com.draroria.smartadminapp.R;

import coroutine.MaterialColors;

import v4.MaterialAttributes;

/**
 * Holds elevation overlay configuration resolved from the theme of a context.
 */
public class ElevationOverlayConfig {

    public final boolean elevationOverlayEnabled;
    public final int elevationOverlayColor;
    public final int colorSurface;
    /**
     * 密度
     */
    public final float density;

    /**
     * @param context 上下文.
     */
    public ElevationOverlayConfig(@NonNull final Context context) {
        this.elevationOverlayEnabled = MaterialAttributes.resolveBoolean(
                context, R.attr.elevationOverlayEnabled, false);
        this.elevationOverlayColor =
                MaterialColors.getColor(
                        context, R.attr.elevationOverlayColor, 0);
        this.colorSurface = MaterialColors.getColor(context, R.attr.colorSurface, 0);
        // Density is the scale from density-independent pixels to physical pixels for this
        // context's display.
        this.density = context.getResources().getDisplayMetrics().density;
    }
}
