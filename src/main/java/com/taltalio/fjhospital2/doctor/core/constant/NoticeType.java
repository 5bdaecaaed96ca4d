package com.taltalio.fjhospital2.doctor.core.constant;

import com.taltalio.fjhospital2.doctor.R;

/**
 * 消息类型: 编码与图标
 */
public enum NoticeType {
    APPLY("0201", R.drawable.ic_notice_apply),
    PRES_NEWS("0202", R.drawable.ic_notice_prescription),
    SIGN_SERVICE("0203", R.drawable.ic_notice_sign),
    CONSULTATION_NOTICE("0204", R.drawable.ic_notice_consultation),
    ERROR_NOTE("0206", R.drawable.ic_notice_error),
    SYSTEM("", R.drawable.ic_notice_system);

    private final String code;
    private final int resId;

    NoticeType(String code, int resId) {
        this.code = code;
        this.resId = resId;
    }

    public String getCode() {
        return code;
    }

    public int getResId() {
        return resId;
    }

    /**
     * 未知编码归为系统消息, 不返回 null
     */
    public static NoticeType getNoticeTypeByCode(String code) {
        for (NoticeType type : values()) {
            if (type != SYSTEM && type.code.equals(code)) {
                return type;
            }
        }
        return SYSTEM;
    }
}
