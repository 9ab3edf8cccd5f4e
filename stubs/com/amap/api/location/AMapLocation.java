// Stand-in for the AMap location SDK (com.amap.api.location, not served): fixes come from Android's LocationManager.
package com.amap.api.location;

import android.location.Location;

/** A fix with the address fields the SDK adds (left empty: no geocoder here). */
public class AMapLocation extends Location {
    private int errorCode;

    public AMapLocation(Location location) {
        super(location);
    }

    public AMapLocation(String provider) {
        super(provider);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getCountry() {
        return "";
    }

    public String getProvince() {
        return "";
    }

    public String getCity() {
        return "";
    }

    public String getDistrict() {
        return "";
    }

    public String getStreet() {
        return "";
    }

    public String getStreetNum() {
        return "";
    }

    public String getAdCode() {
        return "";
    }
}
