/*
 * Carries one health records URL as a plain String, without parsing or checking it; the value is
 * null until set.
 */
package com.taltalio.yhnursesdk.entity;

public class HomeNurseJumpHealthRecordEntity {

    private String healthRecordsUrl;

    public String getHealthRecordsUrl() {
        return healthRecordsUrl;
    }

    public void setHealthRecordsUrl(String healthRecordsUrl) {
        this.healthRecordsUrl = healthRecordsUrl;
    }
}
