/*
 * Translates the app's current locale into the language code string the watch expects. A fixed
 * table, filled once when the object is first used, maps locale keys to hyphenated codes. A key is
 * either a bare language such as "de" or a language and country joined by an underscore such as
 * "pt_BR". getSysLanguage builds both key forms from AppLocale and looks them up in that order.
 * The table is a public mutable map, so runtime changes to it affect every later lookup.
 */
package com.caldatro.haylou.service.watch.nadal.utils

import android.text.TextUtils
import com.caldatro.haylou.app.HyApplication
import logging.Logger
import locale.AppLocale

object NadalLanguageUtil {
    @JvmField
    val localeMap = mutableMapOf<String, String>()
    /**
     * A country-specific entry changes the result only when its value differs from its bare
     * language, as with "pt_BR" giving "pt-BR" while "pt" gives "pt-PT".
     */
    init {
        localeMap["en"] = "en-GB"
        localeMap["zh"] = "zh-CHS"
        localeMap["zh_CN"] = "zh-CHS"
        localeMap["zh_TW"] = "zh-HK"
        localeMap["zh_HK"] = "zh-HK"
        localeMap["ar"] = "ar-AE"
        localeMap["ar_EG"] = "ar-AE"
        localeMap["ar_IL"] = "ar-AE"
        localeMap["sr"] = "sr-RS"
        localeMap["bg"] = "bg-BG"
        localeMap["cs"] = "cs-CZ"
        localeMap["cs_CZ"] = "cs-CZ"
        localeMap["dk"] = "dk-DK"
        localeMap["da"] = "dk-DK"
        localeMap["de"] = "de-DE"
        localeMap["de_AT"] = "de-DE"
        localeMap["de_LI"] = "de-DE"
        localeMap["de_CH"] = "de-DE"
        localeMap["el"] = "el-GR"
        localeMap["el_GR"] = "el-GR"
        localeMap["es"] = "es-ES"
        localeMap["es_ES"] = "es-ES"
        localeMap["es_US"] = "es-US"
        localeMap["es_CO"] = "es-US"
        localeMap["fi"] = "fi-FI"
        localeMap["fr"] = "fr-FR"
        localeMap["fr_BE"] = "fr-FR"
        localeMap["fr_CA"] = "fr-FR"
        localeMap["fr_FR"] = "fr-FR"
        localeMap["fr_CH"] = "fr-FR"
        localeMap["hr"] = "hr-HR"
        localeMap["hu"] = "hu-HU"
        localeMap["id"] = "id-ID"
        localeMap["in_ID"] = "id-ID"
        localeMap["it"] = "it-IT"
        localeMap["it_IT"] = "it-IT"
        localeMap["it_CH"] = "it-IT"
        localeMap["he"] = "he-IL"
        localeMap["iw"] = "he-IL"
        localeMap["ms"] = "ms-MY"
        localeMap["no"] = "nb-NO"
        localeMap["nl"] = "nl-NL"
        localeMap["nl_BE"] = "nl-NL"
        localeMap["nl_NL"] = "nl-NL"
        localeMap["pl"] = "pl-PL"
        localeMap["pl_PL"] = "pl-PL"
        localeMap["pt_BR"] = "pt-BR"
        localeMap["pt"] = "pt-PT"
        localeMap["pt_PT"] = "pt-PT"
        localeMap["ro"] = "ro-RO"
        localeMap["ro_RO"] = "ro-RO"
        localeMap["ru"] = "ru-RU"
        localeMap["ru_RU"] = "ru-RU"
        localeMap["sk"] = "sk-SK"
        localeMap["sk_SK"] = "sk-SK"
        localeMap["sl"] = "sl-SI"
        localeMap["sv"] = "sv-SE"
        localeMap["sv_FI"] = "sv-SE"
        localeMap["th"] = "th-TH"
        localeMap["th_TH"] = "th-TH"
        localeMap["tr"] = "tr-TR"
        localeMap["tr_TR"] = "tr-TR"
        localeMap["uk"] = "uk-UA"
        localeMap["uk_UA"] = "uk-UA"
        localeMap["vi"] = "vi-VN"
        localeMap["vi_VN"] = "vi-VN"
        localeMap["hi"] = "hi-IN"
        localeMap["lt"] = "lt-LT"
        localeMap["lv"] = "lv-LV"
        localeMap["et"] = "et-EE"
        localeMap["mk"] = "mk-MK"
        localeMap["en_PH"] = "en-PH"
        localeMap["fa"] = "fa-IR"
        localeMap["bn"] = "bn-BD"
        localeMap["my"] = "my-RU"
    }

    /**
     * Maps the system locale to the watch's language code: first by "language_country",
     * then by language alone, otherwise English.
     */
    fun getSysLanguage ():String {
        val language = AppLocale.getLocale(HyApplication.mApp).getLanguage()
        Logger.log("NadalLanguageUtil","getSysLanguage sysLanguage : $language")
        // An empty language skips the country lookup entirely.
        return if (TextUtils.isEmpty(language)) {
            // The !! here and below depends on the "en" entry staying in the map; removing it
            // makes this throw.
            localeMap["en"]!!
        } else {
            val country = AppLocale.getLocale(HyApplication.mApp).getCountry()
            Logger.log("NadalLanguageUtil", "getSysLanguage country : $country")
            // For en_PH the key "en_PH" matches and yields "en-PH"; for en_US no such key exists,
            // so the bare "en" yields "en-GB". An empty country gives a key such as "fr_", which
            // never matches and falls through to the language lookup.
            val key = "${language}_${country}"
            Logger.log("NadalLanguageUtil", "getSysLanguage key : $key")
            return if (localeMap.containsKey(key)) {
                Logger.log("NadalLanguageUtil", "getSysLanguage contains key : ${localeMap[key]!!}")
                localeMap[key]!!
            } else {
                if (localeMap.containsKey(language)) {
                    Logger.log(
                        "NadalLanguageUtil",
                        "getSysLanguage contains sysLanguage : ${localeMap[language]!!}"
                    )
                    localeMap[language]!!
                } else {
                    Logger.log("NadalLanguageUtil", "getSysLanguage else en : ${localeMap["en"]!!}")
                    // Unlisted languages, such as "ja", end up here and get "en-GB".
                    localeMap["en"]!!
                }
            }
        }
    }



}
