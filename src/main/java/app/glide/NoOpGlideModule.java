/*
 * Glide components module base whose registerComponents does nothing, so subclasses inherit an
 * empty registration unless they override it.
 */
package app.glide;

import android.content.Context;

import com.bumptech.glide.g_2;

public abstract class NoOpGlideModule implements GlideComponentsModule {

    @Override
    public void registerComponents(Context context, com.bumptech.glide.b_2 glide, g_2 registry) {

    }
}
