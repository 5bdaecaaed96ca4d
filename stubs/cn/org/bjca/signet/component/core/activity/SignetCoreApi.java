/*
 * Stand-in for the BJCA signing SDK (a vendor signing service, not served by any registry).
 * Only the members the app calls; it answers on the main thread from state kept for the app run.
 */
package cn.org.bjca.signet.component.core.activity;

import android.os.Handler;
import android.os.Looper;

import cn.org.bjca.signet.component.core.bean.results.UserStateResult;
import cn.org.bjca.signet.component.core.callback.CheckStateCallBack;

import java.util.HashMap;
import java.util.Map;

public class SignetCoreApi {
    /** Certificate state per MSSP user id: "0" = certified and usable. */
    static final Map<String, String> USER_STATES = new HashMap<>();
    private static final String ERR_OK = "0x00000000";
    private static final String STATE_NO_USER = "0x14300001";

    public static void useCoreFunc(CheckStateCallBack callBack) {
        String state = USER_STATES.get(callBack.getMsspId());
        UserStateResult result = new UserStateResult(ERR_OK, state == null ? STATE_NO_USER : state);
        new Handler(Looper.getMainLooper()).post(() -> callBack.onCheckKeyStateResult(result));
    }
}
