// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow, JitPack only, not served): the members the
// app calls, under the (partly obfuscated) names it uses. Rows are stored in SQLite for real;
// values always go in as bound parameters.
package com.raizlabs.android.dbflow.sql.language;

import java.util.ArrayList;
import java.util.List;

/** OperatorGroup: conditions joined by AND, in parentheses. */
public class u implements SQLOperator {
    private final List<SQLOperator> conditions = new ArrayList<>();

    /** clause() */
    public static u o1() {
        return new u();
    }

    /** clause(condition) */
    public static u p1(SQLOperator condition) {
        return new u().l1(condition);
    }

    /** and(condition) */
    public u l1(SQLOperator condition) {
        conditions.add(condition);
        return this;
    }

    @Override
    public void appendConditionToQuery(StringBuilder sql, List<Object> args) {
        sql.append('(');
        for (int i = 0; i < conditions.size(); i++) {
            if (i > 0) {
                sql.append(" AND ");
            }
            conditions.get(i).appendConditionToQuery(sql, args);
        }
        sql.append(')');
    }
}
