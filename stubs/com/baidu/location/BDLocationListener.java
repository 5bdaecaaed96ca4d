/*
 * Stand-in for the Baidu Location SDK (com.baidu.location), a vendor SDK not served by any
 * registry; it is a device service, so fixes come from the platform LocationManager.
 */
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
