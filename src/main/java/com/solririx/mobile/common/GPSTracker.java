/*
 * Gives a device position for one-off checks. The constructor runs findLocation at once, so
 * canGetLocation and the getters answer from the fix found then, or from one that arrives later
 * through onLocationChanged. When no last fix exists, the tracker registers itself on the enabled
 * providers and unregisters after the first update. showSettingsAlert is separate and only offers
 * the settings screen.
 */
package com.solririx.mobile.common;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;

import androidx.annotation.NonNull;

/**
 * The device's position from Android's LocationManager: the last known fix of the enabled
 * providers. When there is none yet, it asks for one update, so a later tracker finds it.
 */
public class GPSTracker implements LocationListener {

    /**
     * Limits for the update request: at most one fix per second, with no minimum movement.
     */
    private static final long MIN_TIME_MS = 1000;
    private static final float MIN_DISTANCE_M = 0;

    private final Context context;
    private LocationManager locationManager;
    /**
     * Null until a fix is known. Meanwhile getLatitude and getLongitude return 0, so callers check
     * canGetLocation first.
     */
    private Location location;

    public GPSTracker(Context context) {
        this.context = context;
        findLocation();
    }

    private void findLocation() {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Without the location service nothing is requested, and the tracker keeps no position.
        if (locationManager == null) {
            return;
        }
        String[] providers = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};
        try {
            for (String provider : providers) {
                if (locationManager.isProviderEnabled(provider)) {
                    Location last = locationManager.getLastKnownLocation(provider);
                    // Keeps the newer of the two last fixes by time. For example, a GPS fix at
                    // time 1000 and a network fix at time 2000 leave the network fix.
                    if (last != null && (location == null || last.getTime() > location.getTime())) {
                        location = last;
                    }
                }
            }
            if (location == null) {
                for (String provider : providers) {
                    // This form of requestLocationUpdates delivers updates on the calling thread's
                    // Looper, so a thread without one registers nothing.
                    if (locationManager.isProviderEnabled(provider) && Looper.myLooper() != null) {
                        locationManager.requestLocationUpdates(provider, MIN_TIME_MS, MIN_DISTANCE_M, this);
                    }
                }
            }
        } catch (SecurityException e) {
            // No location permission: no position.
            e.printStackTrace();
        }
    }

    /**
     * True when a position is known.
     */
    public boolean canGetLocation() {
        return location != null;
    }

    public double getLatitude() {
        return location != null ? location.getLatitude() : 0;
    }

    public double getLongitude() {
        return location != null ? location.getLongitude() : 0;
    }

    /**
     * Offers to open the device's location settings.
     */
    public void showSettingsAlert() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setTitle("Location settings");
        alertDialog.setMessage("Your location is not available. Do you want to open the location settings?");
        alertDialog.setPositiveButton("Settings", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
            }
        });
        alertDialog.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        alertDialog.show();
    }

    @Override
    public void onLocationChanged(@NonNull Location newLocation) {
        // Replaces any earlier fix; this runs on the Looper of the thread that made the request.
        location = newLocation;
        // One fix is enough: the system keeps it as the last known location.
        locationManager.removeUpdates(this);
    }
}
