/*
 * Stand-in for the Baidu Location SDK (com.baidu.location), a vendor SDK not served by any
 * registry; it is a device service, so fixes come from the platform LocationManager.
 */
package com.baidu.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Takes fixes from the device's GPS provider (network provider when GPS is not opened) and hands
 * them to the registered listeners on the main thread. F0() = start, I0() = stop. With scan span
 * 0 one fix is delivered (the last known one when there is one) and the client stops.
 */
public class LocationClient {
    private final LocationManager locationManager;
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final LocationListener platformListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            deliver(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public LocationClient(Context context) {
        locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    @SuppressLint("MissingPermission")
    public void F0() {
        if (started) {
            return;
        }
        started = true;
        String provider = option.openGps ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        Location last = locationManager.getLastKnownLocation(provider);
        if (last != null) {
            deliver(last);
            if (option.scanSpan == 0) {
                return;
            }
        }
        locationManager.requestLocationUpdates(provider, Math.max(option.scanSpan, 1000), 0f, platformListener, Looper.getMainLooper());
    }

    public void I0() {
        started = false;
        locationManager.removeUpdates(platformListener);
    }

    private void deliver(Location location) {
        if (option.scanSpan == 0) {
            I0();
        }
        BDLocation bdLocation = new BDLocation(location.getLatitude(), location.getLongitude());
        for (BDLocationListener listener : new ArrayList<>(listeners)) {
            listener.onReceiveLocation(bdLocation);
        }
    }
}
