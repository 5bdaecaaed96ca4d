// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow, JitPack only, not served): the members the
// app calls, under the (partly obfuscated) names it uses. Rows are stored in SQLite for real;
// values always go in as bound parameters.
package com.raizlabs.android.dbflow.config;

import java.util.ArrayList;
import java.util.List;

/** Base of the generated holder: the app's database definitions. */
public abstract class DatabaseHolder {
    final List<b_2> databases = new ArrayList<>();

    protected void putDatabase(b_2 definition) {
        databases.add(definition);
    }
}
