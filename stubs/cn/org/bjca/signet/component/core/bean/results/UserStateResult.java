/*
 * Stand-in for the BJCA signing SDK (a vendor signing service, not served by any registry).
 * Only the members the app calls; it answers on the main thread from state kept for the app run.
 */
package cn.org.bjca.signet.component.core.bean.results;

public class UserStateResult extends SignetResultBean {
    private final String userStateCode;

    public UserStateResult(String errCode, String errMsg, String userStateCode) {
        super(errCode, errMsg);
        this.userStateCode = userStateCode;
    }

    public String getUserStateCode() {
        return userStateCode;
    }
}
