package r5;

import kotlin.Unit;

/**
 * Hands on to kotlin.Unit under the short name AppDao_Impl uses.
 */
public final class i_2 {
    /** Unit.INSTANCE. */
    public static final Unit a = Unit.INSTANCE;
}
