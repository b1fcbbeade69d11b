/*
 * Adapts an Android SQLiteDatabase to the a_2 interface by forwarding each call to the wrapped
 * database. Queries go through rawQueryWithFactory with an empty argument array, so the cursor
 * factory callback is where a query's arguments reach the SQLiteQuery. Compiled statements are
 * returned as FrameworkStatement. Transactions follow the SQLiteDatabase order: begin with i or H,
 * mark success with A, then finish with h, which rolls back unless A ran first.
 */
package app.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;
import android.os.CancellationSignal;
import android.util.Pair;

import androidx.appcompat.widget.y_2;

import c1.a_2;
import c1.d_2;
import c1.e_2;

import java.util.List;

import app.ui.state.x_2;

public class FrameworkDatabase implements a_2 {

    /**
     * Passed as the selection arguments of every raw query, which leaves all binding to the cursor
     * factory callback.
     */
    public static final String[] NO_ARGS = new String[0];
    public final SQLiteDatabase database;

    public FrameworkDatabase(SQLiteDatabase database) {
        this.database = database;
    }

    @Override
    public void A() {
        this.database.setTransactionSuccessful();
    }

    @Override
    public e_2 F(String sql) {
        return new FrameworkStatement(database.compileStatement(sql));
    }

    @Override
    public void H() {
        // Starts the transaction in IMMEDIATE rather than EXCLUSIVE mode, so with write-ahead
        // logging other connections can still read while it is open.
        this.database.beginTransactionNonExclusive();
    }

    @Override
    public Cursor I(d_2 query, CancellationSignal signal) {
        // Takes the same path as i0, but the signal lets a caller abort the running query; the
        // null edit table means the cursor is not tied to a table for updates.
        return this.database.rawQueryWithFactory(new SQLiteDatabase.CursorFactory() {
                    @Override
                    public Cursor newCursor(
                            SQLiteDatabase database, SQLiteCursorDriver driver,
                            String editTable, SQLiteQuery sqliteQuery) {
                        // bind the query's arguments before the cursor runs it
                        query.k(new x_2(sqliteQuery));
                        return new SQLiteCursor(driver, editTable, sqliteQuery);
                    }
                }, query.c(), NO_ARGS, null, signal);
    }

    @Override
    public Cursor Y(String sql) {
        // Wraps the plain SQL text in a y_2 and runs it through i0, so it takes the same cursor
        // path as the other queries.
        return i0(new y_2(sql));
    }

    public List<Pair<String, String>> attachedDatabases() {
        return this.database.getAttachedDbs();
    }

    @Override
    public void close() {
        this.database.close();
    }

    @Override
    public boolean d0() {
        return this.database.inTransaction();
    }

    @Override
    public void h() {
        this.database.endTransaction();
    }

    @Override
    public void i() {
        this.database.beginTransaction();
    }

    @Override
    public Cursor i0(d_2 query) {
        return this.database.rawQueryWithFactory(new SQLiteDatabase.CursorFactory() {
                    @Override
                    public Cursor newCursor(
                            SQLiteDatabase database, SQLiteCursorDriver driver,
                            String editTable, SQLiteQuery sqliteQuery) {
                        // bind the query's arguments before the cursor runs it
                        query.k(new x_2(sqliteQuery));
                        return new SQLiteCursor(driver, editTable, sqliteQuery);
                    }
                }, query.c(), NO_ARGS, null);
    }

    @Override
    public boolean isOpen() {
        return this.database.isOpen();
    }

    public String databasePath() {
        return database.getPath();
    }

    @Override
    public boolean r() {
        return this.database.isWriteAheadLoggingEnabled();
    }

    @Override
    public void t(String sql) {
        this.database.execSQL(sql);
    }
}
