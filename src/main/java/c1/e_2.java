/*
 * Wraps one statement and forwards each short-named call to the matching SupportSQLiteStatement
 * method. The statement field is public so that c0_2 can hand the original back to Room on
 * release.
 */
package c1;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Hands on to a SupportSQLiteStatement under the short names AppDao_Impl uses.
 */
public final class e_2 {
    public final SupportSQLiteStatement statement;

    public e_2(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    /** bindNull. */
    public void L(int index) {
        statement.bindNull(index);
    }

    /** bindString. */
    public void v(int index, String value) {
        statement.bindString(index, value);
    }

    /** bindLong. */
    public void x(int index, long value) {
        statement.bindLong(index, value);
    }

    /** bindDouble. */
    public void O(int index, double value) {
        statement.bindDouble(index, value);
    }

    /** executeUpdateDelete. */
    public int E() {
        // Returns the number of rows the update or delete statement changed.
        return statement.executeUpdateDelete();
    }
}
