// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow, JitPack only, not served): the members the
// app calls, under DBFlow's own names (Property's U0/Z are left obfuscated). Rows are stored in SQLite for real;
// values always go in as bound parameters.
package com.raizlabs.android.dbflow.config;

import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;

/** A transaction: runs its work inside one SQLite transaction (here on the calling thread). */
public class Transaction {
    private final DatabaseDefinition database;
    private final ITransaction work;

    Transaction(DatabaseDefinition database, ITransaction work) {
        this.database = database;
        this.work = work;
    }

    public void execute() {
        DatabaseWrapper db = database.getWritableDatabase();
        db.beginTransaction();
        try {
            work.execute(db);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public static class Builder {
        private final DatabaseDefinition database;
        private final ITransaction work;

        Builder(DatabaseDefinition database, ITransaction work) {
            this.database = database;
            this.work = work;
        }

        public Transaction build() {
            return new Transaction(database, work);
        }
    }
}
