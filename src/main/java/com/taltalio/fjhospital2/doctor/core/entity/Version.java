/*
 * Carries one app version record with every value held as text: type, platform, version code and
 * name, download url, file size, MD5, required flag, state, status and update message. Nothing
 * here compares versions, parses numbers or checks the MD5, so callers do that on the strings
 * themselves. No serialVersionUID is declared, so Java derives one from the class shape.
 */
package com.taltalio.fjhospital2.doctor.core.entity;

import java.io.Serializable;

public class Version implements Serializable {

    private String appType;

    private String fileSize;

    private String fileMd5;

    private String id;

    private String platform;

    /**
     * A String rather than a boolean, so callers compare its text, and it is null when never set.
     */
    private String required;

    private String state;

    private String status;

    private String updateMsg;

    private String url;

    private String versionCode;

    private String versionName;

    public String getAppType() {
        return appType;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public String getFileMd5() {
        return fileMd5;
    }

    public void setFileMd5(String fileMd5) {
        this.fileMd5 = fileMd5;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getRequired() {
        return required;
    }

    public void setRequired(String required) {
        this.required = required;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUpdateMsg() {
        return updateMsg;
    }

    public void setUpdateMsg(String updateMsg) {
        this.updateMsg = updateMsg;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    /**
     * One flag for the whole class rather than per record, defaulting to false and open to any
     * code; being static, it is skipped by Java serialization and by Gson, so it never travels
     * with a Version.
     */
    public static boolean hasCheckVersion;

}
