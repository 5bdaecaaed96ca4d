// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow, JitPack only, not served): the members the
// app calls, under the (partly obfuscated) names it uses. Rows are stored in SQLite for real;
// values always go in as bound parameters.
package com.raizlabs.android.dbflow.structure;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.b_2;
import com.raizlabs.android.dbflow.sql.language.h0.a_2;
import com.raizlabs.android.dbflow.sql.language.h0.c_2;
import com.raizlabs.android.dbflow.sql.language.u;
import com.raizlabs.android.dbflow.structure.m.i_2;
import com.raizlabs.android.dbflow.structure.m.j_2;

/**
 * ModelAdapter: the generated table class fills in the queries and bindings; save, insert,
 * update and delete run them on the table's database.
 */
public abstract class g_2<T> {
    private final b_2 databaseDefinition;

    public g_2(b_2 databaseDefinition) {
        this.databaseDefinition = databaseDefinition;
    }

    public abstract a_2[] getAllColumnProperties();

    public abstract Class<T> getModelClass();

    public abstract c_2 getProperty(String columnName);

    public abstract void bindToDeleteStatement(com.raizlabs.android.dbflow.structure.m.g_2 statement, T model);

    public abstract void bindToInsertStatement(com.raizlabs.android.dbflow.structure.m.g_2 statement, T model, int start);

    public abstract boolean exists(T model, i_2 databaseWrapper);

    public abstract void bindToInsertValues(ContentValues contentValues, T model);

    public abstract void bindToUpdateStatement(com.raizlabs.android.dbflow.structure.m.g_2 statement, T model);

    public abstract u getPrimaryConditionClause(T model);

    public abstract void loadFromCursor(j_2 cursor, T model);

    public abstract T newInstance();

    public abstract String getCreationQuery();

    public abstract String getCompiledStatementQuery();

    public abstract String getDeleteStatementQuery();

    public abstract String getUpdateStatementQuery();

    public abstract String getTableName();

    public b_2 getDatabaseDefinition() {
        return databaseDefinition;
    }

    public boolean save(T model) {
        i_2 db = databaseDefinition.getWritableDatabase();
        return exists(model, db) ? update(model, db) : insert(model, db);
    }

    private boolean insert(T model, i_2 db) {
        com.raizlabs.android.dbflow.structure.m.g_2 statement = db.compileStatement(getCompiledStatementQuery());
        bindToInsertStatement(statement, model, 0);
        return statement.executeInsert() != -1;
    }

    private boolean update(T model, i_2 db) {
        com.raizlabs.android.dbflow.structure.m.g_2 statement = db.compileStatement(getUpdateStatementQuery());
        bindToUpdateStatement(statement, model);
        return statement.executeUpdateDelete() > 0;
    }

    public boolean delete(T model) {
        com.raizlabs.android.dbflow.structure.m.g_2 statement = databaseDefinition.getWritableDatabase().compileStatement(getDeleteStatementQuery());
        bindToDeleteStatement(statement, model);
        return statement.executeUpdateDelete() > 0;
    }
}
