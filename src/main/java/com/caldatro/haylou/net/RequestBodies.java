/*
 * Builds UTF-8 JSON request bodies either from a map, which gets two extra fields, or from any
 * object.
 */
package com.caldatro.haylou.net;

import com.caldatro.haylou.utils.DateUtils2;
import com.caldatro.haylou.utils.JsonUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RequestBodies {
    /**
     * Writes deviceType and timeZone into the caller's own map, overwriting keys of the same name;
     * a null map yields a body with only those two.
     */
    public static RequestBody mapToJsonBody(Map map) {
        if (map == null) {
            map = new HashMap<>();
        }
        map.put("deviceType", "android");
        map.put("timeZone", DateUtils2.getTimeZone());
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.mapToJson(map));
    }

    public static RequestBody objectToJsonBody(Object object) {
        if (object != null){
            // A null object becomes "{}", and unlike mapToJsonBody no deviceType or timeZone is
            // added.
            return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.toJson(object));
        }else{
            return  RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "{}");
        }
    }


}
