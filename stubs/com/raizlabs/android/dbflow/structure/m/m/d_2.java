// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow, JitPack only, not served): the members the
// app calls, under the (partly obfuscated) names it uses. Rows are stored in SQLite for real;
// values always go in as bound parameters.
package com.raizlabs.android.dbflow.structure.m.m;

import com.raizlabs.android.dbflow.structure.m.i_2;

/** ITransaction */
public interface d_2 {
    void execute(i_2 databaseWrapper);
}
