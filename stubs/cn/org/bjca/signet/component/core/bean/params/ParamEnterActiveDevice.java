/*
 * Stand-in for the BJCA signing SDK (a vendor signing service, not served by any registry).
 * SDK internal used by the first commit's ConfigLoader / SignetWebReqAdapter; only their calls.
 */
package cn.org.bjca.signet.component.core.bean.params;

public class ParamEnterActiveDevice {
    private String name;
    private String idCard;
    private String ORG;

    public String getName() {
        return name;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getORG() {
        return ORG;
    }
}
