/*
 * Base class for the location providers. It keeps one listener, a single-shot flag that defaults
 * to true, and the shared reporting step. Subclasses call notifyLocationChanged for each fix and
 * reportLocation when a fix should be saved. reportLocation builds a JSON object that always holds
 * lat and lng, and holds country, province, city and area only when they are non-empty. It saves
 * that JSON to preferences, updates the app's country when it changed, and then posts a
 * WeatherEvent on the default EventBus.
 */
package com.caldatro.haylou.utils.map.location;

import android.location.Location;
import android.text.TextUtils;

import com.caldatro.haylou.app.HyApplication;
import com.caldatro.haylou.utils.LogUtil2;

import preferences.AppPreferences;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import events.WeatherEvent;

public abstract class ILocationImpl  implements ILocation {
    public OnLocationChangedListener listener;
    public boolean locationOnlyOnce = true;
    @Override
    public void setOnLocationChangeListener(OnLocationChangedListener locationChangeListener) {
        this.listener = locationChangeListener;
    }

    public void notifyLocationChanged(Location location) {
        // Without a listener, fixes are dropped. Setting a listener replaces the old one, so only
        // the last listener receives fixes.
        if (null == listener) {
            return;
        }
        listener.onLocationChange(location);
    }

    public void reportLocation(double lat, double lon, String country, String countryCode, String province, String city, String area) {
        try {
            JSONObject locationJson = new JSONObject();
            locationJson.put("lat", lat);
            locationJson.put("lng", lon);
            if (!TextUtils.isEmpty(countryCode)) {
                locationJson.put("country", countryCode);
            }
            if (!TextUtils.isEmpty(province)) {
                locationJson.put("province", province);
            }
            if (!TextUtils.isEmpty(city)) {
                locationJson.put("city", city);
            }
            if (!TextUtils.isEmpty(area)) {
                locationJson.put("area", area);
            }
            LogUtil2.log("ILocationImpl", "locationJson: " + locationJson);
            AppPreferences.saveLocationJson(locationJson.toString());

            String savedCountry = HyApplication.mApp.getCountry();
            // The app country becomes countryCode only when country is non-empty and countryCode
            // differs from the saved value. An empty country skips the update, but the event below
            // is still posted.
            if (!TextUtils.isEmpty(country) && !countryCode.equals(savedCountry)) {
                HyApplication.mApp.setCountry(countryCode);
            }
            EventBus.getDefault().post(new WeatherEvent());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 是否只获取一次定位
     */
    public boolean isLocationOnlyOnce() {
        return locationOnlyOnce;
    }

    @Override
    public void setLocationOnlyOnce(boolean locationOnlyOnce) {
        this.locationOnlyOnce = locationOnlyOnce;
    }
}
