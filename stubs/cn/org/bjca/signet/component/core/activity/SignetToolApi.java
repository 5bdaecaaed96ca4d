/*
 * Stand-in for the BJCA signing SDK (a vendor signing service, not served by any registry).
 * Only the members the app calls; it answers on the main thread from state kept for the app run.
 */
package cn.org.bjca.signet.component.core.activity;

import android.content.Context;

import cn.org.bjca.signet.component.core.enums.CertType;
import cn.org.bjca.signet.component.core.util.PrefsUtils;

public class SignetToolApi {

    /** Kept in the SDK's prefs under the keys ConfigLoader fills from the asset config when unset. */
    public static void setServ_URL(Context context, String url) {
        PrefsUtils.putString(context, "SERV_URL", url);
    }

    public static void setAppId(Context context, String id) {
        PrefsUtils.putString(context, "APP_ID", id);
    }

    /** Removes the user's certificates from this device; the user stays known for a find back. */
    public static void clearCert(Context context, String msspId, CertType certType) {
        SignetCoreApi.User user = SignetCoreApi.USERS.get(msspId);
        if (user != null) {
            user.certInstalled = false;
        }
    }
}
