/*
 * Stand-in for the BJCA signing SDK (a vendor signing service, not served by any registry).
 * Only the members the app calls; it answers on the main thread from state kept for the app run.
 */
package cn.org.bjca.signet.component.core.bean.results;

public class SignDataResult extends SignetResultBean {
    private final String signature;

    public SignDataResult(String errCode, String errMsg, String signature) {
        super(errCode, errMsg);
        this.signature = signature;
    }

    /** Base64 signature over the signed data; null when signing failed. */
    public String getSignature() {
        return signature;
    }
}
