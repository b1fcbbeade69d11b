/*
 * Builds an alert dialog whose window background is a drawable shrunk by per-side insets, so the
 * visible dialog surface sits inside a transparent margin of the window. The constructor reads the
 * four insets from the alertDialogStyle attributes, falling back to dimension resources. It then
 * builds the background, filled with the colorSurface color and given rounded corners from the
 * framework dialogCornerRadius on API 28 and later. a() applies both to the created dialog's
 * window and installs OutsideTouchListener with the same insets, so taps in the margin still reach
 * the dialog. The public background field can be replaced between construction and a().
 */
package app.dialog;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.b_2;

import com.draroria.smartadminapp.R;

import i.c_2;

import i0.p_2;
import i0.r_2;

import java.util.WeakHashMap;

import s4.q_2;

import y4.f_2;
import y4.i_2;

public class InsetAlertDialogBuilder extends b_2.a_2 {
    public Drawable background;
    public final Rect insets;

    public InsetAlertDialogBuilder(Context context) {
        // The themed context is built before super runs, and the second argument is the
        // materialAlertDialogTheme resource id, or 0 when that attribute does not resolve.
        super(resolveThemedContext(context), resolveThemeResId(context));
        Context dialogContext = this.a.a;
        Resources.Theme theme = dialogContext.getTheme();
        int[] styleableAttrs = b4.a_2.p;
        int[] defStyleRes = new int[0];
        q_2.a(dialogContext, null, R.attr.alertDialogStyle, R.style.MaterialAlertDialog_MaterialComponents);
        q_2.b(dialogContext, null, styleableAttrs, R.attr.alertDialogStyle, R.style.MaterialAlertDialog_MaterialComponents, defStyleRes);
        TypedArray materialStyledAttributes = dialogContext.obtainStyledAttributes(null, styleableAttrs, R.attr.alertDialogStyle, R.style.MaterialAlertDialog_MaterialComponents);
        // Styleable indexes map as 2 start, 3 top, 1 end, 0 bottom, and each falls back to its
        // dimension resource when the style leaves it unset.
        int start = materialStyledAttributes.getDimensionPixelSize(2, dialogContext.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_start));
        int top = materialStyledAttributes.getDimensionPixelSize(3, dialogContext.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_top));
        int end = materialStyledAttributes.getDimensionPixelSize(1, dialogContext.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_end));
        int bottom = materialStyledAttributes.getDimensionPixelSize(0, dialogContext.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_bottom));
        // The TypedArray is recycled as soon as all four values are read, because it is not used
        // again.
        materialStyledAttributes.recycle();
        // Layout direction 1 is right-to-left, where start is the right edge, so start and end are
        // swapped to get physical left and right. For example, start 24 and end 16 give left 16
        // and right 24 in RTL.
        if (dialogContext.getResources().getConfiguration().getLayoutDirection() == 1) {
            int temp = start;
            start = end;
            end = temp;
        }
        this.insets = new Rect(start, top, end, bottom);

        int backgroundColor = v4.b_2.c(dialogContext, R.attr.colorSurface, InsetAlertDialogBuilder.class.getCanonicalName());
        f_2 materialShapeDrawable = new f_2(dialogContext, null, R.attr.alertDialogStyle, R.style.MaterialAlertDialog_MaterialComponents);
        materialShapeDrawable.e.b = new p4.a_2(dialogContext);
        materialShapeDrawable.y();
        // The surface color becomes a single-state tint for the background.
        materialShapeDrawable.q(ColorStateList.valueOf(backgroundColor));
        // android.R.attr.dialogCornerRadius only exists from API 28, so older devices keep the
        // corner shape from the style.
        if (Build.VERSION.SDK_INT >= 28) {
            TypedValue typedValue = new TypedValue();
            theme.resolveAttribute(android.R.attr.dialogCornerRadius, typedValue, true);
            float dialogCornerRadius = typedValue.getDimension(a.a.getResources().getDisplayMetrics());
            // Type 5 is TypedValue.TYPE_DIMENSION, so only a real non-negative dimension replaces
            // the shape model; other values leave it as it was. invalidateSelf then forces a
            // redraw with the new corners.
            if (typedValue.type == 5 && dialogCornerRadius >= 0.0f) {
                i_2 newShapeAppearanceModel = materialShapeDrawable.e.a.e(dialogCornerRadius);
                materialShapeDrawable.e.a = newShapeAppearanceModel;
                materialShapeDrawable.invalidateSelf();
            }
        }
        this.background = materialShapeDrawable;
    }

    /**
     * Returns 0 when the theme does not define materialAlertDialogTheme, which callers treat as
     * "no overlay theme".
     */
    private static int resolveThemeResId(Context context) {
        TypedValue typedValue = v4.b_2.a(context, R.attr.materialAlertDialogTheme);
        return typedValue == null ? 0 : typedValue.data;
    }

    private static Context resolveThemedContext(Context context) {
        int themeResId = resolveThemeResId(context);
        Context themedContext = c5.a_2.a(context, null, R.attr.alertDialogStyle, R.style.MaterialAlertDialog_MaterialComponents);
        // The context is wrapped with the overlay theme only when one was resolved.
        return themeResId != 0 ? new c_2(themedContext, themeResId) : themedContext;
    }

    @Override
    public b_2 a() {
        b_2 materialAlertDialog = super.a();
        Window window = materialAlertDialog.getWindow();
        View decorView = window.getDecorView();
        Drawable dialogBackground = this.background;
        // Only the builder's own background type takes the decor view's elevation, so a
        // replacement drawable of another type skips this step.
        if (dialogBackground instanceof f_2) {
            f_2 materialShapeDrawable = (f_2) dialogBackground;
            WeakHashMap<View, r_2> weakHashMap = p_2.a;
            materialShapeDrawable.p(decorView.getElevation());
        }
        // Wrapping the background in the insets keeps the drawn surface smaller than the window,
        // which is why touches in the margin need the listener installed next.
        window.setBackgroundDrawable(new InsetDrawable(this.background, this.insets.left, this.insets.top, this.insets.right, this.insets.bottom));
        decorView.setOnTouchListener(new OutsideTouchListener(materialAlertDialog, this.insets));
        return materialAlertDialog;
    }
}
