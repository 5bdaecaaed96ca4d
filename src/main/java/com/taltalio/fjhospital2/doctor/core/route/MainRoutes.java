/*
 * Route path constants for the home area. Most paths sit in the /main group. CONSULT_PROVIDER
 * names a provider service, not a page, and Router.getConsultService fetches it through that path.
 */
package com.taltalio.fjhospital2.doctor.core.route;

/**
 * 首页路由常量名定义
 */
public interface MainRoutes {
    /**
     * 首页
     */
    String MAIN = "/main/main";

    String PATIENT = "/main/patient";

    /**
     * 待就诊
     */
    String TO_BE_VISITED = "/main/toBeVISITED";

    /**
     * 模板管理
     */
    String TEMPLATE = "/main/template";

    /**
     * 新建模板
     */
    String ADD_TEMPLATE_CHECK = "/main/addTemplateCheck";

    /**
     * 咨询服务Provider
     */
    String CONSULT_PROVIDER = "/consult/provider";

    /**
     * 不良反应上报
     */
    String ERROR_NOTE = "/main/errorNote";
    /**
     * 系统消息
     */
    String SYS_NOTE = "/main/SysNote";

    /**
     * 护士首页
     */
    String NURSE_HOME = "/nurse/home";


}
