package com.taltalio.inquiry.DbFlow;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.u;
import com.raizlabs.android.dbflow.sql.language.x;
import com.raizlabs.android.dbflow.structure.m.i_2;
import com.raizlabs.android.dbflow.structure.m.m.d_2;

import java.util.List;

/**
 * Static helpers over the SessionModel table; rows are keyed by _id, see SessionModel_Table.
 */
public class DBFlowUtil {

    /**
     * 保存会话数据
     */
    public static void insertModle(SessionModel sessionModel) {
        // save() inserts a new row, or updates the row that already has the same _id.
        sessionModel.save();
    }

    /**
     * 查询数据
     */
    public static List<SessionModel> queryModelAll() {
        // Returns the rows of every user.
        return x.i()
                .V(SessionModel.class)
                .l();
    }

    /**
     * 查询数据
     */
    public static List<SessionModel> queryModelByUserId(String userId) {
        return x.i()
                .V(SessionModel.class)
                .h1(SessionModel_Table.userId.U0(userId))
                .l();
    }

    public static void updateItemCntModle(String _id, int itemCnt) {
        x.k(SessionModel.class)
                .A0(SessionModel_Table.itemCnt.Z(itemCnt))
                .h1(SessionModel_Table._id.U0(_id)).execute();
    }

    public static List<SessionModel> queryModelBySwithIdAndUserId(String switchId, String userId) {
        u group = u.p1(u.o1()
                .l1(SessionModel_Table.switchId.U0(switchId))
                .l1(SessionModel_Table.userId.U0(userId)));
        return x.i()
                .V(SessionModel.class)
                .h1(group)
                .l();
    }

    /**
     * 根据id删除会话
     */
    public static List<SessionModel> delById(SessionModel sessionModel, String _id) {
        x.f(SessionModel.class).h1(SessionModel_Table._id.U0(_id)).execute();
        return queryModelAll();
    }

    /**
     * 删除会话，返回剩余的全部数据
     */
    public static List<SessionModel> delByModel(SessionModel sessionModel) {
        FlowManager.l(SessionModel.class).delete(sessionModel);
        // The returned list holds every remaining row of all users, not only those of the deleted
        // row's user.
        return queryModelAll();
    }

    /**
     * Each model is saved on its own, so one whose _id already exists overwrites that row.
     */
    public static void insertModleList(final List<SessionModel> sessionModelList) {
        FlowManager.f(DBFlowDatabase.class).i(new d_2() {
            @Override
            public void execute(i_2 databaseWrapper) {
                for (SessionModel sessionModel : sessionModelList) {
                    sessionModel.save();
                }
            }
        }).b().c();
    }
}
