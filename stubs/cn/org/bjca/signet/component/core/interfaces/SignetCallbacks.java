/*
 * Stand-in for the BJCA signing SDK (a vendor signing service, not served by any registry).
 * SDK internal used by the first commit's ConfigLoader / SignetWebReqAdapter; only their calls.
 */
package cn.org.bjca.signet.component.core.interfaces;

public interface SignetCallbacks {

    /** What the SDK's web pages call through the JavaScript bridge. */
    interface JsInterface {
        void inputNumber(String mobile);

        void onSubmitIDInfo(String info);

        void reactive();

        void activeUser(String info);

        void signSettingBack();

        void userActiveDevice(String text);

        void enterpriseActiveDevice(String text);

        void showToast(String content);

        void alertWarnig(String content);
    }

    interface ResultListener {
    }

    interface ErrorListener {
    }

    interface ProgressListener {
    }
}
