/*
 * Fills the shared authentication fields of an e-Fawateercom request from the stored session and
 * from device information, then adds an encrypted hash that ties client, session and device
 * together. It sets fields on the passed request and returns that same object.
 */
package com.solririx.mobile.common;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.bratavik.efawatercom.datatransfer.RequestCommonDT;

import java.util.HashMap;

public class SoapConnectionsEfawateercom {
    private Context context;

    public SoapConnectionsEfawateercom(Activity context) {
        this.context = context;
    }

    @SuppressLint("HardwareIds")
    public com.bratavik.efawatercom.datatransfer.RequestCommonDT authMethod(com.bratavik.efawatercom.datatransfer.RequestCommonDT requestDT, String wsMethod, String hashValue) {

        SessionManager sessionManager = new SessionManager(context);
        HashMap<String, String> user = sessionManager.getSessionDetails();

        //device Info
        requestDT.setBrand(Build.BRAND);
        // The serial is read once and used both as a request field and inside the hash below.
        String serailNum = Build.SERIAL;
        requestDT.setSerialDevice(serailNum);
        requestDT.setPassword("");
        requestDT.setChannelId("");
        requestDT.setClientId(user.get(sessionManager.CLI_ID));
        requestDT.setWsMethod(wsMethod);
        requestDT.setLang(user.get(sessionManager.LANG));
        requestDT.setCustomerNo(user.get(sessionManager.CUS_NUM));
        requestDT.setOsRelease(Build.VERSION.RELEASE);
        requestDT.setModel(Build.MODEL);

        String android_id = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        String deviceUniqueIdentifier = null;
        deviceUniqueIdentifier = android_id;
        requestDT.setDeviceName(deviceUniqueIdentifier);

        // This is plain concatenation: client ID "C1", session "S9" and serial "X" give "C1S9X",
        // and a missing session value contributes the text "null".
        String hashVal = user.get(sessionManager.CLI_ID) + user.get(sessionManager.SESS_NUM) + serailNum;
        try {
            // If encryption throws, the error is only printed and the request is returned without
            // a hash value.
            requestDT.setHashValue(com.solririx.mobile.common.HashingSession.encrypt(hashVal));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return requestDT;
    }
}
