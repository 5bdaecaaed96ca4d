// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow, JitPack only, not served): the members the
// app calls, under DBFlow's own names (Property's U0/Z are left obfuscated). Rows are stored in SQLite for real;
// values always go in as bound parameters.
package com.raizlabs.android.dbflow.sql;

/** QueryBuilder */
public class QueryBuilder {
    /** Wraps a name in backticks unless it already is. */
    public static String quoteIfNeeded(String name) {
        if (name != null && !(name.startsWith("`") && name.endsWith("`"))) {
            return "`" + name + "`";
        }
        return name;
    }
}
