/*
 * Stand-in for JsBridge (com.github.lzyzsd.jsbridge), not served by any registry (JitPack only).
 */
package com.github.lzyzsd.jsbridge;

/**
 * Answer to one bridge message.
 */
public interface CallBackFunction {
    void onCallBack(String data);
}
