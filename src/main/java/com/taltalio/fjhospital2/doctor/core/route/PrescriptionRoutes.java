/*
 * Route path constants for prescription screens, all in the /prescription group. The earlier
 * entries end in short camel-case names, while the later ones end in the target Activity's class
 * name.
 */
package com.taltalio.fjhospital2.doctor.core.route;

/**
 * 处方路由常量名定义
 */
public interface PrescriptionRoutes {
    /**
     * 诊疗
     */
    String ADD_DISEASE = "/prescription/addDisease";
    String ADD_DRUG = "/prescription/addDrug";

    /**
     * 模板管理
     */
    String ADD_PRESCRIPTION_TEMPLATE = "/prescription/addPrescriptionTemplate";
    /**
     * Separate from MainRoutes.TEMPLATE; this one lives in the /prescription group.
     */
    String TEMPLATE = "/prescription/template";

    /**
     * 个人中心 / 处方模块 历史处方页面Path
     */
    String HISTORY = "/prescription/history";
    String HISTORY_DETAIL = "/prescription/historyDetail";


    /**
     * 医嘱
     */
    String MEDICAL_ADVICE = "/prescription/MedicalAdviceActivity";

    /**
     * 处方
     */
    String ADD_PRESCRIPTION = "/prescription/AddPrescriptionActivity";
    /**
     * Both of these paths share the /prescription group with the entries above.
     */
    String CREATE_NEW_PRESCRIBE = "/prescription/CreateNewPrescribeActivity";
    String PRESCRIBE_DETAIL = "/prescription/PrescribeDetailActivity";

}
