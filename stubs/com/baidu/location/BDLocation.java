/*
 * Stand-in for the Baidu Location SDK (com.baidu.location), a vendor SDK not served by any
 * registry; it is a device service, so fixes come from the platform LocationManager.
 */
package com.baidu.location;

/**
 * One position fix. Obfuscated accessors as the app calls them: b0() = getLongitude,
 * V() = getLatitude.
 */
public class BDLocation {
    private final double latitude;
    private final double longitude;

    public BDLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double b0() {
        return longitude;
    }

    public double V() {
        return latitude;
    }
}
