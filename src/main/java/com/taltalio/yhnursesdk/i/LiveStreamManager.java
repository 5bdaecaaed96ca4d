package com.taltalio.yhnursesdk.i;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.netease.LSMediaCapture.lsMediaCapture;
import com.netease.LSMediaCapture.lsMessageHandler;
import com.lorvivan.ehui.utils.ToastUtils2;
import com.taltalio.yhnursesdk.NurseSdk;

/**
 * Singleton that registers itself as the capture SDK's message handler, so every SDK callback
 * comes back through this one instance.
 */
public class LiveStreamManager implements lsMessageHandler{
    /**
     * Holder idiom: the instance is built on the first getInstance call, and the JVM's class
     * initialisation makes that creation happen once.
     */
    private static class SingletonHolder{
        private static LiveStreamManager instance = new LiveStreamManager();
    }
    public static LiveStreamManager getInstance(){
        return SingletonHolder.instance;
    }

    /**
     * 记录上次SDK发送视频，音频错误信息的时间
     * 目的是，如果持续出错，sdk会一直以很快的时间发送错误信息，造成资源浪费
     * 此处我设置的时间为10s,即10s发送一次错误信息
     */
    private long lastVideoErrorTime = 0;
    /**
     * Both error timestamps start at 0, so the first process error while streaming is always
     * logged.
     */
    private long lastAudioErrorTime = 0;

    //标识是否已经在成功推流
    private boolean streaming   = false;

    /**
     * Does nothing until an init has succeeded, so it is harmless to call before startLive.
     */
    public void enterBackground() {
        if (this.initialized && this.capture != null) {
            capture.backgroundAudioEncode();
        }
    }

    public void exitBackground() {
        if (this.initialized && this.capture != null) {
            capture.resumeAudioEncode();
        }
    }



    private lsMediaCapture  capture;
    private lsMediaCapture.LiveStreamingPara streamingPara;
    private boolean         initialized;
    private Thread          workerThread;
    private Handler handler;
    private boolean reserved = false;

    /**
     * The stream is audio-only over RTMP, and the same parameters are reused for every re-init and
     * retry.
     */
    private LiveStreamManager(){
        streaming = false;
        initHandler();
        lsMediaCapture.LsMediaCapturePara para = new lsMediaCapture.LsMediaCapturePara();
        para.setContext(NurseSdk.getApplication());
        para.setMessageHandler(this);
        para.setUploadLog(true);
        this.capture = new lsMediaCapture(para);
        streamingPara = new lsMediaCapture.LiveStreamingPara();
        streamingPara.setStreamType(lsMediaCapture.StreamType.AUDIO);
        streamingPara.setFormatType(lsMediaCapture.FormatType.RTMP);
    }

