/*
 * Dotted names of backend service methods that requests pass as strings.
 */
package com.taltalio.fjhospital2.doctor.core.constants;

public interface ServiceApiNames {
    String QUERY_AWAIT_CHECK_SUM_API = "hos.staff.info.queryAwaitCheckSum";
    String GET_NURSE_HOME_INFO_API = "serviceManageApi.getNurseHomeInfo";
    String GET_NEW_ORDER_API = "serviceOrderApi.getNewOrder";
    String JUMP_HEALTH_RECORDS_API="healthRecordsApi.jumpHealthRecordsUrl";
}
