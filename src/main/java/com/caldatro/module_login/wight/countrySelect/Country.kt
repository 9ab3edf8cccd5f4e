package com.caldatro.module_login.wight.countrySelect

import android.content.Context
import com.blankj.utilcode.util.GsonUtils
import com.caldatro.lib_common.bean.AppDomain
import com.caldatro.module_login.R
import com.brarivia.lib_base.utils.SpUtils
import com.brarivia.lib_base.utils.net.MmkvKey
import com.google.gson.reflect.TypeToken
import java.util.Locale

/**
 * A country or region of the picker: its name, dialling code (8888 for the unknown region), ISO
 * code (locale), and the API, guide and H5 domains that serve it.
 */
class Country(
    val code: Int,
    val name: String,
    val locale: String,
    val baseUrl: String,
    val useGuideUrl: String,
    val h5Url: String
) : PyEntity {

    override fun getPinyin(): String = name

    companion object {
        private var countries: List<Country>? = null

        fun fromJson(json: String): Country? =
            try {
                GsonUtils.fromJson(json, Country::class.java)
            } catch (e: Exception) {
                null
            }

        /**
         * All countries of the bundled list (ISO code and dialling code; names in the current
         * language), each with the domain the stored domain list gives its ISO code, else the
         * list's default entry (no codes), else the domains stored now (country_domain, h5_domain,
         * use_guide_url). Kept until destroy().
         */
        fun getAll(context: Context, callback: ((Exception) -> Unit)?): List<Country> {
            countries?.let { return it }
            val domains: List<AppDomain> = try {
                GsonUtils.fromJson<List<AppDomain>>(
                    SpUtils.getString(MmkvKey.COUNTRY_DOMAIN_LIST),
                    object : TypeToken<List<AppDomain>>() {}.type
                ) ?: emptyList()
            } catch (e: Exception) {
                callback?.invoke(e)
                emptyList()
            }
            fun country(code: Int, name: String, iso: String): Country {
                val domain = domains.firstOrNull { iso in it.countryCode } ?: domains.firstOrNull { it.countryCode.isEmpty() }
                if (domain == null) {
                    return Country(code, name, iso, SpUtils.getString("country_domain"),
                        SpUtils.getString("use_guide_url"), SpUtils.getString("h5_domain"))
                }
                return Country(code, name, iso, domain.domain, domain.htmlFiveDomain, domain.htmlFiveDomain)
            }
            val list = context.resources.getStringArray(R.array.log_country_codes).map {
                val (iso, dial) = it.split(":")
                country(dial.toInt(), Locale("", iso).displayCountry, iso)
            }.toMutableList()
            list.add(country(8888, context.getString(R.string.log_country_other), ""))
            countries = list
            return list
        }

        /** Drops the cached list (the language or the domains may have changed). */
        fun destroy() {
            countries = null
        }
    }
}
