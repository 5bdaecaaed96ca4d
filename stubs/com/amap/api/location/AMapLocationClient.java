// Stand-in for the AMap location SDK (com.amap.api.location): a device location service, not served.
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.Locale;

/**
 * Takes the device's last known fix (GPS, then network) from the platform LocationManager and
 * reports it on the main thread; the address comes from the platform Geocoder when it has one.
 * Without a fix the listener hears error 12.
 */
public class AMapLocationClient {
    private final Context context;
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    @SuppressWarnings("MissingPermission")
    public void startLocation() {
        started = true;
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location fix = null;
        try {
            fix = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (fix == null) {
                fix = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
        } catch (SecurityException e) {
            fix = null;
        }
        final AMapLocation result = fix == null
                ? new AMapLocation(AMapLocation.ERROR_CODE_FAILURE_LOCATION, "获取定位失败", 0, 0, null)
                : new AMapLocation(0, "success", fix.getLongitude(), fix.getLatitude(),
                option.isNeedAddress() ? addressOf(fix) : null);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (started && listener != null) {
                listener.onLocationChanged(result);
            }
        });
    }

    /** Stopping drops an answer that is still posted. */
    public void stopLocation() {
        started = false;
    }

    public void onDestroy() {
        listener = null;
    }

    private String addressOf(Location fix) {
        try {
            List<Address> list = new Geocoder(context, Locale.CHINA).getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
            if (list != null && !list.isEmpty() && list.get(0).getMaxAddressLineIndex() >= 0) {
                return list.get(0).getAddressLine(0);
            }
        } catch (Exception e) {
            // no geocoder: the fix has no address
        }
        return "";
    }
}
