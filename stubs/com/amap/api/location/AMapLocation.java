// Stand-in for the AMap location SDK (com.amap.api.location): a device location service, not served.
package com.amap.api.location;

/** One fix: error code 0 with coordinates, or an error code with its text. */
public class AMapLocation {
    /** AMap's code for "no location could be obtained". */
    public static final int ERROR_CODE_FAILURE_LOCATION = 12;

    private final int errorCode;
    private final String errorInfo;
    private final double longitude;
    private final double latitude;
    private final String address;

    AMapLocation(int errorCode, String errorInfo, double longitude, double latitude, String address) {
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
        this.longitude = longitude;
        this.latitude = latitude;
        this.address = address;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public String getAddress() {
        return address;
    }
}
