package com.taltalio.inquiry.bean;

import java.io.Serializable;

/**
 * 号源
 */
public class Schedule implements Serializable {

    private static final long serialVersionUID = 1L;
    private String id;
    private String resDate;
    private String resTimeIntervalStart;

    public String getId() {
        return id;
    }

    public String getResDate() {
        return resDate;
    }

    public String getResTimeIntervalStart() {
        return resTimeIntervalStart;
    }
}
