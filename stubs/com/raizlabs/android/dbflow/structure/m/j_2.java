// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow, JitPack only, not served): the members the
// app calls, under the (partly obfuscated) names it uses. Rows are stored in SQLite for real;
// values always go in as bound parameters.
package com.raizlabs.android.dbflow.structure.m;

import android.database.Cursor;

/** FlowCursor: reads columns by name, with a default for a missing column or NULL. */
public class j_2 {
    private final Cursor cursor;

    public j_2(Cursor cursor) {
        this.cursor = cursor;
    }

    /** getStringOrDefault */
    public String Q0(String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 || cursor.isNull(index) ? null : cursor.getString(index);
    }

    /** getIntOrDefault */
    public int f0(String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 || cursor.isNull(index) ? 0 : cursor.getInt(index);
    }
}
