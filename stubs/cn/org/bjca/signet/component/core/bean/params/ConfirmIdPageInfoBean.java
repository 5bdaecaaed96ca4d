/*
 * Stand-in for the BJCA signing SDK (a vendor signing service, not served by any registry).
 * SDK internal used by the first commit's ConfigLoader / SignetWebReqAdapter; only their calls.
 */
package cn.org.bjca.signet.component.core.bean.params;

public class ConfirmIdPageInfoBean {
    private String name;
    private String cardNum;
    private String period;

    public String getName() {
        return name;
    }

    public String getCardNum() {
        return cardNum;
    }

    public String getPeriod() {
        return period;
    }
}
