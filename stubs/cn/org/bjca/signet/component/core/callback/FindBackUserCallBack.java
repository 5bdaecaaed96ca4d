/*
 * Stand-in for the BJCA signing SDK (a vendor signing service, not served by any registry).
 * Only the members the app calls; it answers on the main thread from state kept for the app run.
 */
package cn.org.bjca.signet.component.core.callback;

import android.content.Context;

import cn.org.bjca.signet.component.core.bean.results.FindBackUserResult;
import cn.org.bjca.signet.component.core.enums.IdCardType;

public abstract class FindBackUserCallBack extends SignetBaseCallBack {
    private final String name;
    private final String idCardNumber;

    public FindBackUserCallBack(Context context, String name, String idCardNumber, IdCardType idCardType) {
        this.name = name;
        this.idCardNumber = idCardNumber;
    }

    public String getName() {
        return name;
    }

    public String getIdCardNumber() {
        return idCardNumber;
    }

    public abstract void onFindBackResult(FindBackUserResult result);
}
