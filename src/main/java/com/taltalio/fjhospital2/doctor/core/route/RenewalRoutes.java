package com.taltalio.fjhospital2.doctor.core.route;

/**
 * 续方路由常量名定义
 */
public interface RenewalRoutes {
    /**
     * 代续方申请管理通知列表
     */
    String RENEWAL_NOTICE = "/renewal/renewalNotice";
    /**
     * 代续方待审核列表
     */
    String TO_BE_AUDITED = "/renewal/toBeAudited";

    /**
     * 代续方审核详情
     */
    String DETAIL = "/renewal/detail";

    /**
     * 驳回
     */
    String REJECT = "/renewal/reject";
}
