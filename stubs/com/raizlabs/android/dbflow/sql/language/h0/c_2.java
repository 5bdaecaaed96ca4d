// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow, JitPack only, not served): the members the
// app calls, under the (partly obfuscated) names it uses. Rows are stored in SQLite for real;
// values always go in as bound parameters.
package com.raizlabs.android.dbflow.sql.language.h0;

import com.raizlabs.android.dbflow.sql.language.Operator;

/** Property: a typed column of a table. */
public class c_2<T> implements a_2 {
    private final Class<?> table;
    private final String name;

    public c_2(Class<?> table, String name) {
        this.table = table;
        this.name = com.raizlabs.android.dbflow.sql.c_2.o1(name);
    }

    @Override
    public String getName() {
        return name;
    }

    /** is(value) */
    public Operator U0(T value) {
        return new Operator(name, value);
    }

    /** eq(value) */
    public Operator Z(T value) {
        return new Operator(name, value);
    }
}
