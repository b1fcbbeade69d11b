/*
 * Bundles what an image decoder uses: header parsers, a ModelRegistry, a b_2 array pool and a
 * ContentResolver. The options field always takes the one shared static defaultOptions instance,
 * so every config built here holds the same d_2 object.
 */
package app.image;

import android.content.ContentResolver;

import com.bumptech.glide.load.ImageHeaderParser;

import java.util.List;

import b2.b_2;
import u.d_2;

public class ImageDecoderConfig {
    public static final d_2 defaultOptions = new d_2(1);
    public final d_2 options;
    public final b_2 arrayPool;
    public final ContentResolver contentResolver;
    public final List<ImageHeaderParser> parsers;
    public final ModelRegistry registry;

    public ImageDecoderConfig(List<ImageHeaderParser> parsers, ModelRegistry registry, b_2 arrayPool, ContentResolver contentResolver) {
        this.options = defaultOptions;
        this.arrayPool = arrayPool;
        this.registry = registry;
        this.contentResolver = contentResolver;
        this.parsers = parsers;
    }
}
