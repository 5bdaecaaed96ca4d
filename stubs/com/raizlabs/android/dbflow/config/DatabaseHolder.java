// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow, JitPack only, not served): the members the
// app calls, under DBFlow's own names (Property's U0/Z are left obfuscated). Rows are stored in SQLite for real;
// values always go in as bound parameters.
package com.raizlabs.android.dbflow.config;

import java.util.ArrayList;
import java.util.List;

/** Base of the generated holder: the app's database definitions. */
public abstract class DatabaseHolder {
    final List<DatabaseDefinition> databases = new ArrayList<>();

    protected void putDatabase(DatabaseDefinition definition) {
        databases.add(definition);
    }
}
