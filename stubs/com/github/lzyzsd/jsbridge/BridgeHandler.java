/*
 * Stand-in for JsBridge (com.github.lzyzsd.jsbridge), not served by any registry (JitPack only).
 */
package com.github.lzyzsd.jsbridge;

/**
 * Native handler the page calls by name.
 */
public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
