/*
 * Collects static UI helpers: choosing a transform by type code, finding a NavController from a
 * view id, building fixed US-English date-time formats, converting and blending colours in linear
 * sRGB, padding an AnimatorSet to its longest child, and syncing an ElevationShapeDrawable's own
 * and inherited elevation. blendColors relies on linearizeSrgb and encodeSrgb undoing each other.
 * The elevation helpers call refreshShadow only when a stored value changes.
 */
package coroutine;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.ViewParent;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;

import app.ui.elevation.ElevationOverlayConfig;
import compat.ViewLookup;
import material.motion.ElevationShapeDrawable;
import material.motion.FadeTransform;
import material.motion.ScaleTransform;
import material.motion.SpringAnimationSpec;

import transform.Transform;
import view.PropertyAnimator;
import view.ViewAccess;

public class UiHelper {

    /**
     * Type 1 gives a ScaleTransform; 0 and every other value give a FadeTransform.
     */
    public static Transform createTransform(int type) {
        return type != 0 ? type != 1 ? new FadeTransform() : new ScaleTransform() : new FadeTransform();
    }

    public static final NavController findNavController(Activity activity, int viewId) {
        View viewById;
        int lookupMode = ViewLookup.mode;
        // From API 28, requireViewById throws by itself for an unknown id; older releases need the
        // explicit null check.
        if (Build.VERSION.SDK_INT >= 28) {
            viewById = activity.requireViewById(viewId);
        } else {
            viewById = activity.findViewById(viewId);
            if (viewById == null) {
                throw new IllegalArgumentException("ID does not reference a View inside this Activity");
            }
        }
        // A null result from the lookup becomes an IllegalStateException naming the activity and
        // the id.
        NavController findNavController = Navigation.findNavController(viewById);
        if (findNavController != null) {
            return findNavController;
        }
        throw new IllegalStateException("Activity " + activity + " does not have a NavController set on " + viewId);
    }

    /**
     * Patterns are fixed and always use Locale.US, whatever the device locale. Date styles 0 to 3
     * run from full to short, and time styles 0 and 1 give the same pattern. (2, 3) yields "MMM d,
     * yyyy h:mm a"; a style outside 0..3 throws IllegalArgumentException.
     */
    public static DateFormat createDateTimeFormat(int dateStyle, int timeStyle) {
        StringBuilder builder = new StringBuilder();
        String str;
        String str2;
        if (dateStyle == 0) {
            str = "EEEE, MMMM d, yyyy";
        } else if (dateStyle == 1) {
            str = "MMMM d, yyyy";
        } else if (dateStyle == 2) {
            str = "MMM d, yyyy";
        } else if (dateStyle == 3) {
            str = "M/d/yy";
        } else {
            throw new IllegalArgumentException(StringConcat.concat("Unknown DateFormat style: ", dateStyle));
        }
        builder.append(str).append(" ");
        if (timeStyle == 0) {
            str2 = "h:mm:ss a z";
        } else if (timeStyle == 1) {
            str2 = "h:mm:ss a z";
        } else if (timeStyle == 2) {
            str2 = "h:mm:ss a";
        } else if (timeStyle == 3) {
            str2 = "h:mm a";
        } else {
            throw new IllegalArgumentException(StringConcat.concat("Unknown DateFormat style: ", timeStyle));
        }
        return new SimpleDateFormat(builder.append(str2).toString(), Locale.US);
    }

    /**
     * Standard sRGB decode of a channel in 0..1: linear up to 0.04045, a 2.4 power curve above it;
     * 0.5 becomes about 0.214.
     */
    public static float linearizeSrgb(float cu) {
        if (cu <= 0.04045f) {
            return cu / 12.92f;
        }
        return (float) Math.pow((cu + 0.055f) / 1.055f, 2.4000000953674316d);
    }

    /**
     * Changes the caller's list, which must be mutable. A no-op ValueAnimator as long as the
     * latest-ending child (duration plus start delay) is inserted at index 0. Children of 300 ms
     * with a 100 ms delay and of 200 ms give a 400 ms filler, so the set runs at least 400 ms.
     */
    public static void playTogetherWithDuration(AnimatorSet animatorSet, List<Animator> list) {
        long maxDuration = 0;
        for (int i = 0; i < list.size(); i++) {
            Animator animator = list.get(i);
            maxDuration = Math.max(maxDuration, animator.getDuration() + animator.getStartDelay());
        }
        ValueAnimator ofInt = ValueAnimator.ofInt(0, 0);
        ofInt.setDuration(maxDuration);
        list.add(0, ofInt);
        animatorSet.playTogether(list);
    }

