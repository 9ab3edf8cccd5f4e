package com.yc.ute.utils;

import com.google.gson.Gson;

/**
 * Maps a bean of one layer onto the same-named fields of another (the btapi beans onto the SDK's
 * and back) through JSON. A String is taken as JSON already.
 */
public class GsonUtil {
    private static GsonUtil instance;
    private final Gson gson = new Gson();

    public static synchronized GsonUtil getInstance() {
        if (instance == null) {
            instance = new GsonUtil();
        }
        return instance;
    }

    public <T> T fromJson(Object source, Class<T> clazz) {
        if (source == null) {
            return null;
        }
        String json = source instanceof String ? (String) source : gson.toJson(source);
        return gson.fromJson(json, clazz);
    }
}
