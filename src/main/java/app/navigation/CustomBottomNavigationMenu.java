/*
 * Lays out the bottom-navigation item views side by side in one horizontal row, centred in a
 * FrameLayout parent. The constructor reads the item width limits and the bar height from
 * dimension resources. onMeasure works out a width for each child, stores it in childWidths and
 * measures every visible child to exactly that width; onLayout then places the visible children
 * edge to edge using those measured widths. In shifting mode, with horizontal translation enabled,
 * the selected item gets a wider slot than the others. createItemView makes each item a
 * BottomNavigationItemView.
 */
package app.navigation;

import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.menu.MenuBuilder;

import com.draroria.smartadminapp.R;

import java.util.WeakHashMap;

import navbar.BarItemView;
import navbar.BarMenuView;
import viewsupport.ViewAnimation;
import viewsupport.ViewSupport;

public class CustomBottomNavigationMenu extends BarMenuView {
    public final int activeItemMaxWidth;

    public final int minItemWidth;
    public final int maxItemWidth;

    public final int activeItemMinWidth;

    public final int itemHeight;

    /**
     * One width slot per child index, filled by onMeasure and read back in its final measuring
     * pass; the array has five slots, so at most five children can be sized.
     */
    public int[] childWidths;
    public boolean itemHorizontalTranslationEnabled;

    public CustomBottomNavigationMenu(Context context) {
        super(context);
        ViewGroup.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER;
        // Wrap-content size with centre gravity keeps the bar centred when its total width is
        // narrower than the parent.
        setLayoutParams(params);

        Resources res = getResources();

        this.maxItemWidth = res.getDimensionPixelSize(R.dimen.design_bottom_navigation_item_max_width);
        this.minItemWidth = res.getDimensionPixelSize(R.dimen.design_bottom_navigation_item_min_width);

        this.activeItemMaxWidth = res.getDimensionPixelSize(R.dimen.design_bottom_navigation_active_item_max_width);
        this.activeItemMinWidth = res.getDimensionPixelSize(R.dimen.design_bottom_navigation_active_item_min_width);

        this.itemHeight = res.getDimensionPixelSize(R.dimen.design_bottom_navigation_height);
        // The five slots start at zero and are rewritten on each measure pass.
        this.childWidths = new int[5];
    }

