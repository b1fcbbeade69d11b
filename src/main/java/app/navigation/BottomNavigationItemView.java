/*
 * Bottom-navigation item view that only tells its BarItemView base which item layout and which
 * default margin dimension resource to use.
 */
package app.navigation;

import android.content.Context;

import com.draroria.smartadminapp.R;

import navbar.BarItemView;

public class BottomNavigationItemView extends BarItemView {
    public BottomNavigationItemView(Context context) {
        super(context);
    }

    @Override
    public int getItemLayoutResId() {
        return R.layout.design_bottom_navigation_item;
    }

    @Override
    public int getItemDefaultMarginResId() {
        return R.dimen.design_bottom_navigation_margin;
    }
}
