package app.ui.attr;

/**
 * Holds a set of theme attribute resource ids.
 */
public final class ThemeAttrs {

    /**
     * Attribute resource ids.
     */
    public static final int[] ELEVATION_ATTRS = new int[] {
            2130904044,
            2130904045,
            2130904046,
            2130904047,
            2130904048,
            2130904049,
            2130904050,
            2130904051,
            2130904052,
            2130904053,
            2130904054,
            2130904055 };
}
