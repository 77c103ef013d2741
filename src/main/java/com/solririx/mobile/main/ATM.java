/*
 * Holds one ATM's details as strings, plus a numeric and a display distance set on the device.
 * convertWSAtmDT copies the eight service fields from a web-service AtmsDT into this object and
 * returns it for chaining. convertAtmToWS builds a fresh AtmsDT from the same eight fields. The
 * two distance fields are copied in neither direction.
 */
package com.solririx.mobile.main;

import com.bratavik.ws.datatransfer.applicationinfo.AtmsDT;

public class ATM {

    private String address;
    private String atmCode;
    private String atmName;
    private String dispCurr;

    public AtmsDT convertAtmToWS() {

        AtmsDT atm = new AtmsDT();
        atm.setAddress(getAddress());
        atm.setAtmCode(getAtmCode());
        atm.setAtmName(getAtmName());
        atm.setDispCurr(getDispCurr());
        atm.setLatitude(getLatitude());
        atm.setLongitude(getLongitude());
        atm.setOnlineDep(getOnlineDep());
        atm.setStatus(getStatus());
        return atm;
    }

    /**
     * Overwrites this instance's service fields and returns this, so callers can write new
     * ATM().convertWSAtmDT(dt).
     */
    public ATM convertWSAtmDT(AtmsDT atm) {

        setAddress(atm.getAddress());
        setAtmCode(atm.getAtmCode());
        setAtmName(atm.getAtmName());
        setDispCurr(atm.getDispCurr());
        setLatitude(atm.getLatitude());
        setLongitude(atm.getLongitude());
        setOnlineDep(atm.getOnlineDep());
        setStatus(atm.getStatus());

        return this;
    }

    private String latitude;
    private String longitude;
    private String onlineDep;
    private String status;
    /**
     * Boxed, so it starts null; it is set only through setDist, never from the service object.
     */
    private Double dist;
    /**
     * Distance text as shown in the list, kept next to the parsed value.
     */
    private String strDist;

    public String getAddress() {
        return address;
    }

    public String getAtmCode() {
        return atmCode;
    }

    public String getAtmName() {
        return atmName;
    }

    public String getDispCurr() {
        return dispCurr;
    }

    /**
     * Unboxes dist, so calling it before setDist throws NullPointerException.
     */
    public double getDist() {
        return dist;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getOnlineDep() {
        return onlineDep;
    }

    public String getStatus() {
        return status;
    }

    public String getStrDist() {
        return strDist;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAtmCode(String atmCode) {
        this.atmCode = atmCode;
    }

    public void setAtmName(String atmName) {
        this.atmName = atmName;
    }

    public void setDispCurr(String dispCurr) {
        this.dispCurr = dispCurr;
    }

    public void setDist(double dist) {
        this.dist = dist;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setOnlineDep(String onlineDep) {
        this.onlineDep = onlineDep;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStrDist(String strDist) {
        this.strDist = strDist;
    }


}
