/*
 * Stand-in for the BJCA signing SDK (a vendor signing service, not served by any registry).
 * SDK internal used by the first commit's ConfigLoader / SignetWebReqAdapter; only their calls.
 */
package cn.org.bjca.signet.component.core.task;

import android.content.Context;

/** Starts a re-activation. There is no MSSP server behind the stand-in, so the task has nothing to send. */
public class ReactivateTask implements Runnable {
    public ReactivateTask(Context context) {
    }

    @Override
    public void run() {
    }
}