    /**
     * Only ElevationShapeDrawable backgrounds are affected, and their shadow is rebuilt only when
     * the elevation changes.
     */
    public static void setCompatElevation(View view, float elevation) {
        Drawable background = view.getBackground();
        if (background instanceof ElevationShapeDrawable) {
            ElevationShapeDrawable materialShapeDrawable = (ElevationShapeDrawable) background;
            ElevationShapeDrawable.ShapeState materialShapeDrawableState = materialShapeDrawable.state;
            if (materialShapeDrawableState.elevation != elevation) {
                materialShapeDrawableState.elevation = elevation;
                materialShapeDrawable.refreshShadow();
            }
        }
    }

    /**
     * Inverse of linearizeSrgb: linear up to 0.0031308, then 1.055 * c^(1/2.4) - 0.055; 0.214
     * comes back as about 0.5.
     */
    public static float encodeSrgb(float cu) {
        if (cu <= 0.0031308f) {
            return cu * 12.92f;
        }
        return (float) ((Math.pow(cu, 0.4166666567325592d) * 1.0549999475479126d) - 0.054999999701976776d);
    }

    public static SpringAnimationSpec createAnimationSpec() {
        return new SpringAnimationSpec(0);
    }

    public static int blendColors(float progress, int start, int end) {
        // Equal colours return at once, skipping the conversion round trip and its rounding.
        if (start == end) {
            return start;
        }
        // Color channels are interpolated in linear RGB space
        float startA = ((float) (start >> 24 & 255)) / 255.0f;
        float startR = linearizeSrgb(((float) (start >> 16 & 255)) / 255.0f);
        float startG = linearizeSrgb(((float) (start >> 8 & 255)) / 255.0f);
        float startB = linearizeSrgb(((float) (start & 255)) / 255.0f);
        float endA = ((float) (end >> 24 & 255)) / 255.0f;
        float endR = linearizeSrgb(((float) (end >> 16 & 255)) / 255.0f);
        float endG = linearizeSrgb(((float) (end >> 8 & 255)) / 255.0f);
        float endB = linearizeSrgb(((float) (end & 255)) / 255.0f);
        float a = ColorMath.mix(endA, startA, progress, startA);
        float r = ColorMath.mix(endR, startR, progress, startR);
        float g = ColorMath.mix(endG, startG, progress, startG);
        float b = ColorMath.mix(endB, startB, progress, startB);
        // Each channel is rounded back to 0..255 and packed as ARGB; an alpha of 128 or more sets
        // the sign bit, so opaque results are negative ints.
        return (Math.round(a * 255.0f) << 24) | (Math.round(encodeSrgb(r) * 255.0f) << 16) | (Math.round(encodeSrgb(g) * 255.0f) << 8) | Math.round(encodeSrgb(b) * 255.0f);
    }

    /**
     * Sums getElevation of every View ancestor above parent, leaving out parent itself, and stores
     * the total as parentElevation. Nothing happens unless the drawable has an overlay config with
     * overlayEnabled set.
     */
    public static void updateChildElevation(View parent, ElevationShapeDrawable materialShapeDrawable) {
        ElevationOverlayConfig elevationOverlayProvider = materialShapeDrawable.state.overlay;
        if (elevationOverlayProvider != null && elevationOverlayProvider.overlayEnabled) {
            float cumulativeElevation = 0.0f;
            ViewParent parentView = parent.getParent();
            while (parentView instanceof View) {
                View view = (View) parentView;
                WeakHashMap<View, PropertyAnimator> weakHashMap = ViewAccess.animatorMap;
                cumulativeElevation += view.getElevation();
                parentView = parentView.getParent();
            }
            ElevationShapeDrawable.ShapeState materialShapeDrawableState = materialShapeDrawable.state;
            // Rebuilding only on change means repeated calls on an unchanged hierarchy cause no
            // shadow refresh.
            if (materialShapeDrawableState.parentElevation != cumulativeElevation) {
                materialShapeDrawableState.parentElevation = cumulativeElevation;
                materialShapeDrawable.refreshShadow();
            }
        }
    }
}
