// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow, JitPack only, not served): the members the
// app calls, under the (partly obfuscated) names it uses. Rows are stored in SQLite for real;
// values always go in as bound parameters.
package com.raizlabs.android.dbflow.config;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.raizlabs.android.dbflow.structure.g_2;
import com.raizlabs.android.dbflow.structure.m.i_2;
import com.raizlabs.android.dbflow.structure.m.m.d_2;

import java.util.ArrayList;
import java.util.List;

/** DatabaseDefinition: one SQLite database and its tables. */
public abstract class b_2 {
    final List<g_2<?>> adapters = new ArrayList<>();
    private SQLiteOpenHelper helper;

    public abstract Class<?> getAssociatedDatabaseClassFile();

    public abstract String getDatabaseName();

    public abstract int getDatabaseVersion();

    protected void addModelAdapter(g_2<?> adapter) {
        adapters.add(adapter);
    }

    public synchronized i_2 getWritableDatabase() {
        if (helper == null) {
            helper = new SQLiteOpenHelper(FlowManager.getContext(), getDatabaseName() + ".db", null, getDatabaseVersion()) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    for (g_2<?> adapter : adapters) {
                        db.execSQL(adapter.getCreationQuery());
                    }
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    onCreate(db);
                }
            };
        }
        return new i_2(helper.getWritableDatabase());
    }

    /** beginTransactionAsync */
    public Transaction.Builder i(d_2 transaction) {
        return new Transaction.Builder(this, transaction);
    }
}
