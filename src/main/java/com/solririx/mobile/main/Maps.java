/*
 * Shows a hybrid map with a marker for a location passed in by intent and a second marker for the
 * device's position. onCreate reads the extras, creates the GPS tracker and then requests the map
 * asynchronously. onMapReady stores the map and calls setUpMap, which needs both the map and the
 * tracker to be set. When the tracker cannot get a location, only the settings alert appears and
 * the map is left unconfigured.
 */
package com.solririx.mobile.main;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.solririx.mobile.R;
import com.solririx.mobile.common.GPSTracker;

public class Maps extends FragmentActivity implements OnMapReadyCallback {
    private GoogleMap googleMap;
    private GPSTracker gps;
    /**
     * Coordinates arrive as strings and are parsed in setUpMap, so both extras must be present and
     * numeric; "24.7" parses, while a missing extra or "abc" throws.
     */
    private String latitude;
    private String longitude;
    private String LocName;
    private String locAddress;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.map_activity);
        Window window = getWindow();
        final View decorView = window.getDecorView();
        final int myColor = ContextCompat.getColor(this, R.color.myAccentColor);
        decorView.setBackgroundColor(myColor);
        latitude = getIntent().getStringExtra("latitude");
        longitude = getIntent().getStringExtra("longitude");
        LocName = getIntent().getStringExtra("LocName");
        locAddress = getIntent().getStringExtra("address");
        gps = new GPSTracker(this);
        MapFragment mapFragment = null;
        if (Build.VERSION.SDK_INT >= 11) {
            // Finds the map fragment by its layout id through the platform fragment manager.
            mapFragment = (MapFragment) getFragmentManager()
                    .findFragmentById(R.id.map);
        }

        mapFragment.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap map) {
        googleMap = map;
        setUpMap();
    }

    public void setUpMap() {
        if (gps.canGetLocation()) {
            googleMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
            // The request is made only when neither fine nor coarse permission is granted. It is
            // asynchronous and tagged with request code 2, so setup carries on here without
            // waiting for the user's answer.
            if (ContextCompat.checkSelfPermission(this,
                    "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(this,
                    "android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(
                        this,
                        new String[] {
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION },
                        2);
            }
            googleMap.setTrafficEnabled(true);
            googleMap.setIndoorEnabled(true);
            googleMap.setBuildingsEnabled(true);
            googleMap.getUiSettings().setZoomControlsEnabled(true);
            // requested location
            LatLng bankPosition = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
            // Zoom level 16 frames the requested location closely before the markers are added.
            CameraUpdate cu = CameraUpdateFactory.newLatLngZoom(bankPosition, 16);
            googleMap.moveCamera(cu);
            googleMap.addMarker(new MarkerOptions().title(LocName)
                    .snippet(locAddress)
                    .position(bankPosition));
            // user position
            double myLatitude, myLongitude;
            // The user marker takes the tracker's coordinates at this moment; this class adds it
            // once and never moves it.
            myLatitude = gps.getLatitude();
            myLongitude = gps.getLongitude();
            LatLng myPosition = new LatLng(myLatitude, myLongitude);
            googleMap.addMarker(new MarkerOptions().title("My Location")
                    .snippet("")
                    .position(myPosition));
        } else {
            gps.showSettingsAlert();
        }

    }

}
