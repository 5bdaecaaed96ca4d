package com.taltalio.fjhospital2.doctor.ca.mvp.model.entity;

import java.io.Serializable;

/**
 * Payload of the CA calls that answer with a plain yes/no (delete user, modify phone).
 */
public class Result implements Serializable {

    private boolean result;

    public boolean isResult() {
        return result;
    }
}
