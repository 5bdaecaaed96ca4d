// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow, JitPack only, not served): the members the
// app calls, under the (partly obfuscated) names it uses. Rows are stored in SQLite for real;
// values always go in as bound parameters.
package com.raizlabs.android.dbflow.structure.m;

import android.database.sqlite.SQLiteStatement;

/** DatabaseStatement over a compiled SQLiteStatement. */
public class g_2 {
    private final SQLiteStatement statement;

    g_2(SQLiteStatement statement) {
        this.statement = statement;
    }

    /** bindStringOrNull */
    public void l(int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    /** bindLong */
    public void j(int index, long value) {
        statement.bindLong(index, value);
    }

    public long executeInsert() {
        return statement.executeInsert();
    }

    public long executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }
}
