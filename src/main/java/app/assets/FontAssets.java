/*
 * Keeps two typeface caches, one keyed by name and one keyed by y_2, plus a default ".ttf" file
 * extension and the AssetManager of the view that hosts the drawable callback.
 */
package app.assets;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.y_2;

import java.util.HashMap;
import java.util.Map;

import u1.c_2;

public class FontAssets {
    public final y_2 fontCache = new y_2(3);
    public final Map<y_2, Typeface> typefaceCache = new HashMap<>();
    public final Map<String, Typeface> typefaceByName = new HashMap<>();
    public String extension = ".ttf";
    public final AssetManager assets;

    public FontAssets(Drawable.Callback callback) {
        AssetManager assetManager = null;
        // Only a View callback yields an AssetManager; any other callback leaves assets null, so
        // code that reads it must handle null.
        if (callback instanceof View) {
            Context context = ((View)callback).getContext();
            assetManager = context.getAssets();
        } else {
            c_2.a("LottieDrawable must be inside of a view for images to work.");
        }

        this.assets = assetManager;
    }
}
