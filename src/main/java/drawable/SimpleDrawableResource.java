package drawable;

import android.graphics.drawable.Drawable;

/**
 * A resource class that wraps a non specific {@link Drawable}. No assumptions are made about
 * any contained bitmap.
 */
public final class SimpleDrawableResource extends DrawableResource<Drawable> {
	public SimpleDrawableResource(Drawable drawable) {
		super(drawable);
	}
	
	@Override
	public int getSize() {
		// Intrinsic sizes are -1 when absent: 100x50 gives 20,000, -1x-1 gives 4, and -1x100 gives
		// -400, which is raised to 1.
		int width = drawable.getIntrinsicWidth();
		int height = drawable.getIntrinsicHeight();
		
		// Assumes four bytes per pixel.
		return Math.max(1, width * height * 4);
	}
	
	@Override
	public Class<Drawable> getResourceClass() {
		return (Class<Drawable>) drawable.getClass();
	}
	
	@Override
	public void recycle() {
		// Intentional no-op.
	}
}
