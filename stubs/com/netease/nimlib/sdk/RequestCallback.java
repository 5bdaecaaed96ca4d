// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk, vendor SDK, not served): a plain
// stand-in of the IM cloud with only the members the app calls. It connects to nothing; messages
// and custom notifications are delivered within the app's run.
package com.netease.nimlib.sdk;

/** The answer of a request to the IM cloud, on the main thread. */
public interface RequestCallback<T> {
    void onSuccess(T result);

    /** The cloud's refusal code, e.g. 302 (account or token wrong). */
    void onFailed(int code);

    void onException(Throwable exception);
}
