/*
 * Stand-in for the Baidu Location SDK (com.baidu.location), a vendor SDK not served by any
 * registry; it is a device service, so fixes come from the platform LocationManager.
 */
package com.baidu.location;

/**
 * Location request options. Obfuscated setters as the app calls them: M(int) = setScanSpan
 * (0 = one fix), J(boolean) = setOpenGps, w(boolean) = setLocationNotify.
 */
public class LocationClientOption {
    public enum LocationMode {
        Hight_Accuracy, Battery_Saving, Device_Sensors
    }

    LocationMode locationMode = LocationMode.Hight_Accuracy;
    String coorType;
    int scanSpan;
    boolean openGps;
    boolean locationNotify;

    public void setLocationMode(LocationMode mode) {
        this.locationMode = mode;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public void M(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public void J(boolean openGps) {
        this.openGps = openGps;
    }

    public void w(boolean locationNotify) {
        this.locationNotify = locationNotify;
    }
}
