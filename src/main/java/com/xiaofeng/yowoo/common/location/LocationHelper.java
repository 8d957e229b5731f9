/*
 * A single shared instance that registers itself with the device's network and GPS providers and
 * forwards each fix and provider event to a list of listeners. addListener starts updates on the
 * first call that finds an enabled provider; stop removes the updates and clears the listeners,
 * but the last fix is kept. getGeocodeJson turns that fix into an address through the platform
 * Geocoder, returns it as a JSON reply and keeps the formatted text for getLocationText. State is
 * guarded by the instance's lock, while listener callbacks run outside it.
 */
package com.xiaofeng.yowoo.common.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Fixes from the device's location providers, passed on to the listeners added, and the address of
 * the last fix. addListener starts locating; stop ends it and drops the listeners, keeping the last
 * fix for getGeocodeJson and getLocationText.
 */
public class LocationHelper implements LocationListener {

    private static LocationHelper instance;

    private final Context context;

    private final List<LocationListener> listeners = new ArrayList<LocationListener>();

    /**
     * True once at least one provider accepted the request; while it is false, each addListener
     * tries again.
     */
    private boolean started;

    private Location lastLocation;

    private String locationText;

    private LocationHelper(Context context) {
        // The application context is kept so the single instance does not hold on to an activity.
        this.context = context.getApplicationContext();
    }

    public static synchronized LocationHelper getInstance(Context context) {
        if (instance == null) {
            instance = new LocationHelper(context);
        }
        return instance;
    }

    public synchronized void addListener(LocationListener listener) {
        // A listener added twice is kept once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
        if (started) {
            return;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return;
        }
        for (String provider : new String[]{LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER}) {
            try {
                if (manager.isProviderEnabled(provider)) {
                    // A zero interval and a zero distance ask for every update, and callbacks
                    // arrive on the main looper.
                    manager.requestLocationUpdates(provider, 0, 0, this, Looper.getMainLooper());
                    started = true;
                }
            } catch (SecurityException | IllegalArgumentException e) {
                // A provider that throws is skipped, and the other one is still tried.
                e.printStackTrace();
            }
        }
    }

    public synchronized void stop() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Updates are removed only if they were registered.
        if (manager != null && started) {
            manager.removeUpdates(this);
        }
        started = false;
        listeners.clear();
    }

    /**
     * The address of the last fix as a reverse-geocoder reply:
     * {"status":0,"result":{"formatted_address":..,"addressComponent":{"country","province","city",
     * "district","street"}}}. null when there is no fix or no address for it.
     */
    public String getGeocodeJson() {
        Location location;
        synchronized (this) {
            // The fix is copied under the lock; the geocoder lookup then runs outside it, so a
            // slow lookup does not block new fixes or listeners.
            location = lastLocation;
        }
        if (location == null || !Geocoder.isPresent()) {
            return null;
        }
        try {
            List<Address> addresses = new Geocoder(context, Locale.CHINA)
                    .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses == null || addresses.isEmpty()) {
                return null;
            }
            Address address = addresses.get(0);
            // When the locality is missing, the sub-admin area stands in for the city.
            String city = address.getLocality() != null ? address.getLocality() : address.getSubAdminArea();
            String province = text(address.getAdminArea());
            JSONObject component = new JSONObject()
                    .put("country", text(address.getCountryName()))
                    .put("province", province)
                    .put("city", text(city))
                    .put("district", text(address.getSubLocality()))
                    .put("street", text(address.getThoroughfare()));
            // A city-province (Beijing) is named once.
            String formatted = province + (province.equals(text(city)) ? "" : text(city))
                    + text(address.getSubLocality()) + text(address.getThoroughfare());
            // Example: province "X", city "X", district "D" and street "S" give "XDS", while city
            // "Y" gives "XYDS". The text is kept only when a lookup succeeds.
            synchronized (this) {
                locationText = formatted;
            }
            JSONObject result = new JSONObject().put("formatted_address", formatted).put("addressComponent", component);
            return new JSONObject().put("status", 0).put("result", result).toString();
        } catch (IOException | JSONException | IllegalArgumentException e) {
            // Any lookup or JSON error returns null and leaves locationText unchanged.
            e.printStackTrace();
            return null;
        }
    }

    /** The address text found by the last getGeocodeJson (province, city, district, street). */
    public synchronized String getLocationText() {
        return locationText;
    }

    private static String text(String value) {
        return value == null ? "" : value;
    }

    @Override
    public void onLocationChanged(Location location) {
        synchronized (this) {
            // The fix is stored before it is forwarded, so a listener that calls getGeocodeJson
            // sees it.
            lastLocation = location;
        }
        for (LocationListener listener : snapshot()) {
            listener.onLocationChanged(location);
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
        for (LocationListener listener : snapshot()) {
            listener.onStatusChanged(provider, status, extras);
        }
    }

    @Override
    public void onProviderEnabled(String provider) {
        for (LocationListener listener : snapshot()) {
            listener.onProviderEnabled(provider);
        }
    }

    @Override
    public void onProviderDisabled(String provider) {
        for (LocationListener listener : snapshot()) {
            listener.onProviderDisabled(provider);
        }
    }

    private synchronized List<LocationListener> snapshot() {
        // The copy lets callbacks run without the lock, and lets a listener add listeners or call
        // stop during a callback without disturbing the loop.
        return new ArrayList<LocationListener>(listeners);
    }
}
