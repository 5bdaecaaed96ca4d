/*
 * Carries one line item as plain mutable fields, all of them strings except one int, read and
 * written only through matching getter and setter pairs with no validation or conversion. It
 * implements Serializable and every field is a String or an int, so an instance can go through
 * Java serialization as it is, which lets OnlineContinueEntity keep a list of them. Only getYpyl00
 * replaces null with an empty string; each other String getter returns whatever was last stored,
 * null included.
 */
package com.taltalio.medicare.bean;

import java.io.Serializable;

/**
 * Fields start as null, or 0 for the int, until something assigns them; the only constructor is
 * the implicit no-argument one, so an instance is built empty and then filled through setters or
 * by reflection.
 */
public class InfoListBean implements Serializable {

    private String cfhao0;
    private String flowDetailId;
    private String flowId;
    private String fpxmbh;
    private String gytj00;
    private String jx0000;
    private String qyzl00;
    private String qyzldw;
    private String sfybxm;
    private String sptxbm;
    private String xmdj00;
    private String xmdw00;
    private String xmgg00;
    /**
     * Kept as a String like every value except xmsl00, so no arithmetic, rounding or format check
     * happens here; a caller that sums or compares such values has to parse them itself and handle
     * null.
     */
    private String xmje00;
    private String xmmc00;
    /**
     * The only primitive field: a missing value reads back as 0 rather than null, so a caller
     * cannot tell an explicit zero from a value that was never set.
     */
    private int xmsl00;
    private String yppl00;
    private String ylts00;
    private String ypyf00;
    private String ypyl00;
    private String ypts00;
    private String ysxm00;
    private String dcyydw;

    public String getDcyydw() {
        return dcyydw;
    }

    public void setDcyydw(String dcyydw) {
        this.dcyydw = dcyydw;
    }

    public String getYppl00() {
        return yppl00;
    }

    public void setYppl00(String yppl00) {
        this.yppl00 = yppl00;
    }

    public String getYlts00() {
        return ylts00;
    }

    public void setYlts00(String ylts00) {
        this.ylts00 = ylts00;
    }

    public String getCfhao0() {
        return cfhao0;
    }

    public void setCfhao0(String cfhao0) {
        this.cfhao0 = cfhao0;
    }

    public String getFlowDetailId() {
        return flowDetailId;
    }

    public void setFlowDetailId(String flowDetailId) {
        this.flowDetailId = flowDetailId;
    }

    public String getFlowId() {
        return flowId;
    }

    public void setFlowId(String flowId) {
        this.flowId = flowId;
    }

    public String getFpxmbh() {
        return fpxmbh;
    }

    public void setFpxmbh(String fpxmbh) {
        this.fpxmbh = fpxmbh;
    }

    public String getGytj00() {
        return gytj00;
    }

    public void setGytj00(String gytj00) {
        this.gytj00 = gytj00;
    }

    public String getJx0000() {
        return jx0000;
    }

    public void setJx0000(String jx0000) {
        this.jx0000 = jx0000;
    }

    public String getQyzl00() {
        return qyzl00;
    }

    public void setQyzl00(String qyzl00) {
        this.qyzl00 = qyzl00;
    }

    public String getQyzldw() {
        return qyzldw;
    }

    public void setQyzldw(String qyzldw) {
        this.qyzldw = qyzldw;
    }

    public String getSfybxm() {
        return sfybxm;
    }

    public void setSfybxm(String sfybxm) {
        this.sfybxm = sfybxm;
    }

    public String getSptxbm() {
        return sptxbm;
    }

    public void setSptxbm(String sptxbm) {
        this.sptxbm = sptxbm;
    }

    public String getXmdj00() {
        return xmdj00;
    }

    public void setXmdj00(String xmdj00) {
        this.xmdj00 = xmdj00;
    }

    public String getXmdw00() {
        return xmdw00;
    }

    public void setXmdw00(String xmdw00) {
        this.xmdw00 = xmdw00;
    }

    public String getXmgg00() {
        return xmgg00;
    }

    public void setXmgg00(String xmgg00) {
        this.xmgg00 = xmgg00;
    }

    public String getXmje00() {
        return xmje00;
    }

    public void setXmje00(String xmje00) {
        this.xmje00 = xmje00;
    }

    public String getXmmc00() {
        return xmmc00;
    }

    public void setXmmc00(String xmmc00) {
        this.xmmc00 = xmmc00;
    }

    public int getXmsl00() {
        return xmsl00;
    }

    public void setXmsl00(int xmsl00) {
        this.xmsl00 = xmsl00;
    }

    public String getYpts00() {
        return ypts00;
    }

    public void setYpts00(String ypts00) {
        this.ypts00 = ypts00;
    }

    /**
     * Maps null to "" so callers can display or concatenate the value without a null check; unset
     * gives "", and a stored "abc" gives "abc". The field itself can still hold null, because
     * setYpyl00 stores its argument unchanged.
     */
    public String getYpyl00() {
        return ypyl00 == null ? "" : ypyl00;
    }

    public void setYpyl00(String ypyl00) {
        this.ypyl00 = ypyl00;
    }

    public String getYpyf00() {
        return ypyf00;
    }

    public void setYpyf00(String ypyf00) {
        this.ypyf00 = ypyf00;
    }

    public String getYsxm00() {
        return ysxm00;
    }

    public void setYsxm00(String ysxm00) {
        this.ysxm00 = ysxm00;
    }


}
