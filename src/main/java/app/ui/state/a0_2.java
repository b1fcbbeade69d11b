/*
 * Wraps a RoomSQLiteQuery taken from Room's shared pool. It forwards both the short-named binding
 * calls and the SupportSQLiteQuery interface to that query, so the wrapper can be passed wherever
 * a query is expected.
 */
package app.ui.state;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Hands on to Room's RoomSQLiteQuery under the short names AppDao_Impl uses.
 */
public final class a0_2 implements SupportSQLiteQuery {
    private final RoomSQLiteQuery query;

    /**
     * Private, so instances come only from m, and each one wraps a newly acquired query.
     */
    private a0_2(RoomSQLiteQuery query) {
        this.query = query;
    }

    /** RoomSQLiteQuery.acquire. */
    public static a0_2 m(String sql, int argumentCount) {
        return new a0_2(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    /** bindNull. */
    public void L(int index) {
        // Indices start at 1, as in SQLite, so the first ? in the SQL is index 1.
        query.bindNull(index);
    }

    /** bindString. */
    public void v(int index, String value) {
        query.bindString(index, value);
    }

    /** release. */
    public void q() {
        // Returns the query to Room's pool, after which a later acquire may reuse it.
        query.release();
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }
}
