package com.taltalio.fjhospital2.doctor.core.constant;

import com.taltalio.fjhospital2.doctor.core.R;
import com.taltalio.fjhospital2.doctor.core.constants.UrlConstants;

/**
 * 运行期配置: 服务器选择, 护理端地址, 登录方式
 */
public class AppConfig {
    /**
     * 启动页置为 true
     */
    public static boolean useTestServer;

    /**
     * 登录页: true 为验证码登录, false 为密码登录
     */
    public static boolean debugMode;

    /**
     * 护理端统一接口地址, 与网关同一服务器
     */
    public static String unifyApiUrl = UrlConstants.CONFIGURED_BASE_URL + UrlConstants.UNIFY_API_PATH.substring(1);

    /**
     * 护理端 H5 地址
     */
    public static String mobileNursingUrl = UrlConstants.CONFIGURED_BASE_URL + "mobile-nursing";

    /**
     * 性别编码转文字: 1 男, 2 女
     */
    public static String getSexText(String sexCode) {
        if ("1".equals(sexCode)) {
            return "男";
        } else if ("2".equals(sexCode)) {
            return "女";
        }
        return "未知";
    }

    /**
     * 患者默认头像: 按性别编码, 未知时用男性头像
     */
    public static int getPatientAvatarRes(String genderCode) {
        return "2".equals(genderCode) ? R.drawable.base_core_ic_patient_female : R.drawable.base_core_ic_patient_male;
    }

    /**
     * 医生默认头像: 按性别编码, 未知时用男性头像
     */
    public static int getDoctorAvatarRes(String genderCode) {
        return "2".equals(genderCode) ? R.drawable.base_core_ic_doctor_female : R.drawable.base_core_ic_doctor_male;
    }
}
