/*
 * Static helpers over DBFlow for SessionModel rows. They save one row or a list, query all rows or
 * rows filtered by user and by switchId, update itemCnt and delete by key. Conditions are built
 * from the SessionModel_Table properties. Both delete helpers return the whole remaining table,
 * not just one user's rows.
 */
package com.taltalio.inquiry.DbFlow;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;

import java.util.List;

public class DBFlowUtil {

    /**
     * 保存会话数据
     */
    public static void insertModle(SessionModel sessionModel) {
        sessionModel.save();
    }

    /**
     * 查询数据
     */
    public static List<SessionModel> queryModelAll() {
        return SQLite.select()
                .from(SessionModel.class)
                .queryList();
    }

    /**
     * 查询数据
     */
    public static List<SessionModel> queryModelByUserId(String userId) {
        return SQLite.select()
                .from(SessionModel.class)
                .where(SessionModel_Table.userId.U0(userId))
                .queryList();
    }

    /**
     * Changes only the itemCnt column. The row filter uses the _id property with the given value.
     */
    public static void updateItemCntModle(String _id, int itemCnt) {
        SQLite.update(SessionModel.class)
                .set(SessionModel_Table.itemCnt.Z(itemCnt))
                .where(SessionModel_Table._id.U0(_id)).execute();
    }

    public static List<SessionModel> queryModelBySwithIdAndUserId(String switchId, String userId) {
        // The two conditions sit in a nested group joined by AND, so both must hold.
        OperatorGroup group = OperatorGroup.clause(OperatorGroup.clause()
                .and(SessionModel_Table.switchId.U0(switchId))
                .and(SessionModel_Table.userId.U0(userId)));
        return SQLite.select()
                .from(SessionModel.class)
                .where(group)
                .queryList();
    }

    /**
     * 根据id删除会话
     */
    public static List<SessionModel> delById(SessionModel sessionModel, String _id) {
        // Deletes first, then re-reads every row in the table.
        SQLite.delete(SessionModel.class).where(SessionModel_Table._id.U0(_id)).execute();
        return queryModelAll();
    }

    /**
     * 删除会话，返回剩余的全部数据
     */
    public static List<SessionModel> delByModel(SessionModel sessionModel) {
        // The adapter deletes using the primary-key statement bound from sessionModel's _id.
        FlowManager.getModelAdapter(SessionModel.class).delete(sessionModel);
        return queryModelAll();
    }

    public static void insertModleList(final List<SessionModel> sessionModelList) {
        // All saves run in one transaction, asynchronously. The method returns before the rows are
        // written, so an immediate query may not see them yet.
        FlowManager.getDatabase(DBFlowDatabase.class).beginTransactionAsync(new ITransaction() {
            @Override
            public void execute(DatabaseWrapper databaseWrapper) {
                for (SessionModel sessionModel : sessionModelList) {
                    sessionModel.save();
                }
            }
        }).build().execute();
    }
}
