// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow, JitPack only, not served): the members the
// app calls, under DBFlow's own names (Property's U0/Z are left obfuscated). Rows are stored in SQLite for real;
// values always go in as bound parameters.
package com.raizlabs.android.dbflow.structure;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

/**
 * ModelAdapter: the generated table class fills in the queries and bindings; save, insert,
 * update and delete run them on the table's database.
 */
public abstract class ModelAdapter<T> {
    private final DatabaseDefinition databaseDefinition;

    public ModelAdapter(DatabaseDefinition databaseDefinition) {
        this.databaseDefinition = databaseDefinition;
    }

    public abstract IProperty[] getAllColumnProperties();

    public abstract Class<T> getModelClass();

    public abstract Property getProperty(String columnName);

    public abstract void bindToDeleteStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, T model);

    public abstract void bindToInsertStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, T model, int start);

    public abstract boolean exists(T model, DatabaseWrapper databaseWrapper);

    public abstract void bindToInsertValues(ContentValues contentValues, T model);

    public abstract void bindToUpdateStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, T model);

    public abstract OperatorGroup getPrimaryConditionClause(T model);

    public abstract void loadFromCursor(FlowCursor cursor, T model);

    public abstract T newInstance();

    public abstract String getCreationQuery();

    public abstract String getCompiledStatementQuery();

    public abstract String getDeleteStatementQuery();

    public abstract String getUpdateStatementQuery();

    public abstract String getTableName();

    public DatabaseDefinition getDatabaseDefinition() {
        return databaseDefinition;
    }

    public boolean save(T model) {
        DatabaseWrapper db = databaseDefinition.getWritableDatabase();
        return exists(model, db) ? update(model, db) : insert(model, db);
    }

    private boolean insert(T model, DatabaseWrapper db) {
        com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement = db.compileStatement(getCompiledStatementQuery());
        bindToInsertStatement(statement, model, 0);
        return statement.executeInsert() != -1;
    }

    private boolean update(T model, DatabaseWrapper db) {
        com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement = db.compileStatement(getUpdateStatementQuery());
        bindToUpdateStatement(statement, model);
        return statement.executeUpdateDelete() > 0;
    }

    public boolean delete(T model) {
        com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement = databaseDefinition.getWritableDatabase().compileStatement(getDeleteStatementQuery());
        bindToDeleteStatement(statement, model);
        return statement.executeUpdateDelete() > 0;
    }
}
