/*
 * Adapts caller-facing GPS configuration objects to the BLE SDK. Each config is converted into the
 * SDK's GpsParamsConfig bean, the batch is sent over the shared connection, and only the SDK's
 * error code is passed back.
 */
package com.yc.ute.module.component.location;

import androidx.annotation.NonNull;

import com.hihonor.btapi.component.location.GpsParam;
import com.hihonor.btapi.component.location.GpsParamsConfig;
import com.hihonor.btapi.data.Response;
import com.yc.nadalsdk.ble.open.UteBleClient;
import com.yc.nadalsdk.ble.open.UteBleConnection;
import com.yc.ute.utils.GsonUtil;

import java.util.ArrayList;
import java.util.List;

public class LocationManager {
    private static LocationManager instance;
    private String TAG = "LocationManager--";
    private UteBleConnection mUteBleConnection;

    private LocationManager() {
        // The connection is fetched once, when the singleton is first built, and every later call
        // reuses it.
        mUteBleConnection = UteBleClient.getUteBleClient().getUteBleConnection();
    }

    public static synchronized LocationManager getInstance() {
        if (instance == null) {
            instance = new LocationManager();
        }
        return instance;
    }

    @Deprecated
    public Response<GpsParam> getGpsParams() {
        return null;
    }

    public Response<?>setGpsParams(@NonNull List<GpsParamsConfig> paramsList){
        List<com.yc.nadalsdk.bean.GpsParamsConfig> list=new ArrayList<>();
        for(GpsParamsConfig gps:paramsList){
            com.yc.nadalsdk.bean.GpsParamsConfig gpsNerw=GsonUtil.getInstance().fromJson(gps,com.yc.nadalsdk.bean.GpsParamsConfig.class);
            list.add(gpsNerw);
        }
        com.yc.nadalsdk.bean.Response<?> response = mUteBleConnection.setGpsParams(list);
        // The SDK response's data is dropped, so callers get the error code with null data. An
        // empty input list still sends an empty list.
        return  new Response<>(response.getErrorCode(),null);
    }

}
