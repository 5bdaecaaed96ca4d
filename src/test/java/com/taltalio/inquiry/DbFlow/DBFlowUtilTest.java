package com.taltalio.inquiry.DbFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class DBFlowUtilTest {

    private static SessionModel session(String key, String switchId, String userId) {
        SessionModel model = new SessionModel();
        model._id = key;
        model.setSwitchId(switchId);
        model.setUserId(userId);
        model.setTitle("会话" + key);
        return model;
    }

    @Test
    public void storedSessionsAreInsertedQueriedCountedAndDeleted() {
        DBFlowUtil.insertModleList(Arrays.asList(session("s1", "K01", "u1"), session("s2", "K02", "u1"), session("s3", "K01", "u2")));
        DBFlowUtil.insertModle(session("s1", "K01", "u1"));

        assertEquals(3, DBFlowUtil.queryModelAll().size());
        assertEquals(2, DBFlowUtil.queryModelByUserId("u1").size());
        List<SessionModel> one = DBFlowUtil.queryModelBySwithIdAndUserId("K01", "u1");
        assertEquals("会话s1", one.get(0).getTitle());

        DBFlowUtil.updateItemCntModle("s1", 5);
        assertEquals(5, DBFlowUtil.queryModelBySwithIdAndUserId("K01", "u1").get(0).getItemCnt());

        assertEquals(2, DBFlowUtil.delById(null, "s2").size());
        assertEquals(1, DBFlowUtil.delByModel(one.get(0)).size());
    }
}
