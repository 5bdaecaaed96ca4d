// Stand-in for the NetEase LiveStreaming push SDK (com.netease.LSMediaCapture), a vendor SDK no registry
// serves, backed by a device (microphone) and a streaming service. Plain: it checks the push url, keeps
// the stream state and reports it through the message handler; no audio is captured or sent.
package com.netease.LSMediaCapture;

/** SDK messages (lsMediaCapture.MSG_* codes) with their parameter. */
public interface lsMessageHandler {
    void handleMessage(int msg, Object object);
}
