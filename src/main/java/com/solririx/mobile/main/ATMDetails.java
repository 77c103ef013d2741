/*
 * Shows one ATM's details and offers a map view and a driving route to it. onCreate reads a
 * six-string list from the ATMObj extra in a fixed order: name, address, dispensed currency,
 * online deposit, latitude, longitude. ATMLocator builds the list in that same order. onCreate
 * fills the text views and works out the distance from the coordinates. One button opens the
 * in-app Maps screen with the stored coordinates, name and address; the other starts the external
 * maps app with directions from the current GPS fix.
 */
package com.solririx.mobile.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.RelativeLayout;

import com.solririx.mobile.R;
import com.solririx.mobile.common.GPSTracker;
import com.solririx.mobile.common.ResourceUtility;
import com.solririx.mobile.ui.ITextView;

public class ATMDetails extends MainTemplateMng {

    private String latitude;
    private String longitude;
    private String ATM_name;
    private String ATM_Address;
    private RelativeLayout locationMapBtn;
    private RelativeLayout driveThrough;

    public ATMDetails() {
        super(R.layout.atm_location_details, R.string.Page_title_ATMDetails);
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        RelativeLayout circle = findViewById(R.id.sercleLay);
        ResourceUtility.circleColor(circle);
        ITextView ATMNameTxt = findViewById(R.id.ATMNameTxt);
        ITextView ATMDestance = findViewById(R.id.ATMDestance);
        ITextView ATMAddressTxt = findViewById(R.id.ATMAddressTxt);
        // Index 1 is the address; the list must hold at least six entries or get throws
        // IndexOutOfBoundsException.
        ATMAddressTxt.setText(getIntent().getStringArrayListExtra("ATMObj").get(1));
        ITextView ATMDispForeCurr = findViewById(R.id.ATMDispForeCurrTxt);
        ITextView ATMOnLineDep = findViewById(R.id.ATMOnLineDepTxt);
        ATM_name = getIntent().getStringArrayListExtra("ATMObj").get(0);
        ATMNameTxt.setText(getIntent().getStringArrayListExtra("ATMObj").get(0));
        ATM_Address = getIntent().getStringArrayListExtra("ATMObj").get(1);
        ATMDispForeCurr.setText(getIntent().getStringArrayListExtra("ATMObj").get(2));
        ATMOnLineDep.setText(getIntent().getStringArrayListExtra("ATMObj").get(3));
        latitude = getIntent().getStringArrayListExtra("ATMObj").get(4);
        longitude = getIntent().getStringArrayListExtra("ATMObj").get(5);
        ResourceUtility resourceUtility = new ResourceUtility();
        // distance takes the ATM's latitude and longitude as strings and returns the display text
        // for the distance.
        ATMDestance.setText(resourceUtility.distance(latitude, longitude,ATMDetails.this));

        locationMapBtn = findViewById(R.id.locationMapBtn);
        locationMapBtn.setOnClickListener(view -> {
            // Only swaps the background to the pressed drawable; nothing here restores it.
            locationMapBtn.setBackgroundResource(R.drawable.pressed_button_big_1);
            Intent ib = new Intent(ATMDetails.this, Maps.class);
            ib.putExtra("latitude", latitude);
            ib.putExtra("longitude", longitude);
            ib.putExtra("LocName", ATM_name);
            ib.putExtra("address", ATM_Address);
            startActivity(ib);
        });

        driveThrough = findViewById(R.id.driveThroughBtn);
        driveThrough.setOnClickListener(view -> {
            driveThrough.setBackgroundResource(R.drawable.pressed_button_big_2);
            GPSTracker gps = new GPSTracker(ATMDetails.this);
            // Without a location fix there is no start point for the route, so the user is sent to
            // location settings instead.
            if (gps.canGetLocation()) {
                // saddr is the device's current position and daddr is the ATM, giving a route
                // between the two.
                Intent navigation = new Intent(android.content.Intent.ACTION_VIEW,
                        Uri.parse("http://maps.google.com/maps?saddr=" + gps.getLatitude() + "," + gps.getLongitude()
                                + "&daddr=" + latitude + "," + longitude));
                navigation.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                navigation.addCategory(Intent.CATEGORY_LAUNCHER);
                // Names the maps app's activity explicitly, so the intent goes to that app rather
                // than a chooser; if that app is absent, startActivity throws
                // ActivityNotFoundException.
                navigation.setClassName("com.google.android.apps.maps",
                        "com.google.android.maps.MapsActivity");
                startActivity(navigation);
            } else {
                gps.showSettingsAlert();
            }
        });
    }
}
