/*
 * Adapts SharedSQLiteStatement for subclasses that only supply createQuery. acquire hands the
 * shared statement out wrapped in e_2, and release takes it back by unwrapping it.
 */
package app.ui.state;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import c1.e_2;

/**
 * Hands on to Room's SharedSQLiteStatement, with the statement it hands out wrapped in e_2.
 */
public abstract class c0_2 {
    private final SharedSQLiteStatement shared;

    public c0_2(RoomDatabase database) {
        // The anonymous subclass calls back into this object's createQuery, so the SQL text comes
        // from the c0_2 subclass.
        shared = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return c0_2.this.createQuery();
            }
        };
    }

    public abstract String createQuery();

    public e_2 acquire() {
        return new e_2(shared.acquire());
    }

    public void release(e_2 stmt) {
        shared.release(stmt.statement);
    }
}
