/*
 * Static helpers for Android location: reverse geocoding coordinates to an Address, listing
 * location permissions, checking providers, deciding whether a position counts as overseas, and
 * turning an Address into WeatherHandleData for weather display. Reverse geocoding blocks below
 * API 33 and uses a callback from API 33. A small notification path shares the public static
 * fields: posting locationRunnable to handler calls notifyLocationChanged, which forwards to
 * listener. stopLocationListening removes that runnable and clears listener and locationManager,
 * so callers assign handler and listener before posting.
 */
package com.caldatro.lib_common.utils;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresPermission;

import com.blankj.utilcode.util.Utils;
import com.caldatro.lib_common.bean.WeatherHandleData;
import com.brarivia.lib_base.utils.LsLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class LocationUtils {

    /**
     * Cleared by stopLocationListening; the provider checks look up their own LocationManager
     * instead of using this field.
     */
    public static LocationManager locationManager;


    /**
     * 通过纬度和经度获取地址信息
     * @param latitude 纬度
     * @param longitude 经度
     * @return 地址信息
     */
    public static Address getAddress(double latitude, double longitude) {
        //Android 13 添加新的getFromLocation(double, double, int, GeocodeListener)方法，同样已弃用getFromLocation(double, double, int)方法。
        if (Build.VERSION.SDK_INT < 33) {
            // Below API 33 the blocking getFromLocation runs on the calling thread and may wait on
            // the network, so call this off the main thread.
            Geocoder geocoder = new Geocoder(Utils.getApp(), Locale.getDefault());
            try {
                List<Address> addressList = new ArrayList<>();
                LsLog.INSTANCE.e("getAddress", "使用getFromLocation获取位置");
                // At most one result is requested; a null or empty list leaves addressList empty,
                // and the method returns null.
                List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
                if (addresses != null && !addresses.isEmpty()) {
                    addressList.addAll(addresses);
                }
                return addressList.size() > 0 ? addressList.get(0) : null;
            } catch (IOException e) {
                // An I/O failure, for example when the geocoding service cannot be reached, gives
                // null just like a missing result.
                e.printStackTrace();
                return null;
            }
        }
        // From API 33 this always returns null; use getAddressAsync there.
        return null;
    }

    @TargetApi(Build.VERSION_CODES.TIRAMISU)
    public static void getAddressAsync(double latitude, double longitude, Geocoder.GeocodeListener listener) {
        // Below API 33 nothing happens and the listener is never called, so callers choose between
        // this and getAddress by SDK level.
        if (Build.VERSION.SDK_INT >= 33) {
            Geocoder geocoder = new Geocoder(Utils.getApp(), Locale.getDefault());
            LsLog.INSTANCE.e("getAddress", "使用getFromLocation GeocodeListener获取位置");
            geocoder.getFromLocation(latitude,
                    longitude, 1, new Geocoder.GeocodeListener() {
                        @Override
                        public void onGeocode(@NonNull List<Address> addresses) {
                            listener.onGeocode(addresses);
                        }

                        @Override
                        public void onError(@Nullable String errorMessage) {
                            // The interface's default onError runs first, then the caller's
                            // listener receives the message, which may be null.
                            Geocoder.GeocodeListener.super.onError(errorMessage);
                            listener.onError(errorMessage);
                        }
                    });
        }
    }

    /**
     * From Android Q (API 29), background location is a separate permission, so the array grows
     * from two entries to three.
     */
    public static String[] getLocationPermissions() {
        String[] permissionList = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION};
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            permissionList = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION};
        }
        return permissionList;
    }

    public static boolean isGpsEnabled() {
        LocationManager locationManager = (LocationManager) Utils.getApp().getSystemService(Context.LOCATION_SERVICE);
        // Only GPS is checked here; isLocationServiceAvailable also accepts the network provider.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Returns true only when the joined place names contain Hong Kong in Chinese or English. A
     * country code found in LanguageUtilsCodes.getCodes() returns false at once, as do geocoding
     * errors and empty results, so the Boolean is never null. The geocoder call blocks on every
     * API level.
     */
    public static Boolean isOverseasLocation(double lat, double lng) {
        String language = Locale.getDefault().getLanguage();
        String country = Locale.getDefault().getCountry();
        List<String> locationDesList = new ArrayList<>();
        try {
            StringBuilder cityBuilder = new StringBuilder();
            //逆地址解析
            Geocoder geocoder = new Geocoder(Utils.getApp(), Locale.getDefault());
            List<Address> addresses = geocoder.getFromLocation(lat, lng, 1);
            for (int i = 0; addresses != null && i < addresses.size(); i++) {
                Address address = addresses.get(i);
                //国家代码
                if (!TextUtils.isEmpty(address.getCountryCode()) && LanguageUtilsCodes.getCodes().contains(address.getCountryCode())) {
                    return false;
                }
               // Chinese locales (language or country containing zh) join city then district with
               // no separator, for example locality 香港 and sub-locality 中西區 give 香港中西區. Other
               // locales list parts from smallest to largest, each followed by a space.
               if ((language.toLowerCase().contains("zh")) || (country.toLowerCase().contains("zh"))) {

                    if (!TextUtils.isEmpty(address.getLocality())) {
                        locationDesList.add(address.getLocality());
                    }
                    if (!TextUtils.isEmpty(address.getSubLocality())) {
                        locationDesList.add(address.getSubLocality());
                    }
                    for (String str : locationDesList) {
                        cityBuilder.append(str);
                    }
                } else {
                    if (!TextUtils.isEmpty(address.getSubLocality())) {
                        locationDesList.add(address.getSubLocality());
                    }
                    if (!TextUtils.isEmpty(address.getLocality())) {
                        locationDesList.add(address.getLocality());
                    }
                    if (!TextUtils.isEmpty(address.getSubAdminArea())) {
                        locationDesList.add(address.getSubAdminArea());
                    }
                    if (!TextUtils.isEmpty(address.getAdminArea())) {
                        locationDesList.add(address.getAdminArea());
                    }
                    if (!TextUtils.isEmpty(address.getCountryName())) {
                        locationDesList.add(address.getCountryName());
                    }
                    // With more than three parts only the first two are kept: district, city,
                    // county, state and country become "district city ". Exactly three parts are
                    // all kept.
                    if (locationDesList.size() > 3) {
                        locationDesList = locationDesList.subList(0, 2);
                    }
                    for (String str : locationDesList) {
                        cityBuilder.append(str).append(" ");
                    }
                }
            }
            //香港
            if (cityBuilder.toString().contains("香港") || cityBuilder.toString().contains("Hong Kong")) {
                return true;
            }
        } catch (IOException e1) {
            // A geocoding I/O error falls through to the false below.
            e1.printStackTrace();
        }
        return false;
    }


    /**
     * 检查定位服务可用
     * @return true 定位服务可用 false 定位服务不可用
     */
    public static boolean isLocationServiceAvailable() {

        LocationManager locationManager = (LocationManager) Utils.getApp().getSystemService(Context.LOCATION_SERVICE);
        // Either the network or the GPS provider being enabled counts as available.
        boolean isEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (isEnabled) {
            return true;
        } else {
            LsLog.INSTANCE.e("LocationUtils", "无法定位，请打开定位服务");
            return false;
        }
    }



    /**
     * Used here only to remove locationRunnable when listening stops.
     */
    public static Handler handler;

    /**
     * Posting this runnable reports a change to listener, always with a null Location.
     */
    public static Runnable locationRunnable = () -> {notifyLocationChanged();};

    /**
     * Of these callbacks, this class only calls onLocationChanged.
     */
    public interface OnLocationChangeListener {
        /**
         * 获取上一次的定位信息
         */
        void getLastKnownLocation(Location location);

        /**
         * 当坐标改变时触发
         */
        void onLocationChanged(Location location);

        /**
         * 当 Provider 状态改变时触发
         */
        void onStatusChanged(String provider, int status, Bundle extras);
    }

    public static OnLocationChangeListener listener;



    public static void notifyLocationChanged() {
        if(listener!=null) {
            // Exceptions thrown by the listener are logged and swallowed, so they do not escape
            // into the handler's message loop.
            try {
                listener.onLocationChanged(null);
            }catch (Exception e){
                LsLog.INSTANCE.log("LocationUtils","定位失败 error:"+ e.getMessage());
                e.printStackTrace();
            }
        }
    }

    @RequiresPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
    public static void stopLocationListening() {

        LsLog.INSTANCE.log("LocationUtils","unregister");
        // The pending runnable is removed first so no notification fires after stopping; handler
        // itself is kept, while manager and listener are cleared.
        if (handler!=null) {
            handler.removeCallbacks(locationRunnable);
        }

        if (locationManager != null) {
            locationManager = null;
        }
        if (listener!=null) {
            listener = null;
        }

    }

    /**
     * 地址分割
     *
     * @param address 当前地址
     * @return 分割后的地址
     */
    @Nullable
    public static WeatherHandleData toWeatherHandleData(@NonNull Address address) {

        // Any exception, including the NullPointerException when getCountryCode returns null, is
        // caught and turned into a null result.
        try {

            String countryCode = address.getCountryCode();
            String country = "";
            String city = "";
            String area = "";
            boolean isOverseas = false;
            LsLog.INSTANCE.e("splitLocalAddress", "countryCode : " + countryCode);
            // Any country code other than CN, ignoring case, marks the address overseas.
            if (!countryCode.equalsIgnoreCase("CN")) {
                isOverseas = true;
            }
            String adminArea = address.getAdminArea();//省
            String locality = address.getLocality();//市
            String subLocality = address.getSubLocality();//区

            if (isOverseas) { //国外环境 天气appp显示市,手环显示市
                LsLog.INSTANCE.e("splitLocalAddress", "国外环境，app天气显示市，手环显示市 adminArea : " + adminArea + " locality : " + locality + " subLocality : " + subLocality);
                // Overseas addresses use only the locality; without one there is nothing to show,
                // so null is returned.
                if (TextUtils.isEmpty(locality))
                    return null;
                area = city = locality;

            } else { //国内环境 天气app显示 市+区, 手环显示 区
                LsLog.INSTANCE.e("splitLocalAddress", "国内环境，app天气显示市+区，手环显示区 adminArea:" + adminArea + " locality:" + locality + " subLocality:" + subLocality);
                // Domestic addresses try four cases in order. With admin area Guangdong, locality
                // Shenzhen and sub-locality Nanshan, the first case gives city "Guangdong Nanshan"
                // and area "Nanshan". The second case runs only when the admin area is empty.
                // Without a sub-locality, the third case gives "Shenzhen" for both.
                if (!TextUtils.isEmpty(adminArea) && !TextUtils.isEmpty(subLocality)) { //使用省+区
                    city = adminArea + " " + subLocality;
                    area = subLocality;
                } else if (!TextUtils.isEmpty(locality) && !TextUtils.isEmpty(subLocality)) {
                    city = locality + " " + subLocality;
                    area = subLocality;
                } else if (TextUtils.isEmpty(subLocality) && !TextUtils.isEmpty(locality)) {
                    area = city = locality;
                } else if (TextUtils.isEmpty(locality) && !TextUtils.isEmpty(subLocality)) {
                    area = city = subLocality;
                } else {
                    return null;
                }
            }

            String final_city = city;
            String finalArea = area;

            // country carries the raw country code, such as CN, not a country name.
            country = countryCode;

            WeatherHandleData finalWeatherInfo = new WeatherHandleData(country, final_city, finalArea, isOverseas);
            return finalWeatherInfo;
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }



}
