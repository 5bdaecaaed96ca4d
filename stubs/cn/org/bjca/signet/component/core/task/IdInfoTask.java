/*
 * Stand-in for the BJCA signing SDK (a vendor signing service, not served by any registry).
 * SDK internal used by the first commit's ConfigLoader / SignetWebReqAdapter; only their calls.
 */
package cn.org.bjca.signet.component.core.task;

import android.content.Context;
import android.os.Handler;

/** Submits the ID information in ParamStore.idInfoParams. There is no MSSP server behind the stand-in, so the task has nothing to send. */
public class IdInfoTask implements Runnable {
    public IdInfoTask(Context context, Handler handler) {
    }

    @Override
    public void run() {
    }
}
