package app.help

import com.brarivia.lib_base.utils.SpUtils
import com.blankj.utilcode.util.Utils
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Help pages are built on the stored H5 domain, read again on every call. */
@RunWith(RobolectricTestRunner::class)
class HelpUrlsTest {

    @Before
    fun setUp() {
        Utils.init(RuntimeEnvironment.getApplication())
    }

    @Test
    fun pagesFollowTheStoredDomain() {
        assertEquals("/template/user-agreement.html", HelpUrls.userAgreementUrl())

        SpUtils.LocalStorage.put("h5_domain", "http://127.0.0.1:8080")
        assertEquals("http://127.0.0.1:8080/template/user-agreement.html", HelpUrls.userAgreementUrl())
        assertEquals(
            "http://127.0.0.1:8080/template/sleep-index-desc/sleep-duration-desc.html",
            HelpUrls.sleepDurationDescUrl()
        )
        // The guide page has its own key and does not follow the domain.
        assertEquals("", HelpUrls.useGuideUrl())

        SpUtils.LocalStorage.put("h5_domain", "http://127.0.0.1:9090")
        assertEquals("http://127.0.0.1:9090/template/suport-data-desc/stress-data-desc.html", HelpUrls.stressDataDescUrl())
    }
}
