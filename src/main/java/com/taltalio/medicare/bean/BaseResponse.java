/*
 * Generic envelope shared by the response entities: status fields plus a typed result P that each
 * subclass fixes, for example a list of area codes or one page of records. It only holds values
 * through plain getters and setters, with no checks. It is Serializable, but the result is only
 * written out if the concrete P is also Serializable.
 */
package com.taltalio.medicare.bean;

import java.io.Serializable;

public class BaseResponse<P> implements Serializable {


    /**
     * version : 1.0.0.0
     * msg : 请求成功！
     * code : 0
     * result : 0
     * sign : null
     * timestamp : null
     * id : 3e5156d8-7dfe-4b7e-a86a-d712e87fdad7
     * alg : null
     * appId : null
     * termId : null
     */

    private String version;
    private String msg;
    /**
     * Held as a String: the sample shows 0, so a test for success must compare the text "0", not a
     * number.
     */
    private String code;
    /**
     * Payload typed by the subclass's P; it is null until setResult is called, so readers must
     * check for that.
     */
    private P result;
    /**
     * Typed Object because the sample values are null, so whatever type the JSON carries is kept
     * as is.
     */
    private Object sign;
    private Object timestamp;
    private String id;
    private String alg;
    private Object appId;
    private Object termId;


    public String getAlg() {
        return alg;
    }

    public Object getAppId() {
        return appId;
    }

    public String getCode() {
        return code;
    }

    public String getId() {
        return id;
    }

    public String getMsg() {
        return msg;
    }

    public P getResult() {
        return result;
    }

    public Object getSign() {
        return sign;
    }

    public Object getTermId() {
        return termId;
    }

    public Object getTimestamp() {
        return timestamp;
    }

    public String getVersion() {
        return version;
    }

    public void setAlg(String alg) {
        this.alg = alg;
    }

    public void setAppId(Object appId) {
        this.appId = appId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(P result) {
        this.result = result;
    }

    public void setSign(Object sign) {
        this.sign = sign;
    }

    public void setTermId(Object termId) {
        this.termId = termId;
    }

    public void setTimestamp(Object timestamp) {
        this.timestamp = timestamp;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
