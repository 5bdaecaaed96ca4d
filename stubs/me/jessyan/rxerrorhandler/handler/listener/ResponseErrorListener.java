// Stand-in for RxErrorHandler (JessYanCoding, me.jessyan:rxerrorhandler), which no Maven registry serves.
// Written from this project's call sites.
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

import androidx.annotation.NonNull;

/** Receives every error an ErrorHandleSubscriber sees. */
public interface ResponseErrorListener {
    ResponseErrorListener EMPTY = (context, t) -> {
    };

    void handleResponseError(@NonNull Context context, @NonNull Throwable t);
}
