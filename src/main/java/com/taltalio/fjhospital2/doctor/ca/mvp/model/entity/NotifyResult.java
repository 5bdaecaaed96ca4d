package com.taltalio.fjhospital2.doctor.ca.mvp.model.entity;

import java.io.Serializable;

/**
 * Payload of the activation receipt (activity/finish): whether the server took the activation.
 */
public class NotifyResult implements Serializable {

    private boolean received;

    public boolean isReceived() {
        return received;
    }
}
