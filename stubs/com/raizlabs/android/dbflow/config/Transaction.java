// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow, JitPack only, not served): the members the
// app calls, under the (partly obfuscated) names it uses. Rows are stored in SQLite for real;
// values always go in as bound parameters.
package com.raizlabs.android.dbflow.config;

import com.raizlabs.android.dbflow.structure.m.i_2;
import com.raizlabs.android.dbflow.structure.m.m.d_2;

/** A transaction: runs its work inside one SQLite transaction (here on the calling thread). */
public class Transaction {
    private final b_2 database;
    private final d_2 work;

    Transaction(b_2 database, d_2 work) {
        this.database = database;
        this.work = work;
    }

    /** execute */
    public void c() {
        i_2 db = database.getWritableDatabase();
        db.beginTransaction();
        try {
            work.execute(db);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public static class Builder {
        private final b_2 database;
        private final d_2 work;

        Builder(b_2 database, d_2 work) {
            this.database = database;
            this.work = work;
        }

        /** build */
        public Transaction b() {
            return new Transaction(database, work);
        }
    }
}
