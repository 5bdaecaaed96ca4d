/*
 * Stand-in for the BJCA signing SDK (a vendor signing service, not served by any registry).
 * SDK internal used by the first commit's ConfigLoader / SignetWebReqAdapter; only their calls.
 */
package cn.org.bjca.signet.component.core.store;

import java.util.HashMap;
import java.util.Map;

/** Parameters collected from the SDK's web pages for the next server task. */
public class ParamStore {
    public static Map<String, String> mobileParams = new HashMap<>();
    public static Map<String, String> idInfoParams = new HashMap<>();
}
