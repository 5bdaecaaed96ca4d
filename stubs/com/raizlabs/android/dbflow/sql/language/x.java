// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow, JitPack only, not served): the members the
// app calls, under the (partly obfuscated) names it uses. Rows are stored in SQLite for real;
// values always go in as bound parameters.
package com.raizlabs.android.dbflow.sql.language;

/** SQLite: entry of the query builder. */
public class x {
    private x() {
    }

    /** select() */
    public static Select i() {
        return new Select(false);
    }

    /** selectCountOf() */
    public static Select j() {
        return new Select(true);
    }

    /** update(table) */
    public static <T> Update<T> k(Class<T> table) {
        return new Update<>(table);
    }

    /** delete(table) */
    public static <T> Where<T> f(Class<T> table) {
        return new Where<>(Where.DELETE, table, null);
    }
}
