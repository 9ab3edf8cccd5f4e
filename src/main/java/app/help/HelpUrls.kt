/*
 * Builds the addresses of the app's in-app web pages (help, data descriptions, agreements,
 * feedback, guides) from domains kept in local storage. Almost every URL method appends a fixed
 * path under /template/ to getBaseUrl(), which reads the "h5_domain" entry through h5Domain(). The
 * guide pages start instead from the "use_guide_url" entry. Nothing is cached, so each call reads
 * storage again and a domain stored later takes effect on the next call. When an entry is absent,
 * the getters return an empty string, so a URL built on it is the bare path.
 */
package app.help

import android.content.Context
import com.blankj.utilcode.util.Utils
import com.caldatro.lib_common.utils.AppConfig
import com.brarivia.lib_base.utils.SpUtils

object HelpUrls {

    /**
     * Every template URL gets its host from this method. It returns h5Domain() unchanged and adds
     * no slash, so a stored domain that ends in "/" yields a doubled slash before "template".
     */
    fun getBaseUrl(): String {
        return h5Domain()
    }

    /**
     * With a stored domain D this yields D/template/suport-data-desc/sleep-data-desc.html. The
     * other page methods follow the same pattern, each with its own fixed path.
     */
    fun sleepDataDescUrl(): String {
        return "${this.getBaseUrl()}/template/suport-data-desc/sleep-data-desc.html"
    }

    fun sleepDurationDescUrl(): String {
        return "${this.getBaseUrl()}/template/sleep-index-desc/sleep-duration-desc.html"
    }

    fun sleepNapDescUrl(): String {
        return "${this.getBaseUrl()}/template/sleep-index-desc/sleep-nap-desc.html"
    }

    fun sleepTimeDescUrl(): String {
        return "${this.getBaseUrl()}/template/sleep-index-desc/sleep-time-desc.html"
    }

    fun stressDataDescUrl(): String {
        return "${this.getBaseUrl()}/template/suport-data-desc/stress-data-desc.html"
    }

    fun userAgreementUrl(): String {
        return "${this.getBaseUrl()}/template/user-agreement.html"
    }

    fun wakeTimeDescUrl(): String {
        return "${this.getBaseUrl()}/template/sleep-index-desc/wake-time-desc.html"
    }

    fun watchNotFoundHelpUrl(): String {
        return "${this.getBaseUrl()}/template/device-binding/watch-not-find-help.html"
    }


    fun useGuideUrl(): String {
        // Read from the shared local store under "use_guide_url". A missing entry comes back as an
        // empty string rather than null, so callers never receive null.
        return SpUtils.LocalStorage.get<String>("use_guide_url") ?: ""
    }

    /**
     * The host the app asks for its region domain list: a setting of the install, kept in its own
     * store ("app_host", key "domain_list_host"), so logout's clearing of the app's storage leaves it.
     */
    fun getCountryDomain(): String {
        return Utils.getApp().getSharedPreferences("app_host", Context.MODE_PRIVATE).getString("domain_list_host", "") ?: ""
    }

    fun countryDomain(): String {
        // Unlike getCountryDomain, this reads the "country_domain" entry from the shared local
        // store rather than the separate "app_host" preferences.
        return SpUtils.LocalStorage.get<String>("country_domain") ?: ""
    }

    fun getClientInfo(): String {
        // Passes AppConfig.apiHost through unchanged; nothing is read from local storage here.
        return AppConfig.apiHost
    }

    fun h5Domain(): String {
        // Source of getBaseUrl(): the "h5_domain" entry of the shared local store, or an empty
        // string when it is absent.
        return SpUtils.LocalStorage.get<String>("h5_domain") ?: ""
    }

    fun awakeNightDescUrl(): String {
        return "${this.getBaseUrl()}/template/sleep-index-desc/awake-night-desc.html"
    }

    fun bloodOxygenDataDescUrl(): String {
        return "${this.getBaseUrl()}/template/suport-data-desc/blood-oxygen-data-desc.html"
    }

    fun bodyFatScaleNotFoundHelpUrl(): String {
        return "${this.getBaseUrl()}/template/device-binding/body-fat-scale-not-find-help.html"
    }

