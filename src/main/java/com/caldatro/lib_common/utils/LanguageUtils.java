/*
 * Returns the default locale's language code, logging it and using "en" when the code is empty.
 */
package com.caldatro.lib_common.utils;

import android.text.TextUtils;

import com.brarivia.lib_base.utils.LsLog;

import java.util.Locale;

public class LanguageUtils {

    public static String getSysLanguage() {
        String language = Locale.getDefault().getLanguage();
        LsLog.INSTANCE.log("LanguageUtil","getSysLanguage : "+language);
        if (TextUtils.isEmpty(language)) language = "en";
        return language;
    }


}
