// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk, vendor SDK, not served): a plain
// stand-in of the IM cloud with only the members the app calls. It connects to nothing; messages
// and custom notifications are delivered within the app's run.
package com.netease.nimlib.sdk;

public interface InvocationFuture<T> {
    void setCallback(RequestCallback<T> callback);
}