    fun consumeDataDescUrl(): String {
        return "${this.getBaseUrl()}/template/suport-data-desc/consume-data-desc.html"
    }

    fun dailyActivitiesDataDescUrl(): String {
        return "${this.getBaseUrl()}/template/suport-data-desc/daily-activities-data-desc.html"
    }

    fun deepSleepProportionDescUrl(): String {
        return "${this.getBaseUrl()}/template/sleep-index-desc/deep-sleep-proportion-desc.html"
    }

    fun drinkRemindUrl(): String {
        return "${this.getBaseUrl()}/template/drink-desc/drink-remind.html"
    }

    fun emailCannotReceiveVerificationUrl(): String {
        return "${this.getBaseUrl()}/template/cannot-receive-verification/email-cannot-receive-verification.html"
    }

    fun feedbackTypesListUrl(): String {
        return "${this.getBaseUrl()}/template/feedback/types-list.html"
    }

    fun feedbackHistoryListUrl(): String {
        return "${this.getBaseUrl()}/template/feedback/history-list.html"
    }

    fun getGuideUrl(): String {
        // Alias for useGuideUrl(), on which guideAppUrl() builds.
        return this.useGuideUrl()
    }

    fun guideAppUrl(): String {
        // Appends the fragment "/#/" to the guide URL: with guide URL G the result is G/#/, and
        // with nothing stored it is just "/#/".
        return "${this.getGuideUrl()}/#/"
    }

    fun heartRateDataDescUrl(): String {
        return "${this.getBaseUrl()}/template/suport-data-desc/heart-rate-data-desc.html"
    }

    fun helpDocumentListUrl(): String {
        return "${this.getBaseUrl()}/template/app-help-document/list.html"
    }

    fun helpDocumentDetailUrl(): String {
        return "${this.getBaseUrl()}/template/app-help-document/detail.html"
    }

    fun intelligentPredictionDescUrl(): String {
        return "${this.getBaseUrl()}/template/female-health/intelligent-prediction-desc.html"
    }

    fun lightSleepProportionDescUrl(): String {
        return "${this.getBaseUrl()}/template/sleep-index-desc/light-sleep-proportion-desc.html"
    }

    fun maxMetDataDescUrl(): String {
        return "${this.getBaseUrl()}/template/suport-data-desc/max-met-data-desc.html"
    }

    fun myTargetDataDescUrl(): String {
        return "${this.getBaseUrl()}/template/suport-data-desc/my-target-data-desc.html"
    }

    fun backgroundRunningPermissionUrl(): String {
        return "${this.getBaseUrl()}/template/background-running-permission-new.html"
    }

    fun serverMaintenanceUrl(): String {
        return "${this.getBaseUrl()}/template/server-maintenance.html"
    }

    fun numberStepsDataDescUrl(): String {
        return "${this.getBaseUrl()}/template/suport-data-desc/number-steps-data-desc.html"
    }

    fun pairingFailedHelpUrl(): String {
        return "${this.getBaseUrl()}/template/device-binding/pairing-failed-help.html"
    }

    fun phoneCannotReceiveVerificationUrl(): String {
        return "${this.getBaseUrl()}/template/cannot-receive-verification/phone-cannot-receive-verification.html"
    }

    fun physiologicalPeriodHelpUrl(): String {
        return "${this.getBaseUrl()}/template/female-health/physiological-period-help.html"
    }

    fun privacyPolicyUrl(): String {
        return "${this.getBaseUrl()}/template/privacy-policy.html"
    }

    fun remSleepProportionDescUrl(): String {
        return "${this.getBaseUrl()}/template/sleep-index-desc/rem-sleep-proportion-desc.html"
    }

    fun sportsTypesListUrl(): String {
        return "${this.getBaseUrl()}/template/sports-nouns/types-list.html"
    }

    fun sportsRichTextUrl(): String {
        return "${this.getBaseUrl()}/template/sports-nouns/rich-text.html"
    }

    fun sportsRiskNoticeUrl(): String {
        return "${this.getBaseUrl()}/template/sports-risk-notice.html"
    }
}
