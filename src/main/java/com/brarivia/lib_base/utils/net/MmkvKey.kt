/*
 * Gathers the string keys under which local storage keeps the first-install flag, login and
 * refresh tokens, domain settings, the country domain list and the guide URL.
 */
package com.brarivia.lib_base.utils.net

/**
 * 本地存储的 key
 *
 */
interface MmkvKey {
    companion object {
        const val NOT_FIRST_INSTALL = "notFirstInstall"

        //用户信息
        const val ACCESS_TOKEN: String = "accessToken" //登录令牌
        const val REFRESH_TOKEN = "refreshToken"//刷新令牌

        //域名管理
        const val H5_DOMAIN: String = "h5_domain"
        const val COUNTRY_DOMAIN: String = "country_domain"

        const val COUNTRY_DOMAIN_LIST: String = "country_domain_list"

        const val USE_GUIDE_URL: String = "use_guide_url"
    }
}
