/*
 * Holds a decoded response envelope: header strings such as code, msg, sign and timestamp, plus a
 * body of type P in result or params. It offers only plain getters and setters, apart from
 * isSuccess, which reports whether code equals "000000".
 */
package com.taltalio.fjhospital2.doctor.core.net.encrypt;

/**
 * P types both result and params, so one type argument describes whichever of the two the body
 * arrives in.
 */
public class ResponseEncryptBuilder<P> {

    private String alg;
    private String id;
    private String msg;
    private String sign;
    private String termId;
    private String timestamp;
    private String version;
    private String appId;
    private String code;

    public String getAlg() {
        return alg;
    }

    public String getAppId() {
        return appId;
    }

    public String getCode() {
        return code;
    }
    /**
     * Both body fields are declared here, between the getters, and share the type P.
     */
    private P result;
    private P params;

    public String getId() {
        return id;
    }

    public String getMsg() {
        return msg;
    }

    public P getParams() {
        return params;
    }

    public P getResult() {
        return result;
    }

    public String getSign() {
        return sign;
    }

    public String getTermId() {
        return termId;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getVersion() {
        return version;
    }
    /**
     * The literal is the receiver, so a null code returns false instead of throwing; any code
     * other than "000000" also counts as failure.
     */
    public boolean isSuccess(){
        return "000000".equals(code);
    }

    public void setAlg(String alg) {
        this.alg = alg;
    }

    public void setAppId(String appId) {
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

    public void setParams(P params) {
        this.params = params;
    }

    public void setResult(P result) {
        this.result = result;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTermId(String termId) {
        this.termId = termId;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
