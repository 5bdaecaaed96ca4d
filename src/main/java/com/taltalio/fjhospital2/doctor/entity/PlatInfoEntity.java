/*
 * Mutable, serializable holder for four strings (address, platId, appId and sec). It is set once
 * through the constructor and can be changed later through the setters. Because it is Serializable
 * and every field is a String, it can pass through Java object streams, for example in
 * GsonUtils.deepCopy.
 */
package com.taltalio.fjhospital2.doctor.entity;

import java.io.Serializable;

public class PlatInfoEntity implements Serializable {
    String address;
    String platId;
    String appId;
    String sec;

    /**
     * Each argument is stored exactly as given, in the order address, platId, appId, sec. Nothing
     * is checked, so null values are kept and returned by the getters.
     */
    public PlatInfoEntity(String address, String platId, String appId,String sec) {
        this.address = address;
        this.platId = platId;
        this.appId = appId;
        this.sec=sec;
    }

    public String getAddress() {
        return address;
    }

    public String getAppId() {
        return appId;
    }

    public String getPlatId() {
        return platId;
    }

    public String getSec() {
        return sec;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setPlatId(String platId) {
        this.platId = platId;
    }

    public void setSec(String sec) {
        this.sec = sec;
    }
}
