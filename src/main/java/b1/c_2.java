package b1;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Hands on to Room's DBUtil under the short name AppDao_Impl uses.
 */
public final class c_2 {
    /** DBUtil.query. */
    public static Cursor a(RoomDatabase db, SupportSQLiteQuery query, boolean maybeCopy, CancellationSignal signal) {
        return DBUtil.query(db, query, maybeCopy, signal);
    }
}
