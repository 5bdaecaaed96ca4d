// Stand-in for the NetEase LiveStreaming push SDK (com.netease.LSMediaCapture), a vendor SDK no registry
// serves, backed by a device (microphone) and a streaming service. Plain: it checks the push url, keeps
// the stream state and reports it through the message handler; no audio is captured or sent.
package com.netease.LSMediaCapture;

import android.content.Context;

/**
 * The push client. initLiveStream accepts an rtmp:// url (else MSG_URL_IS_EMPTY 42 or
 * MSG_URL_FORMAT_NOT_RIGHT 41 and false); startLiveStreaming reports
 * MSG_START_LIVESTREAMING_FINISHED (24), stopLiveStreaming MSG_STOP_LIVESTREAMING_FINISHED (25).
 */
public class lsMediaCapture {
    public static final int MSG_URL_FORMAT_NOT_RIGHT = 41;
    public static final int MSG_URL_IS_EMPTY = 42;
    public static final int MSG_START_LIVESTREAMING_FINISHED = 24;
    public static final int MSG_STOP_LIVESTREAMING_FINISHED = 25;

    /** The url the stand-in "service" is receiving a stream on, or null; one stream at a time. */
    private static volatile String streamingUrl;

    private final LsMediaCapturePara para;
    private String url;
    private boolean streaming;
    private boolean audioPaused;

    public lsMediaCapture(LsMediaCapturePara para) {
        this.para = para;
    }

    /** Observation point of the stand-in: the url audio is being pushed to now, or null. */
    public static String streamingUrl() {
        return streamingUrl;
    }

    public boolean initLiveStream(LiveStreamingPara streamingPara, String url) {
        if (url == null || url.isEmpty()) {
            send(MSG_URL_IS_EMPTY, null);
            return false;
        }
        if (!url.startsWith("rtmp://")) {
            send(MSG_URL_FORMAT_NOT_RIGHT, url);
            return false;
        }
        this.url = url;
        return true;
    }

    public void startLiveStreaming() {
        if (url == null || streaming) {
            return;
        }
        streaming = true;
        streamingUrl = url;
        send(MSG_START_LIVESTREAMING_FINISHED, null);
    }

    public void stopLiveStreaming() {
        if (!streaming) {
            return;
        }
        streaming = false;
        if (url.equals(streamingUrl)) {
            streamingUrl = null;
        }
        send(MSG_STOP_LIVESTREAMING_FINISHED, null);
    }

    public void uninitLsMediaCapture(boolean uninitNow) {
        url = null;
    }

    public void backgroundAudioEncode() {
        audioPaused = true;
    }

    public void resumeAudioEncode() {
        audioPaused = false;
    }

    private void send(int msg, Object object) {
        if (para.handler != null) {
            para.handler.handleMessage(msg, object);
        }
    }

    public enum StreamType {
        AUDIO
    }

    public enum FormatType {
        RTMP
    }

    public static class LsMediaCapturePara {
        private Context context;
        private lsMessageHandler handler;
        private boolean uploadLog;

        public void setContext(Context context) {
            this.context = context;
        }

        public void setMessageHandler(lsMessageHandler handler) {
            this.handler = handler;
        }

        public void setUploadLog(boolean uploadLog) {
            this.uploadLog = uploadLog;
        }
    }

    public static class LiveStreamingPara {
        private StreamType streamType;
        private FormatType formatType;

        public void setStreamType(StreamType streamType) {
            this.streamType = streamType;
        }

        public void setFormatType(FormatType formatType) {
            this.formatType = formatType;
        }
    }
}
