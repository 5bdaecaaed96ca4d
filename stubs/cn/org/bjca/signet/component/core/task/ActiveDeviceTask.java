/*
 * Stand-in for the BJCA signing SDK (a vendor signing service, not served by any registry).
 * SDK internal used by the first commit's ConfigLoader / SignetWebReqAdapter; only their calls.
 */
package cn.org.bjca.signet.component.core.task;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

/** Activates this device for a user. There is no MSSP server behind the stand-in, so the task has nothing to send. */
public class ActiveDeviceTask implements Runnable {
    public ActiveDeviceTask(Context context, Handler handler, Bundle bundle) {
    }

    @Override
    public void run() {
    }
}
