package com.taltalio.fjhospital2.doctor.renewal.mvp.model.flow;

/**
 * 续方流程 serviceId
 */
public interface FlowServiceIds {

    /**
     * 医生查询续方
     */
    String queryFlowInfoListByDoctorId = "hos.flow.main.queryflowInfoListByDoctorId";

    /**
     * 续方审核
     */
    String updateFlowInfo = "hos.flow.main.updateflowInfo";

    /**
     * 病人是否满足续方要求
     */
    String queryMayFlowInfoList = "hos.flow.main.queryMayflowInfoList";

    /**
     * 病人申请续方
     */
    @Deprecated
    String createFlowInfo = "hos.flow.main.createflowInfo";

    /**
     * 查询续方详情
     */
    String queryFlowDetail = "hos.flow.detail.queryFlowDetail";

    /**
     * 医生申请和续方
     */
    String doctorCreateFlow = "hos.flow.main.doctor.doctorCreateFlow";

}
