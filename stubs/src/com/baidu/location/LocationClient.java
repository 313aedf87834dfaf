/*
 * Stand-in for com.baidu.location.LocationClient (Baidu location SDK, not served): a device
 * stand-in. Each start() delivers, on the main thread, one fix to every registered listener;
 * stop() drops the fixes not yet delivered.
 * The fix's district and city are the system properties "yunjiwan.location.district" and
 * "yunjiwan.location.city"; without the district (or without setIsNeedAddress(true)) the fix
 * has no address, so getDistrict() returns null.
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    private static final String DISTRICT_PROPERTY = "yunjiwan.location.district";
    private static final String CITY_PROPERTY = "yunjiwan.location.city";

    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option;
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * The context is ignored here, unlike the Baidu SDK's client, which uses it to run its
     * location service.
     */
    public LocationClient(Context context) {
    }

    /** A listener registered twice is still called once per fix. */
    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        final BDLocation location;
        String district = System.getProperty(DISTRICT_PROPERTY);
        if (option != null && option.isNeedAddress && district != null) {
            location = new BDLocation(district, System.getProperty(CITY_PROPERTY));
        } else {
            location = new BDLocation(null, null);
        }
        for (final BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
            handler.post(() -> listener.onReceiveLocation(location));
        }
    }

    public void stop() {
        handler.removeCallbacksAndMessages(null);
    }
}
