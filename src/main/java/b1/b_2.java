/*
 * A static forwarder for column lookups; Room's helper throws instead of returning -1 when the
 * named column is missing.
 */
package b1;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/**
 * Hands on to Room's CursorUtil under the short name AppDao_Impl uses.
 */
public final class b_2 {
    /** CursorUtil.getColumnIndexOrThrow. */
    public static int a(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
