/*
 * Holds one version record as text fields with plain getters and setters and no logic. It
 * implements Serializable without declaring a serialVersionUID, so the JVM derives one from the
 * class shape, and any field change breaks reading of instances serialized earlier.
 */
package com.taltalio.yhnursesdk.entity;

import java.io.Serializable;

public class Version implements Serializable{

    private String appType;
    /**
     * fileMd5 and fileSize are only stored; nothing in this class checks a file against them.
     */
    private String fileMd5;
    private String fileSize;
    private String id;
    private String platform;
    /**
     * required is a String, not a boolean, and no getter interprets its value.
     */
    private String required;
    private String state;
    private String status;
    private String updateMsg;
    private String url;
    /**
     * versionCode is text, so ordering by String comparison puts "10" before "9". Nothing here
     * parses it, and a null stays null.
     */
    private String versionCode;
    private String versionName;

    public String getAppType() {
        return appType;
    }

    public String getFileMd5() {
        return fileMd5;
    }

    public String getFileSize() {
        return fileSize;
    }

    public String getId() {
        return id;
    }

    public String getPlatform() {
        return platform;
    }

    public String getRequired() {
        return required;
    }

    public String getState() {
        return state;
    }

    public String getStatus() {
        return status;
    }

    public String getUpdateMsg() {
        return updateMsg;
    }

    public String getUrl() {
        return url;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public void setFileMd5(String fileMd5) {
        this.fileMd5 = fileMd5;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setRequired(String required) {
        this.required = required;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUpdateMsg(String updateMsg) {
        this.updateMsg = updateMsg;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
