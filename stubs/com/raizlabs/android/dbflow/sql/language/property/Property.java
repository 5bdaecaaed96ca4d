// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow, JitPack only, not served): the members the
// app calls, under DBFlow's own names (Property's U0/Z are left obfuscated). Rows are stored in SQLite for real;
// values always go in as bound parameters.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.language.Operator;

/** Property: a typed column of a table. */
public class Property<T> implements IProperty {
    private final Class<?> table;
    private final String name;

    public Property(Class<?> table, String name) {
        this.table = table;
        this.name = com.raizlabs.android.dbflow.sql.QueryBuilder.quoteIfNeeded(name);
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
