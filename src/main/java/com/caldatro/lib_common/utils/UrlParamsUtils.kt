/*
 * Rebuilds a URL so that its query carries appId, lang and phoneModel, and, for item URLs, also
 * itemKey. Both builders parse the existing query into a HashMap, overwrite the fixed keys, then
 * join base, '?' and key=value pairs with '&'. The append* methods only forward to the build*
 * methods.
 */
package com.caldatro.lib_common.utils

/**
 * 链接参数拼接工具类
 */
object UrlParamsUtils {
    /**
     * 组合通用参数
     */
    fun appendCommonParams(url: String): String {
        return buildCommonUrl(url)
    }

    /**
     * 组合标记参数
     */
    fun appendItemParams(url: String, flag: String): String {
        return buildItemUrl(url, flag)
    }

    /**
     * 拼接通用参数
     */
    fun buildCommonUrl(urlMain: String): String {
        var urlMain = urlMain
        val paramsOld = HashMap<String, String>()
        // Only the text between the first and second '?' is parsed. Pairs without '=' are dropped.
        // A value containing '=' is kept whole.
        val listUrlMain = urlMain.split("?")
        if (listUrlMain.size > 1) {
            val urlOldRight = listUrlMain[1]
            val element = urlOldRight.split("&")
            for (index in element.indices) {
                val elementTemp = element[index]
                val entry = elementTemp.split("=", limit = 2)
                if (entry.size > 1) {
                    paramsOld[entry[0]] = entry[1]
                }
            }
        }
        // A "zh" language with region TW or HK (case-insensitive) becomes "tw". With any other
        // region or none, the value from getSysLanguage is kept.
        var loc = LanguageUtils.getSysLanguage()
        if ("ZH".equals(loc, ignoreCase = true)) {
            val regionCode = RegionUtils.getRegion()
            if (!regionCode.isNullOrEmpty()) {
                if ("TW".equals(regionCode, true) || "HK".equals(regionCode, true)) {
                    loc = "tw"
                }
            }
        }
        val app = DeviceInfoProvider
        // The fixed keys are set after parsing, so they replace parameters of the same name
        // already in the URL.
        paramsOld["appId"] = app.getAppFlavor()
        paramsOld["lang"] = loc
        paramsOld["phoneModel"] = app.getBrandUpper()
        val param = StringBuffer()
        // Only the part before the first '?' is kept as the base, and text after a second '?' is
        // not carried over.
        param.append(listUrlMain[0])
        param.append("?")
        // HashMap order is unspecified, so the output parameter order may differ from the input.
        // Keys and values are written exactly as stored.
        for (key in paramsOld.keys) {
            param.append("$key=${paramsOld[key]}")
            param.append("&")
        }
        val link = param.toString()
        // There are always at least three pairs, so removing the last char always drops a trailing
        // '&'. For example, "h/p?x=1&y" becomes "h/p?" with x=1, appId, lang and phoneModel in map
        // order, and y is gone.
        urlMain = link.substring(0, link.length - 1)

        return urlMain
    }

    /**
     * 拼接链接和itemKey
     */
    fun buildItemUrl(urlMain: String, flag: String): String {
        var urlMain = urlMain
        val paramsOld = HashMap<String, String>()
        val listUrlMain = urlMain.split("?")
        if (listUrlMain.size > 1) {
            val urlOldRight = listUrlMain[1]
            val element = urlOldRight.split("&")
            for (index in element.indices) {
                val elementTemp = element[index]
                val entry = elementTemp.split("=", limit = 2)
                if (entry.size > 1) {
                    paramsOld[entry[0]] = entry[1]
                }
            }
        }
        var loc = LanguageUtils.getSysLanguage()
        if ("ZH".equals(loc, ignoreCase = true)) {
            val regionCode = RegionUtils.getRegion()
            if (!regionCode.isNullOrEmpty()) {
                if ("TW".equals(regionCode, true) || "HK".equals(regionCode, true)) {
                    loc = "tw"
                }
            }
        }
        // itemKey overwrites any itemKey already in the URL.
        paramsOld["itemKey"] = flag
        val app = DeviceInfoProvider
        paramsOld["appId"] = app.getAppFlavor()
        paramsOld["lang"] = loc
        paramsOld["phoneModel"] = app.getBrandUpper()
        val param = StringBuffer()
        param.append(listUrlMain[0])
        param.append("?")
        for (key in paramsOld.keys) {
            param.append("$key=${paramsOld[key]}")
            param.append("&")
        }
        val link = param.toString()
        // As above, the final char is always the trailing '&'.
        return link.substring(0, link.length - 1)
    }
}
