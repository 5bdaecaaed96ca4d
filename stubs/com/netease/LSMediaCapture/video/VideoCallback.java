// Stand-in for the NetEase live-streaming SDK (com.netease.LSMediaCapture, vendor SDK, not served):
// only the members app/video calls.
package com.netease.LSMediaCapture.video;

/**
 * 采集数据回调: 返回正数表示数据已绘制到该 id 的纹理中。
 */
public interface VideoCallback {

    int onVideoCapture(byte[] data, int format, int width, int height, int orientation);
}
