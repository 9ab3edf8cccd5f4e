/*
 * Shows the launch screen, then after two seconds sends the user to the home, login or protocol
 * screen and closes. On Android 12 and later the system splash stays up while mKeepOnAtomicBool is
 * true, and finish clears it, so the splash lasts until routing. init also starts the domain-list
 * fetch alongside the delayed routing.
 */
package com.caldatro.hayloufun

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import androidx.core.splashscreen.SplashScreen
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.maps.MapsInitializer
import app.help.HelpUrls
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.lib_base.utils.TokenStorage
import com.brarivia.lib_base.utils.SpUtils
import com.brarivia.lib_base.utils.appScope
import com.brarivia.lib_base.utils.logTag
import com.brarivia.lib_base.utils.net.MmkvKey
import com.caldatro.hayloufun.repository.AppRepository
import com.caldatro.module_login.wight.countrySelect.Country
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.jessyan.autosize.internal.CancelAdapt
import logging.Logger
import java.util.concurrent.atomic.AtomicBoolean

@Route(path = "/app/LaunchActivity")
@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseActivity(com.brarivia.nadai.R.layout.activity_start), CancelAdapt {

    private val mKeepOnAtomicBool  = AtomicBoolean(true)//keeps the splash screen visible until finish()


    private fun checkUserData(): Boolean {
        val country_domain = SpUtils.getStringOrDefault("country_domain", "")
        val use_guide_url = SpUtils.getStringOrDefault("use_guide_url", "")
        val h5_domain = SpUtils.getStringOrDefault("h5_domain", "")
        val account = SpUtils.getStringOrDefault("account", "")
        val countryCode = SpUtils.getStringOrDefault("countryCode", "")
        // True only when all five stored values are non-empty; missing keys read as empty strings.
        val result =
            !TextUtils.isEmpty(country_domain) && !TextUtils.isEmpty(use_guide_url) && !TextUtils.isEmpty(
                h5_domain
            ) && !TextUtils.isEmpty(account) && !TextUtils.isEmpty(countryCode)
        Logger.i("SplashActivity", "checkUserData result:$result")
        return result
    }

    private fun initData() {

        // When other activities sit below this one in its task, it closes without routing, so the
        // screen below stays in view.
        if (!isTaskRoot()) {
            finish()
            return
        }

        MapsInitializer.updatePrivacyShow(this, true, true)
        MapsInitializer.updatePrivacyAgree(this, true)

        val isNotFirstInstall = SpUtils.getBoolean("notFirstInstall")
        Logger.i(logTag(), "isNotFirstInstall:$isNotFirstInstall")
        // Returning users (flag set or full account data stored) go home with a token and to login
        // without one; everyone else sees the protocol screen first.
        if (isNotFirstInstall || checkUserData()) {
            val token = TokenStorage.accessToken()
            LogUtils.e(
                logTag(), "getShotToken().isNotEmpty():${token.isNotEmpty()}"
            )
            if (token.isNotEmpty()) {
                Logger.i("SplashActivity", "token.isNotEmpty()")
                ARouter.getInstance().build("/app/HomeActivity").navigation()
            } else {
                Logger.i("SplashActivity", "token.isNotEmpty() else")
                ARouter.getInstance().build("/login/LoginActivity").navigation()
            }
            finish()
        } else {
            ARouter.getInstance().build("/login/ProtocolActivity").navigation()
            finish()
        }
    }


    override fun finish() {
        // Clearing the flag lets the system splash dismiss; after the first call compareAndSet
        // leaves it unchanged.
        mKeepOnAtomicBool.compareAndSet(true, false)
        super.finish()
    }

    /**
     * The region list (Country.getAll) takes each region's domains from the list that the app's
     * domain-list host answers, built at once so that it outlives a logout in this process; with no
     * host set there is no server to ask.
     */
    private fun saveAppDomains() {
        if (HelpUrls.getCountryDomain().isEmpty()) return
        appScope().launch {
            // A thrown error becomes null, so a failed request is skipped like an unsuccessful
            // reply.
            val reply = runCatching { AppRepository().getAppDomain() }.getOrNull()
            if (reply?.isSuccess == true) {
                SpUtils.put(MmkvKey.COUNTRY_DOMAIN_LIST, GsonUtils.toJson(reply.data))
                // The JSON is saved before Country is reset and reloaded, so the reload can read
                // the new list.
                Country.destroy()
                Country.getAll(this@SplashActivity, null)
            }
        }
    }

    override fun init() {
        saveAppDomains()
        // Routing waits 2000 ms, and launchWhenCreated suspends the block while the lifecycle is
        // below CREATED.
        lifecycleScope.launchWhenCreated {
            delay(2000)
            initData()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // SDK 31 is Android 12; the splash is installed before super.onCreate, and its keep-on
        // condition is checked until the flag turns false.
        if (Build.VERSION.SDK_INT >= 31) {
            SplashScreen.installSplashScreen(this)
                .apply {
                    setKeepOnScreenCondition {
                        mKeepOnAtomicBool.get()
                    }
                }
        }
        super.onCreate(savedInstanceState)
    }


}
