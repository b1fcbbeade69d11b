/*
 * Wraps a compiled SQLiteStatement: E runs it and returns the number of rows changed, and W runs
 * it as an insert and returns the new row ID.
 */
package app.database;

import android.database.sqlite.SQLiteStatement;

import c1.e_2;

import app.ui.state.x_2;

public class FrameworkStatement extends x_2 implements e_2 {

    public final SQLiteStatement statement;

    public FrameworkStatement(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    @Override
    public int E() {
        return statement.executeUpdateDelete();
    }

    @Override
    public long W() {
        return statement.executeInsert();
    }
}
