// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow, JitPack only, not served): the members the
// app calls, under the (partly obfuscated) names it uses. Rows are stored in SQLite for real;
// values always go in as bound parameters.
package com.raizlabs.android.dbflow.sql.language;

public class Update<T> {
    private final Class<T> table;

    Update(Class<T> table) {
        this.table = table;
    }

    /** set(conditions): the columns and values to write */
    public Where<T> A0(Operator... values) {
        return new Where<>(Where.UPDATE, table, values);
    }
}