    /**
     * Init runs only once per cycle. If it fails, the capture object is rebuilt and the same URL
     * is retried every 2 s, with no limit on attempts.
     */
    public void startLive(final String url){
        if(!initialized){


            initialized = capture.initLiveStream(streamingPara,url);
        }

        if(!initialized || capture == null){
            streaming = false;
            capture = null;
            lsMediaCapture.LsMediaCapturePara para = new lsMediaCapture.LsMediaCapturePara();
            para.setContext(NurseSdk.getApplication());
            para.setMessageHandler(this);
            para.setUploadLog(true);
            capture = new lsMediaCapture(para);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    startLive(url);
                }
            }, 2000);
            return;
        }

           // Streaming starts 1 s after a successful init. The runnable reads the capture field
           // when it runs, so it uses whichever instance is current then.
           handler.postDelayed(new Runnable() {
               @Override
               public void run() {
                   capture.startLiveStreaming();
               }
           }, 1000);



    }

    public void initHandler(){
        // A no-arg Handler binds to the Looper of the thread that first calls getInstance. That
        // thread must have a Looper, and every delayed retry or stop runs on it.
        handler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what){

                }
            }
        };
    }

    /**
     * The capture object is kept and only initialized is cleared, so the next startLive re-inits
     * the same instance.
     */
    public void stopLive(){

        if(capture != null){
            capture.stopLiveStreaming();
            capture.uninitLsMediaCapture(false);
            initialized = false;
        }

    }

    private String						tag				= "swg";

    /**
     * SDK callback. Only codes 0 to 2, 8, 24, 25, 36 and 17 change state or behaviour; every other
     * code is only logged.
     */
    @Override
    public void handleMessage(int cmd, Object para) {
        switch (cmd) {
            case 0:
            case 1:
            case 2:
                //初始化失败，3秒后用保存的推流地址重新开始
                Log.i(tag, "初始化直播出错，正在退出当前界面");
                // Restarts from the push URL saved in LiveConfig rather than the one last passed
                // to startLive.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        startLive(LiveConfig.getInstance().getPushUrl());
                    }
                },3000);
                break;
            case 8:
                Log.i(tag, "test: in handleMessage, MSG_RTMP_URL_ERROR");
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        stopLive();
                    }
                },3000);
                break;
            case 9:
                Log.i(tag, "test: in handleMessage, MSG_URL_NOT_AUTH");
                break;
            case 42:
                Log.i(tag, "test: in handleMessage, MSG_URL_IS_EMPTY");
                break;
            case 41:
                Log.i(tag, "test: in handleMessage, MSG_URL_FORMAT_NOT_RIGHT");
                break;
            case 12:
                Log.i(tag, "test: in handleMessage, MSG_AUDIO_RECORD_ERROR");
                break;
            case 28:
                Log.i(tag, "test: in handleMessage: MSG_STOP_AUDIO_CAPTURE_FINISHED");
                break;
            case 26:
                Log.i(tag, "test: in handleMessage: MSG_STOP_VIDEO_CAPTURE_FINISHED");
                break;

            case 7:
                Log.i(tag, "test: in handleMessage, MSG_START_PREVIEW_ERROR");
                break;

            case 6:
                //一旦初始化失败，则一直出错，不要在发送这个信息
                if(streaming && System.currentTimeMillis() - lastVideoErrorTime >= 10 * 1000){
                    Log.i(tag, "test: in handleMessage, MSG_VIDEO_PROCESS_ERROR");
                    lastVideoErrorTime = System.currentTimeMillis();
                }
                break;

            case 22:
                Log.i(tag, "test: in handleMessage: MSG_CAMERA_PREVIEW_SIZE_NOT_SUPPORT_ERROR");
                break;

            case 21:
                Log.i(tag, "test: in handleMessage: MSG_WATERMARK_PARA_ERROR");
                break;
            case 20:
                Log.i(tag, "test: in handleMessage: MSG_WATERMARK_PIC_OUT_OF_VIDEO_ERROR");
                break;
            case 23:
                Log.i(tag, "test: MSG_START_PREVIEW_FINISHED");
                break;
            case 24:
                // The streaming flag is set only by this finish message and cleared by code 25, so
                // it reflects the SDK's state rather than the calls made here.
                streaming = true;
                Log.i(tag, "test: MSG_START_LIVESTREAMING_FINISHED");
                break;
            case 25:
                Log.i(tag, "test: MSG_STOP_LIVESTREAMING_FINISHED");
                streaming = false;
                break;
            case 3:
                Log.i(tag, "开始直播出错："+para);
                break;
            case 4:
                Log.i(tag, "test: in handleMessage, MSG_STOP_LIVESTREAMING_ERROR");
                break;

            case 10:
                Log.i(tag, "test: in handleMessage, MSG_SEND_STATICS_LOG_ERROR");
                break;

            case 31:
                Log.i(tag, "test: in handleMessage, MSG_SEND_STATICS_LOG_FINISHED");
                break;
            case 16:
                Log.i(tag, "test: in handleMessage, MSG_AUDIO_START_RECORDING_ERROR");
                break;
            case 15:
                Log.i(tag, "test: in handleMessage, MSG_NEW_AUDIORECORD_INSTANCE_ERROR");
                break;
            case 13:
                Log.i(tag, "test: in handleMessage, MSG_AUDIO_SAMPLE_RATE_NOT_SUPPORT_ERROR");
                break;
            case 14:
                Log.i(tag, "test: in handleMessage, MSG_AUDIO_PARAMETER_NOT_SUPPORT_BY_HARDWARE_ERROR");
                break;

            case 5:
                //一旦初始化失败，则一直出错，不要在发送这个信息
                if(streaming && System.currentTimeMillis() - lastAudioErrorTime >= 10 * 1000){
                    Log.i(tag, "test: in handleMessage, MSG_AUDIO_PROCESS_ERROR");
                    lastAudioErrorTime = System.currentTimeMillis();
                }
                break;
            case 32:
                Log.i(tag, "test: in handleMessage, MSG_SERVER_COMMAND_STOP_LIVESTREAMING");
                break;
            case 11:
                Log.i(tag, "test: in handleMessage, MSG_SEND_HEARTBEAT_LOG_ERROR");
                break;
            case 17:
                ToastUtils2.show("MSG_QOS_TO_STOP_LIVESTREAMING");
                Log.i(tag, "test: in handleMessage, MSG_QOS_TO_STOP_LIVESTREAMING");
                break;
            case 36:
                // Stops at once, unlike code 8, which waits 3 s first.
                stopLive();
                Log.i(tag, "test: in handleMessage, MSG_BAD_NETWORK_DETECT");
                break;

            default:
                break;
        }
    }
}
