/*
 * Holds the image folder path, the map of assets by key, and the Context and b_2 delegate taken
 * from the hosting view; putBitmap writes decoded bitmaps back into that map.
 */
package app.assets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import i1.b_2;
import i1.m_2;

import java.util.HashMap;
import java.util.Map;

import u1.c_2;

public class ImageAssets {
    public static final Object lock = new Object();
    public final Map<String, m_2> assetMap;
    public final Context context;
    public b_2 delegate;
    public String imageFolder;

    public ImageAssets(Drawable.Callback callback, String folder, b_2 imageDelegate, Map<String, m_2> assets) {
        this.imageFolder = folder;
        boolean isEmpty = TextUtils.isEmpty(this.imageFolder);
        // A null or empty folder is left as it is. Otherwise a missing trailing slash is added, so
        // "images" becomes "images/" while "img/" stays unchanged.
        if (!isEmpty) {
            // Make sure the folder path ends with a separator
            String path = this.imageFolder;
            int lastIndex = path.length() - 1;
            char lastChar = path.charAt(lastIndex);
            char separator = '/';
            if (lastChar != separator) {
                CharSequence prefix = this.imageFolder;
                StringBuilder builder = new StringBuilder();
                builder.append(prefix);
                builder.append("/");
                this.imageFolder = builder.toString();
            }
        }

        // With a non-View callback the supplied map is ignored: assetMap becomes a fresh empty
        // map, and both context and delegate stay null.
        if (!(callback instanceof View)) {
            c_2.a("LottieDrawable must be inside of a view for images to work.");
            this.assetMap = new HashMap<>();
            this.context = null;
        } else {
            Context viewContext = ((View)callback).getContext();
            this.context = viewContext;
            this.assetMap = assets;
            this.delegate = imageDelegate;
        }
    }

    /**
     * The key must already be in assetMap, or get returns null and the write throws. The lock is
     * static, so every instance shares it.
     */
    public final Bitmap putBitmap(String key, Bitmap bitmap) {
        synchronized (lock) {
            assetMap.get(key).e = bitmap;
            return bitmap;
        }
    }
}
