// Stand-in for the NetEase vcloud video SDK (com.netease.vcloud.video, vendor SDK, not served): a plain
// camera and renderer with only the members app/video calls.
package com.netease.vcloud.video.capture;

import java.util.ArrayDeque;

/**
 * 帧率控制: 统计最近一秒的输入帧率, 输入快于目标帧率时按比例丢帧。
 */
public class VideoDecimator {

    private final ArrayDeque<Long> incoming = new ArrayDeque<>();
    private int targetFrameRate;
    private float credit;

    public synchronized void setTargetFrameRate(int frameRate) {
        targetFrameRate = frameRate;
    }

    public synchronized void updateIncomingFrame() {
        long now = System.nanoTime() / 1000000;
        incoming.addLast(now);
        while (now - incoming.peekFirst() > 1000) {
            incoming.removeFirst();
        }
    }

    public synchronized float getInputFrameRate() {
        return incoming.size();
    }

    public synchronized boolean dropFrame() {
        float input = getInputFrameRate();
        if (targetFrameRate <= 0 || input <= targetFrameRate) {
            credit = 0;
            return false;
        }
        credit += targetFrameRate / input;
        if (credit >= 1) {
            credit -= 1;
            return false;
        }
        return true;
    }
}
