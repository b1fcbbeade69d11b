/*
 * Wraps a non-null drawable as a resource. get hands out a fresh copy from the drawable's constant
 * state when it has one, and initialize calls prepareToDraw on the bitmap behind a bitmap or frame
 * drawable.
 */
package drawable;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import animation.frames.FrameDrawable;

import core.Initializable;
import core.Resource;

import java.util.Objects;

/**
 * A base {@link Resource} class for wrapping {@link Drawable}s.
 *
 * @param <T> The type of the wrapped {@link Drawable}.
 */
public abstract class DrawableResource<T extends Drawable> implements Resource, Initializable {
	public final T drawable;

	public DrawableResource(T drawable) {
		this.drawable = Objects.requireNonNull(drawable, "Argument must not be null");
	}

	@Override
	public Object get() {
		Drawable.ConstantState constantState = drawable.getConstantState();
		if (constantState == null) {
			return drawable;
		} else {
			// Copies share the constant state but not per-instance drawable state; without a
			// constant state, every caller gets the same instance.
			return constantState.newDrawable();
		}
	}

	@Override
	public void initialize() {
		Bitmap bitmap;
		if (drawable instanceof BitmapDrawable) {
			bitmap = ((BitmapDrawable) drawable).getBitmap();
		} else if (drawable instanceof FrameDrawable) {
			bitmap = ((FrameDrawable) drawable).getFirstFrame();
		} else {
			// Other drawable types have no bitmap to prepare.
			return;
		}

		bitmap.prepareToDraw();
	}
}
