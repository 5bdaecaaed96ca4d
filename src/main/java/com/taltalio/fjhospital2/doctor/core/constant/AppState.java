package com.taltalio.fjhospital2.doctor.core.constant;

/**
 * 运行期状态标记
 */
public class AppState {
    /**
     * 由咨询服务请求修改密码时置为 true
     */
    public static boolean passwordUpdateRequested;
}
