/*
 * Checks three ways the phone's locale reaches the linked watch. A locale-change broadcast sends
 * the new language. The region in the qualifiers sets the watch's date format. A language chosen
 * in the settings list has its package downloaded from the app server and sent to the watch as
 * bytes. The class runs in English, so any other language is a change.
 */
package com.caldatro.haylou.service.watch.nadal

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import appserver.AppServer
import appserver.SettingArea
import com.google.gson.Gson
import com.brarivia.lib_base.utils.SpUtils
import com.caldatro.haylou.service.watch.WatchLinkRule
import com.caldatro.haylou.utils.ProjectInfoHelper
import com.caldatro.module_device.HostActivity
import com.caldatro.module_device.R
import com.caldatro.module_device.setting.fragment.LanguageListFragment
import com.yc.ute.WatchRun
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.security.MessageDigest

/** The watch follows the phone's language and date order, and a language package chosen in the settings reaches it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "en")
class WatchLocaleTest {
    @get:Rule
    val link = WatchLinkRule()

    private val watch get() = link.watch
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun thePhonesNewLanguageIsSentToTheWatch() {
        // The qualifiers change first, so the broadcast arrives when the configuration already
        // reads German.
        RuntimeEnvironment.setQualifiers("de")

        app.sendBroadcast(Intent(Intent.ACTION_LOCALE_CHANGED))

        // 5 is the watch's code for German
        WatchRun.await { watch.get("language") == 5 }
    }

    @Test
    @Config(qualifiers = "en-rGB")
    fun theWatchShowsDatesInThePhonesOrder() {
        // day first (dd/MM/yyyy) is the watch's date format 3
        WatchRun.await { watch.get("timeDisplay")?.let { Gson().toJsonTree(it).asJsonObject["dateFormat"].asInt } == 3 }
    }

    @Test
    fun aLanguageChosenInTheSettingsHasItsPackageSentToTheWatch() {
        val pack = "de language package".toByteArray()
        val server = AppServer.get()
        // Package bytes are served for de.bin only; any other name gets no reply.
        server.get("langpacks/") { name -> if (name == "de.bin") AppServer.Reply("application/octet-stream", pack) else null }
        // the bound watch's project, kept on connect
        SpUtils.LocalStorage.putString("fb_device_projectNo", "P-LANG")
        val project = ProjectInfoHelper.getProjectNo()
        // The published checksum is the lowercase hex MD5 of the exact bytes served, two digits
        // per byte.
        val md5 = MessageDigest.getInstance("MD5").digest(pack).joinToString("") { "%02x".format(it) }
        server.area(SettingArea::class.java).apply {
            offerLanguage(project, "en", "English")
            offerLanguage(project, "de", "Deutsch")
            // Only German gets a package; English is offered without one.
            publishPackage(project, "de", "de.bin", server.url() + "langpacks/de.bin", md5)
        }
        val list = Robolectric.buildActivity(HostActivity::class.java, Intent(app, HostActivity::class.java)
            .putExtra(HostActivity.FRAGMENT_NAME, LanguageListFragment::class.java.canonicalName)).setup().get()
            .findViewById<RecyclerView>(R.id.rv_language)
        // Two rows appear once the list has loaded, one per offered language.
        WatchRun.await { list.adapter?.itemCount == 2 }
        // Measuring and laying out the list creates its row views, which
        // findViewHolderForAdapterPosition needs.
        list.measure(0, 0); list.layout(0, 0, 1000, 3000)

        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(com.brarivia.lib_base.utils.R.id.common_dialog_confirm).performClick()
        // The confirm starts another activity, and it is built here from the intent the app
        // started.
        val sync = Robolectric.buildActivity(HostActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()

        WatchRun.await { sync.isFinishing }
        assertEquals("100%", sync.findViewById<TextView>(R.id.j).text.toString())
        // The watch's firmware slot holds exactly the served bytes, and the chosen code is stored
        // as the last language.
        assertArrayEquals(pack, watch.getFile("firmware"))
        assertEquals("de", SpUtils.LocalStorage.getString("haylou_watch_last_language"))
    }
}
