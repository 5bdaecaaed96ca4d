/*
 * Wraps a capturer so that stop prints an InterruptedException from stopCapture instead of
 * throwing it.
 */
package app.video;

import com.netease.vcloud.video.capture.VideoCapturer;

public class CapturerHolder {

    public final VideoCapturer capturer;

    public CapturerHolder(VideoCapturer capturer) {
        this.capturer = capturer;
    }

    public void stop() {
        try {
            capturer.stopCapture();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

}
