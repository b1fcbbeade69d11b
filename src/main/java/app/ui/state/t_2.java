/*
 * Subclasses supply the e_2 overload of bind together with the createQuery that Room's adapter
 * needs. A new e_2 wraps the statement for every entity bound.
 */
package app.ui.state;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import c1.e_2;

/**
 * Hands on to Room's EntityInsertionAdapter: its bind(SupportSQLiteStatement, T) passes the
 * statement, wrapped in e_2, to the bind(e_2, T) that AppDao_Impl writes.
 */
public abstract class t_2<T> extends EntityInsertionAdapter<T> {
    public t_2(RoomDatabase database) {
        super(database);
    }

    public abstract void bind(e_2 stmt, T value);

    @Override
    protected void bind(SupportSQLiteStatement statement, T entity) {
        bind(new e_2(statement), entity);
    }
}
