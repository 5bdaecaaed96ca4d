// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow, JitPack only, not served): the members the
// app calls, under the (partly obfuscated) names it uses. Rows are stored in SQLite for real;
// values always go in as bound parameters.
package com.raizlabs.android.dbflow.sql;

/** QueryBuilder */
public class c_2 {
    /** quoteIfNeeded: wraps a name in backticks unless it already is. */
    public static String o1(String name) {
        if (name != null && !(name.startsWith("`") && name.endsWith("`"))) {
            return "`" + name + "`";
        }
        return name;
    }
}
