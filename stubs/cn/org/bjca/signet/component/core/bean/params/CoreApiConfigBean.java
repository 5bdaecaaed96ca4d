/*
 * Stand-in for the BJCA signing SDK (a vendor signing service, not served by any registry).
 * SDK internal used by the first commit's ConfigLoader / SignetWebReqAdapter; only their calls.
 */
package cn.org.bjca.signet.component.core.bean.params;

public class CoreApiConfigBean {
    private String appId;
    private String signetServUrl;
    private String useSelfSignCert;

    public String getAppId() {
        return appId;
    }

    public String getSignetServUrl() {
        return signetServUrl;
    }

    public String getUseSelfSignCert() {
        return useSelfSignCert;
    }
}
