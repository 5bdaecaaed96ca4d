package com.taltalio.yhnursesdk.g;

/**
 * 后台接口方法名
 */
public interface ServiceApiNames {

    /**
     * 查询护士首页信息
     */
    String NURSE_HOME_INFO_API = "serviceManageApi.getNurseHomeInfo";

    /**
     * 获取新订单
     */
    String NEW_ORDER_API = "serviceOrderApi.getNewOrder";

    /**
     * 跳转健康档案
     */
    String JUMP_HEALTH_RECORDS_API = "healthRecordsApi.jumpHealthRecordsUrl";

}
