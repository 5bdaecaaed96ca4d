package com.taltalio.fjhospital2.doctor.ca.mvp.model.entity;

import java.io.Serializable;

/**
 * 激活回执通知结果 (ihp-gateway/api/doctor/ca/activity/finish)
 */
public class NotifyResult implements Serializable {
    private boolean received;

    public boolean isReceived() {
        return received;
    }
}
