// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow, JitPack only, not served): the members the
// app calls, under DBFlow's own names (Property's U0/Z are left obfuscated). Rows are stored in SQLite for real;
// values always go in as bound parameters.
package com.raizlabs.android.dbflow.sql.language;

import android.database.Cursor;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.ArrayList;
import java.util.List;

/** A SELECT / COUNT / UPDATE / DELETE on one table with its WHERE conditions (joined by AND). */
public class Where<T> {
    static final int SELECT = 0;
    static final int COUNT = 1;
    static final int UPDATE = 2;
    static final int DELETE = 3;

    private final int kind;
    private final Class<T> table;
    private final Operator[] values;
    private final OperatorGroup conditions = OperatorGroup.clause();
    private boolean hasConditions;

    Where(int kind, Class<T> table, Operator[] values) {
        this.kind = kind;
        this.table = table;
        this.values = values;
    }

    public Where<T> where(SQLOperator condition) {
        conditions.and(condition);
        hasConditions = true;
        return this;
    }

    private String build(List<Object> args) {
        ModelAdapter<T> adapter = FlowManager.getModelAdapter(table);
        StringBuilder sql = new StringBuilder();
        switch (kind) {
            case COUNT:
                sql.append("SELECT COUNT(*) FROM ").append(adapter.getTableName());
                break;
            case UPDATE:
                sql.append("UPDATE ").append(adapter.getTableName()).append(" SET ");
                for (int i = 0; i < values.length; i++) {
                    if (i > 0) {
                        sql.append(',');
                    }
                    sql.append(values[i].column).append("=?");
                    args.add(values[i].value);
                }
                break;
            case DELETE:
                sql.append("DELETE FROM ").append(adapter.getTableName());
                break;
            default:
                sql.append("SELECT * FROM ").append(adapter.getTableName());
        }
        if (hasConditions) {
            sql.append(" WHERE ");
            conditions.appendConditionToQuery(sql, args);
        }
        return sql.toString();
    }

    private DatabaseWrapper database() {
        return FlowManager.getModelAdapter(table).getDatabaseDefinition().getWritableDatabase();
    }

    private static String[] strings(List<Object> args) {
        String[] out = new String[args.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = String.valueOf(args.get(i));
        }
        return out;
    }

    public List<T> queryList() {
        List<Object> args = new ArrayList<>();
        String sql = build(args);
        ModelAdapter<T> adapter = FlowManager.getModelAdapter(table);
        List<T> rows = new ArrayList<>();
        try (Cursor cursor = database().rawQuery(sql, strings(args))) {
            FlowCursor flowCursor = new FlowCursor(cursor);
            while (cursor.moveToNext()) {
                T model = adapter.newInstance();
                adapter.loadFromCursor(flowCursor, model);
                rows.add(model);
            }
        }
        return rows;
    }

    /** Of a count query. */
    public boolean hasData(DatabaseWrapper databaseWrapper) {
        List<Object> args = new ArrayList<>();
        try (Cursor cursor = databaseWrapper.rawQuery(build(args), strings(args))) {
            return cursor.moveToFirst() && cursor.getLong(0) > 0;
        }
    }

    public void execute() {
        List<Object> args = new ArrayList<>();
        String sql = build(args);
        database().execSQL(sql, args.toArray());
    }
}
