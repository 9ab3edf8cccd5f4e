/*
 * Builds a lowercase language tag from the app locale, adding a script suffix for Chinese.
 */
package com.caldatro.haylou.service.watch.huawo;

import android.text.TextUtils;

import com.huawo.sdk.bluetoothsdk.BluetoothSDK;

import app.di.BaseControlHelper;
import locale.AppLocale;

import java.util.Locale;

public class LocaleHelper extends BaseControlHelper {
    public static String getLocaleTag() {
        Locale locale = AppLocale.getLocale(BluetoothSDK.getContext());

        String code = locale.getLanguage().toLowerCase();
        // For example, zh_TW or zh_HK gives "zh-Hant", zh_CN gives "zh", and en_US gives "en".
        if ("zh".equalsIgnoreCase(code)) {
            String country = locale.getCountry();
            if (!TextUtils.isEmpty(country) && ("TW".equalsIgnoreCase(country) || "HK".equalsIgnoreCase(country))) {
                code += "-Hant";
            }
        }
        return code;
    }
}
