package drawable;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import context.ThemedContext;
import legacy.LegacyDrawables;
import resolver.DrawableResolver;
import util.TypedValues;

/**
 * Loads a drawable through the themed resolver when possible, otherwise through the plain
 * resources of themedContext.
 */
public final class DrawableLoader {
	public static volatile boolean appCompatEnabled = true;
	
	/**
	 * Load a {@link Drawable}, falling back to the plain resources when the themed lookup is not possible.
	 * @param hostContext The context whose package is compared with the one of {@code themedContext}.
	 * @param themedContext The context to load the {@link Drawable} from.
	 * @param resId The resource ID of the {@link Drawable} to load.
	 * @param theme The theme to apply, or null to use the theme of {@code themedContext}.
	 */
	public static Drawable loadDrawable(Context hostContext, Context themedContext, int resId, Resources.Theme theme) {
		try {
			// When the flag is off, the try block returns nothing and the plain lookup below runs.
			if (appCompatEnabled) {
				Context context = theme != null ? new ThemedContext(themedContext, theme) : themedContext;
				return DrawableResolver.resolve(context, resId);
			}
		} catch (NoClassDefFoundError e) {
			// The flag is static, so one missing class moves every later call, on any thread, to
			// the plain lookup.
			appCompatEnabled = false;
		} catch (IllegalStateException e1) {
			// Rethrown when both contexts share a package; only a foreign package goes to the
			// legacy loader.
			if (hostContext.getPackageName().equals(themedContext.getPackageName())) {
				throw e1;
			}
			
			Object lock = LegacyDrawables.lock;
			return LegacyDrawables.Loader.load(themedContext, resId);
		} catch (Resources.NotFoundException ignore) {
		}
		
		// Reached after a missing class, a missing resource or a disabled flag; a null theme
		// becomes themedContext's own.
		if (theme == null) {
			theme = themedContext.getTheme();
		}
		
		Resources resources = themedContext.getResources();
		ThreadLocal<TypedValue> typedValueCache = TypedValues.cache;
		return resources.getDrawable(resId, theme);
	}
}
