/*
 * Holds channel settings: an app name, the baiDuAk and baiDuSk values, and matching debug and
 * release sets. Each set has an address, CA address, CA app id, nurse app id, nurse secret, plat
 * id and secret. Values come in only through setters. The two baiDu getters turn null into an
 * empty string, while every other getter returns what was stored, including null.
 */
package com.taltalio.fjhospital2.doctor.core.entity;

import android.text.TextUtils;

public class ChannelInfos {

    private String appName;
    private String baiDuAk;
    private String baiDuSk;
    /**
     * Each debug field has a release twin with the same suffix, so a new setting needs both fields
     * and four accessors to keep the two sets aligned.
     */
    private String debugAddress;
    private String debugCaAddress;
    private String debugCaAppId;
    private String debugNurseAppid;
    private String debugNurseSecret;
    private String debugPlatId;
    private String debugSecret;
    private String releaseAddress;
    private String releaseCaAddress;
    private String releaseCaAppId;
    private String releaseNurseAppid;
    private String releaseNurseSecret;
    private String releasePlatId;
    private String releaseSecret;

    public String getAppName() {
        return appName;
    }

    public String getBaiDuAk() {
        // TextUtils.isEmpty is true for both null and a zero-length string, so an unset field
        // comes back as an empty string and callers need no null check here.
        if (TextUtils.isEmpty(baiDuAk)) {
            return "";
        }
        return baiDuAk;
    }

    /**
     * Follows the same null-to-empty rule as getBaiDuAk.
     */
    public String getBaiDuSk() {
        if (TextUtils.isEmpty(baiDuSk)) {
            return "";
        }
        return baiDuSk;
    }

    /**
     * The getters from here on return the stored value untouched, so an unset field gives null.
     */
    public String getDebugAddress() {
        return debugAddress;
    }

    public String getDebugCaAddress() {
        return debugCaAddress;
    }

    public String getDebugCaAppId() {
        return debugCaAppId;
    }

    public String getDebugNurseAppid() {
        return debugNurseAppid;
    }

    public String getDebugNurseSecret() {
        return debugNurseSecret;
    }

    public String getDebugPlatId() {
        return debugPlatId;
    }

    public String getDebugSecret() {
        return debugSecret;
    }

    public String getReleaseAddress() {
        return releaseAddress;
    }

    public String getReleaseCaAddress() {
        return releaseCaAddress;
    }

    public String getReleaseCaAppId() {
        return releaseCaAppId;
    }

    public String getReleaseNurseAppid() {
        return releaseNurseAppid;
    }

    public String getReleaseNurseSecret() {
        return releaseNurseSecret;
    }

    public String getReleasePlatId() {
        return releasePlatId;
    }

    public String getReleaseSecret() {
        return releaseSecret;
    }

    /**
     * Setters store the argument as given, with no trimming or null check.
     */
    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setBaiDuAk(String baiDuAk) {
        this.baiDuAk = baiDuAk;
    }

    public void setBaiDuSk(String baiDuSk) {
        this.baiDuSk = baiDuSk;
    }

    public void setDebugAddress(String debugAddress) {
        this.debugAddress = debugAddress;
    }

    public void setDebugCaAddress(String debugCaAddress) {
        this.debugCaAddress = debugCaAddress;
    }

    public void setDebugCaAppId(String debugCaAppId) {
        this.debugCaAppId = debugCaAppId;
    }

    public void setDebugNurseAppid(String debugNurseAppid) {
        this.debugNurseAppid = debugNurseAppid;
    }

    public void setDebugNurseSecret(String debugNurseSecret) {
        this.debugNurseSecret = debugNurseSecret;
    }

    public void setDebugPlatId(String debugPlatId) {
        this.debugPlatId = debugPlatId;
    }

    public void setDebugSecret(String debugSecret) {
        this.debugSecret = debugSecret;
    }

    public void setReleaseAddress(String releaseAddress) {
        this.releaseAddress = releaseAddress;
    }

    public void setReleaseCaAddress(String releaseCaAddress) {
        this.releaseCaAddress = releaseCaAddress;
    }

    public void setReleaseCaAppId(String releaseCaAppId) {
        this.releaseCaAppId = releaseCaAppId;
    }

    public void setReleaseNurseAppid(String releaseNurseAppid) {
        this.releaseNurseAppid = releaseNurseAppid;
    }

    public void setReleaseNurseSecret(String releaseNurseSecret) {
        this.releaseNurseSecret = releaseNurseSecret;
    }

    public void setReleasePlatId(String releasePlatId) {
        this.releasePlatId = releasePlatId;
    }

    /**
     * This is the last setter. Fields have no initial values, so a fresh instance holds null
     * everywhere until set.
     */
    public void setReleaseSecret(String releaseSecret) {
        this.releaseSecret = releaseSecret;
    }
}
