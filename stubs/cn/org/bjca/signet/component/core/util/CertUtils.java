/*
 * Stand-in for the BJCA signing SDK (a vendor signing service, not served by any registry).
 * SDK internal used by the first commit's ConfigLoader / SignetWebReqAdapter; only their calls.
 */
package cn.org.bjca.signet.component.core.util;

import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

public class CertUtils {
    /** Server certificates trusted besides the system ones. */
    static final List<X509Certificate> TRUSTED = new ArrayList<>();

    public static void setTrustedCerts(List<X509Certificate> certs) {
        TRUSTED.clear();
        TRUSTED.addAll(certs);
    }
}