    @Override
    public BarItemView createItemView(Context context) {
        return new BottomNavigationItemView(context);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = this.getChildCount();

        int width = r - l;
        int height = b - t;
        int used = 0;

        // Children marked GONE (visibility 8) take no space, so the running offset skips them.
        for(int i = 0; i < count; ++i) {
            View child = this.getChildAt(i);
            if (child.getVisibility() != 8) {
                WeakHashMap<View, ViewAnimation> animators = ViewSupport.animators;
                // Right-to-left layouts place children from the right edge
                if (this.getLayoutDirection() == 1) {
                    // Layout direction 1 is right-to-left; here used counts inward from the right
                    // edge, so the first child ends up rightmost.
                    int right = width - used;
                    child.layout(right - child.getMeasuredWidth(), 0, right, height);
                } else {
                    child.layout(used, 0, child.getMeasuredWidth() + used, height);
                }

                used += child.getMeasuredWidth();
            }
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        MenuBuilder menu = this.getMenu();
        int width = View.MeasureSpec.getSize(widthMeasureSpec);

        int visibleCount = menu.getVisibleItems().size();
        int totalCount = this.getChildCount();

        // Every child, and the bar itself, gets exactly itemHeight, whatever height the parent
        // offers.
        int heightSpec = View.MeasureSpec.makeMeasureSpec(this.itemHeight, View.MeasureSpec.EXACTLY);
        // Shifting mode: the selected item gets more width than the others
        if (this.isShifting(this.getLabelVisibilityMode(), visibleCount) && this.itemHorizontalTranslationEnabled) {
            // The selected menu position is used directly as a child index.
            View activeChild = this.getChildAt(this.getSelectedItemPosition());
            int activeItemWidth = this.activeItemMinWidth;
            if (activeChild.getVisibility() != 8) {

                // Integer.MIN_VALUE is the AT_MOST mode, so the active item may take up to
                // activeItemMaxWidth and reports the width it needs, never less than
                // activeItemMinWidth.
                activeChild.measure(View.MeasureSpec.makeMeasureSpec(this.activeItemMaxWidth, Integer.MIN_VALUE), heightSpec);
                activeItemWidth = Math.max(activeItemWidth, activeChild.getMeasuredWidth());
            }

            int inactiveCount = visibleCount - (activeChild.getVisibility() != 8 ? 1 : 0);
            // For example, with width 400, three inactive items, minItemWidth 56, a measured
            // active width of 120 and activeItemMaxWidth 168, this gives min(400 − 168, 120) =
            // 120.
            int activeMaxAvailable = Math.min(width - this.minItemWidth * inactiveCount, Math.min(activeItemWidth, this.activeItemMaxWidth));
            // Continuing the example, (400 − 120) / 3 = 93, capped at maxItemWidth. The divisor
            // becomes 1 when no inactive item remains, which avoids dividing by zero.
            int inactiveMaxAvailable = Math.min((width - activeMaxAvailable) / (inactiveCount == 0 ? 1 : inactiveCount), this.maxItemWidth);

            // Pixels left over by integer division, 400 − 120 − 3 × 93 = 1 here, go one each to
            // the first visible children in index order.
            int extra = width - activeMaxAvailable - inactiveMaxAvailable * inactiveCount;
            for(int i = 0; i < totalCount; ++i) {
                if (this.getChildAt(i).getVisibility() != 8) {
                    this.childWidths[i] = i == this.getSelectedItemPosition() ? activeMaxAvailable : inactiveMaxAvailable;
                    if (extra > 0) {
                        int[] widths = this.childWidths;
                        widths[i] += 1;
                        --extra;
                    }
                } else {
                    this.childWidths[i] = 0;
                }
            }
        } else {
            // Without shifting, every item gets an equal share, capped by activeItemMaxWidth. For
            // example, width 400 and 3 items give 133 each, and the one spare pixel makes the
            // first child 134.
            int maxAvailable = Math.min(width / (visibleCount == 0 ? 1 : visibleCount), this.activeItemMaxWidth);
            int extra = width - maxAvailable * visibleCount;
            for(int i = 0; i < totalCount; ++i) {
                if (this.getChildAt(i).getVisibility() != 8) {
                    this.childWidths[i] = maxAvailable;
                    if (extra > 0) {
                        int[] widths = this.childWidths;
                        widths[i] += 1;
                        --extra;
                    }
                } else {
                    this.childWidths[i] = 0;
                }
            }
        }

        int totalWidth = 0;
        for(int i = 0; i < totalCount; ++i) {

            View child = this.getChildAt(i);
            if (child.getVisibility() != 8) {
                child.measure(View.MeasureSpec.makeMeasureSpec(this.childWidths[i], View.MeasureSpec.EXACTLY), heightSpec);
                // The measured width is written back into the child's LayoutParams, so the params
                // match the size just assigned.
                child.getLayoutParams().width = child.getMeasuredWidth();
                totalWidth += child.getMeasuredWidth();
            }
        }

        // Because the width spec is built from totalWidth itself, the bar's measured width is
        // exactly the sum of its children's widths; the parent's width is used only as the space
        // being divided.
        this.setMeasuredDimension(View.resolveSizeAndState(totalWidth, View.MeasureSpec.makeMeasureSpec(totalWidth, View.MeasureSpec.EXACTLY), 0), View.resolveSizeAndState(this.itemHeight, heightSpec, 0));
    }

    /**
     * This only stores the flag and does not request a new layout, so it takes effect at the next
     * onMeasure.
     */
    public void setItemHorizontalTranslationEnabled(boolean itemHorizontalTranslationEnabled) {
        this.itemHorizontalTranslationEnabled = itemHorizontalTranslationEnabled;
    }


}
