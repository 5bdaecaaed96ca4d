/*
 * Stand-in for the BJCA signing SDK (a vendor signing service, not served by any registry).
 * SDK internal used by the first commit's ConfigLoader / SignetWebReqAdapter; only their calls.
 */
package cn.org.bjca.signet.component.core.bean.params;

public class ParamUserActiveDevice {
    private String name;
    private String idCardNumber;
    private String type;

    public String getName() {
        return name;
    }

    public String getIdCardNumber() {
        return idCardNumber;
    }

    public String getType() {
        return type;
    }
}
