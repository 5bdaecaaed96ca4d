package com.taltalio.yhnursesdk.i;

/**
 * 服务录音: 以音频推流 (LiveStreamManager) 录下服务过程
 */
public class RecordManager {

    private RecordManager() {
    }

    public static RecordManager getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Keeps the push url for reconnects, then starts the audio push.
     */
    public void startRecord(String pushUrl) {
        LiveConfig.getInstance().setPushUrl(pushUrl);
        LiveStreamManager.getInstance().startLive(pushUrl);
    }

    public void stopRecord() {
        LiveStreamManager.getInstance().stopLive();
    }

    private static class Holder {
        private static final RecordManager INSTANCE = new RecordManager();
    }
}
