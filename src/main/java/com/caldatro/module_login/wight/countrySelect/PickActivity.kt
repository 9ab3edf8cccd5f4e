/*
 * Shows a searchable list of countries indexed by letter, returns the one the user picks, and
 * suggests a country from the device's location. init loads every Country into allCountries and
 * copies it into selectedCountries, which CAdapter renders and the search box refilters in place.
 * Once location permission is granted, getLocation runs requestLocation to get a fix.
 * handleLocation then reverse-geocodes that fix, matches the result to a Country and sets
 * recommendCountries and the recommendation text on the main thread. Tapping a row or the
 * recommendation sets selectCountry and enables the next button, which returns the choice as JSON
 * under the "country" extra with RESULT_OK.
 */
package com.caldatro.module_login.wight.countrySelect

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.hjq.permissions.XXPermissions
import com.caldatro.haylou.utils.map.location.ILocation
import com.caldatro.lib_common.base.ITitleBarLayout
import com.caldatro.lib_common.permission.LocationPermissionInterceptor
import com.caldatro.lib_common.utils.LocationProvider
import com.caldatro.lib_common.utils.LocationUtils
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.lib_room.table.LatlngPoint
import com.caldatro.module_login.databinding.ActivityPickBinding
import com.brarivia.lib_base.ext.showToast
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.lib_base.utils.logTag
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger
import res.ColorIds
import app.res.LayoutIds
import res.StringResources
import app.res.ViewIds
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class PickActivity : BaseActivity(LayoutIds.activity_pick) {
    private val mBinding by viewBinding(ActivityPickBinding::bind)

    private var side: SideBar? = null
    private var ivSelect: ImageView? = null
    /**
     * CAdapter is built over this list, and both the search filter and the recommend click mutate
     * it, so the adapter must be refreshed after each change.
     */
    private val selectedCountries = ArrayList<Country>()
    /**
     * Full country list, loaded in init; the search filter and the location match both read from
     * it rather than from the filtered list.
     */
    val allCountries = ArrayList<Country>()

    /**
     * Current choice: rows and the recommend tick compare against it by name, and the next button
     * returns it.
     */
    private var selectCountry: Country? = null
    /**
     * Country matched from the device location by handleLocation; while it is null, the recommend
     * row asks for permission again instead of selecting anything.
     */
    var recommendCountries: Country? = null

    /**
     * Cached fix: requestLocation reuses it when set, and stopLocation clears it.
     */
    private var mLocation: LatlngPoint? = null
    private var mThirdLocation: ILocation? = null

    override fun init() {
        setStatusBarColor(ColorIds.white, false)
        val rv = findViewById<View>(ViewIds.rv_pick) as RecyclerView
        side = findViewById<View>(ViewIds.side) as SideBar
        val etSearch = findViewById<View>(ViewIds.et_search) as EditText
        val tvLetter = findViewById<View>(ViewIds.tv_letter) as TextView
        ivSelect = findViewById(ViewIds.ivSelect)
        allCountries.clear()
        allCountries.addAll(Country.getAll(this, null))
        selectedCountries.clear()
        // Every country is shown at first.
        selectedCountries.addAll(allCountries)
        val adapter = CAdapter(selectedCountries)
        val layoutManager = LinearLayoutManager(this)
        rv.layoutManager = layoutManager
        rv.adapter = adapter

        mBinding.titleBar.setTitle(
            resources.getString(StringResources.log_select_region),
            ITitleBarLayout.POSITION.LEFT
        )
        // 权限
        requestLocationPermission()

        mBinding.llRecommend.setOnClickListener {
            // With no location match yet, a tap asks for permission again, which restarts the
            // lookup if permission is granted.
            if (recommendCountries == null) {
                requestLocationPermission()
                return@setOnClickListener
            }
            // Appends the recommended entry to the shown list, then marks it selected and redraws
            // both the list and the recommend tick.
            selectedCountries.add(recommendCountries!!)
            mBinding.tvNext.isEnabled = true
            selectCountry = recommendCountries
            updateRecommendSelect()
            adapter.notifyDataSetChanged()
        }

        mBinding.tvNext.setOnClickListener {
            // Does nothing until a country is chosen; the caller receives the Country serialized
            // by Gson.
            selectCountry?.let {
                val intent = Intent()
                intent.putExtra("country", GsonUtils.toJson(it))
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }

        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // Rebuilds the shown list from allCountries. Names match without regard to case and
            // codes match as substrings of the decimal number, so a query of 4 keeps codes 44 and
            // 49 alike, and an empty query keeps everything.
            override fun afterTextChanged(s: Editable) {
                val trim = s.toString()
                selectedCountries.clear()
                allCountries.forEach {
                    if (it.name.lowercase()
                            .contains(trim.lowercase()) || it.code.toString().contains(trim)
                    ) {
                        selectedCountries.add(it)
                    }
                }
                adapter.update(selectedCountries)
            }
        })

        // Appends a # index after the side bar's existing letters.
        side?.addIndex("#", side!!.indexes.size)
        side?.setOnLetterChangeListener(object : SideBar.OnLetterChangeListener {
            override fun onLetterChange(letter: String) {
                tvLetter.visibility = View.VISIBLE
                tvLetter.text = letter
                val position = adapter.getLetterPosition(letter)
                // -1 means the adapter has no header for that letter, so the list stays where it
                // is.
                if (position != -1) {
                    layoutManager.scrollToPositionWithOffset(position, 0)
                }
            }

            override fun onReset() {
                tvLetter.visibility = View.GONE
            }
        })
    }

    override fun onDestroy() {
        // Runs before stopLocation, which sets mThirdLocation to null and would otherwise turn
        // this call into a no-op.
        mThirdLocation?.onDestroy(this)
        stopLocation()
        super.onDestroy()
    }

    /**
     * Renders PyEntity items as two kinds of holder: country rows and letter headers.
     */
    inner class CAdapter(entities: MutableList<out PyEntity?>?) :
        PyAdapter<RecyclerView.ViewHolder>(entities) {
        override fun onCreateHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return VH(layoutInflater.inflate(LayoutIds.log_item_country_large_padding, parent, false))
        }

        override fun onCreateLetterHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return LetterHolder(layoutInflater.inflate(LayoutIds.item_letter, parent, false))
        }

        override fun onBindHolder(holder: RecyclerView.ViewHolder?, entity: PyEntity?, position: Int) {
            val vh = holder as VH
            val w: Country = entity as Country
            vh.tvName.text = w.name
            // The entry with code 8888 is shown without a dialing code; the others get a + prefix,
            // so 44 becomes +44.
            vh.tvCode.text = if (w.code != 8888) "+" + w.code else ""
            // Selection is matched by name, not by object identity.
            vh.ivSelect.visibility = if (selectCountry?.name == w.name) View.VISIBLE else View.GONE
            vh.itemView.setOnClickListener {
                mBinding.tvNext.isEnabled = true
                selectCountry = w
                updateRecommendSelect()
                // A full refresh is needed because the row that was ticked before must also lose
                // its tick.
                notifyDataSetChanged()
            }
        }

        override fun onBindLetterHolder(
            holder: RecyclerView.ViewHolder?,
            entity: LetterEntity?,
            position: Int
        ) {
            val holder1: LetterHolder = holder as LetterHolder
            holder1.textView.text = entity?.letter?.uppercase(Locale.getDefault())
            // The first header's letter becomes the side bar's current letter.
            if (position == 0) {
                side!!.setLetter(entity?.letter?.uppercase(Locale.getDefault()))
            }
        }
    }

    /**
     * When isDarkMode is false, SYSTEM_UI_FLAG_LIGHT_STATUS_BAR makes the status bar icons draw
     * dark over the light colour; both branches let the layout extend under the status bar.
     */
    private fun setStatusBarColor(@ColorRes statusColor: Int, isDarkMode: Boolean) {
        if (isDarkMode) {
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        } else {
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
        window.statusBarColor = resources.getColor(statusColor)
    }

    fun updateRecommendSelect() {
        ivSelect?.visibility =
            if (selectCountry?.name == recommendCountries?.name) View.VISIBLE else View.GONE
    }

    @SuppressLint("MissingPermission")
    private fun stopLocation() {
        // Cancels the pending request and the listeners, and clears the cached fix so the next
        // requestLocation fetches a fresh one; exceptions are only printed.
        try {
            requestJob?.cancel()
            mThirdLocation?.stopLocation()
            LocationUtils.stopLocationListening()
            mLocation = null
            requestJob = null
            mThirdLocation = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private var requestJob: Job? = null

    @SuppressLint("MissingPermission")
    private fun requestLocation(onSuccess: ((LatlngPoint) -> Unit)? = null, onTimeout: (() -> Unit)? = null): Job {
        return lifecycleScope.launch(Dispatchers.IO) {
            // 获取定位结果
            Logger.log("requestLocation start")

            // A cached fix skips the lookup and returns before stopLocationUpdates.
            mLocation?.let {
                onSuccess?.invoke(it)
                return@launch
            }
            val locationProvider = LocationProvider(Utils.getApp())
            val location = locationProvider.getCurrentLocation()
            Logger.log("requestLocation start location $location")
            if (location != null) {
                val point = LatlngPoint(location.latitude, location.longitude)
                mLocation = point
                onSuccess?.invoke(point)
            } else {
                // A null result from getCurrentLocation is reported through onTimeout.
                lifecycleScope.launch(Dispatchers.Main) {
                    onTimeout?.invoke()
                }
            }
            // 停止位置更新
            locationProvider.stopLocationUpdates()
        }
    }

    fun getLocation() {
        // Cancels any earlier request job before starting a new one.
        requestJob?.cancel()
        // With location services off, a toast is shown and the recommendation text is left
        // unchanged.
        if (!LocationUtils.isLocationServiceAvailable()) {
            showToast(getString(resource.StringResources.common_unable_locate))
            return
        }
        // On success, listeners are stopped and the fix goes to handleLocation; on failure,
        // loading is dismissed and the failure text is shown.
        requestJob = requestLocation(onSuccess = { latlngPoint ->
            Logger.log("requestLocation success location $latlngPoint")
            stopLocation()
            handleLocation(latlngPoint)
        }, onTimeout = {
            dismissLoading()
            stopLocation()
            mBinding.tvRecommend.text = getString(StringResources.log_country_select_location_fail)
        })
    }

    /**
     * Reverse-geocodes the fix on IO and picks the recommended Country, writing views only inside
     * withContext(Main).
     */
    @SuppressLint("MissingPermission")
    private fun handleLocation(latLng: LatlngPoint): Job = lifecycleScope.launch(Dispatchers.IO) {
        val lat = latLng.latitude
        val lng = latLng.longitude

        // Below API 33 the address is fetched synchronously. From API 33 (TIRAMISU), Geocoder's
        // listener callback is bridged into this coroutine with suspendCoroutine, which resumes
        // with the first address, or with null when the result is empty or an error occurs.
        val address = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            LocationUtils.getAddress(lat, lng).apply {
                Logger.logWithTag(
                    "bleRequest , 选择地区",
                    "app定位地区:${this@apply}"
                )
                LocationUtils.stopLocationListening()
            }
        } else {
            suspendCoroutine<Address?> { sus ->
                LocationUtils.getAddressAsync(
                    lat,
                    lng,
                    object : Geocoder.GeocodeListener {
                        override fun onGeocode(addresses: List<Address>) {
                            if (addresses.isNotEmpty()) {
                                Logger.logWithTag(
                                    "bleRequest , 选择地区",
                                    "app定位地区 LocationUtils.getAddress TIRAMISU :${addresses.first()}"
                                )
                                sus.resume(addresses.first())
                            } else {
                                sus.resume(null)
                            }
                            LocationUtils.stopLocationListening()
                        }

                        override fun onError(errorMessage: String?) {
                            super.onError(errorMessage)
                            Logger.errorWithTag("bleRequest , 选择地区", "app定位地区 errorMessage : $errorMessage")
                            sus.resume(null)
                            LocationUtils.stopLocationListening()
                        }
                    }
                )
            }
        }
        Logger.logWithTag(logTag(this), "getAddress address is address $address")
        // No address means the failure text is shown and no recommendation is set.
        if (address == null) {
            withContext(Dispatchers.Main) {
                mBinding.tvRecommend.text = getString(StringResources.log_country_select_location_fail)
            }
        } else {
            val isHK = LocationUtils.isOverseasLocation(lat, lng)
            // Falls back to the address locale's country when the geocoder gives no country code.
            var countryCode = address.countryCode ?: address.locale.country
            // A missing country name becomes __, which equals legalCode below, so __ is shown as
            // the recommendation text and recommendCountries is left unchanged.
            val countryName = address.countryName ?: "__"
            val legalCode = "__"

            Logger.logWithTag(logTag(this), "address.countryName:${address.countryName}")
            Logger.logWithTag(logTag(this), "address.isHK:$isHK")
            Logger.logWithTag(logTag(this), "address.countryCode:$countryCode")
            Logger.logWithTag(logTag(this), "address.locale:${address.locale}")

            withContext(Dispatchers.Main) {
                // 未知地区
                val unknown = allCountries.first { it.code == 8888 }
                // When isOverseasLocation returns true, the entry with locale HK is recommended,
                // or the fallback entry if there is none.
                if (isHK) {
                    val country = allCountries.find { it.locale == "HK" }
                    if (country == null) {
                        recommendCountries = unknown
                        mBinding.tvRecommend.text =
                            String.format(unknown.name + " ${getString(StringResources.log_country_select_location_recommend)}")
                    } else {
                        recommendCountries = country
                        mBinding.tvRecommend.text =
                            String.format(country.name + " +" + country.code + " " + getString(
                                StringResources.log_country_select_location_recommend
                            ))
                    }
                } else {
                    if (countryName == legalCode) {
                        mBinding.tvRecommend.text = legalCode
                    } else {
                        // A country name of exactly unknown is treated as a failed lookup.
                        if (countryName == "unknown") {
                            mBinding.tvRecommend.text = getString(
                                StringResources.log_country_select_location_fail
                            )
                        } else {
                            // An empty code cannot be matched to any entry, so the failure text is
                            // shown.
                            if (countryCode.isEmpty()) {
                                Logger.errorWithTag("bleRequest", "countryCode is empty 返回定位失败")
                                mBinding.tvRecommend.text = getString(
                                    StringResources.log_country_select_location_fail
                                )
                            } else {
                                countryCode = countryCode.lowercase(Locale.ROOT)
                                // The match ignores case, so code gb matches locale GB, and a code
                                // that contains an entry's locale also matches. With no address
                                // locale, no match is tried and the fallback entry is used.
                                val country = if (address.locale != null) allCountries.find {
                                    it.locale.lowercase(Locale.ROOT) == countryCode || countryCode.contains(it.locale, true)
                                } else {
                                    null
                                }

                                if (country == null) {
                                    recommendCountries = unknown
                                    mBinding.tvRecommend.text =
                                        String.format(
                                            unknown.name + " ${
                                                getString(
                                                    StringResources.log_country_select_location_recommend
                                                )
                                            }"
                                        )
                                } else {
                                    recommendCountries = country
                                    // The text is the name, then +code, then the recommend string;
                                    // an entry with code 44 shows its name followed by +44.
                                    mBinding.tvRecommend.text =
                                        String.format(country.name + " +" + country.code + " " + getString(
                                            StringResources.log_country_select_location_recommend
                                        ))
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun requestLocationPermission() {
        // On full grant, the locating text is shown and getLocation starts on the main thread; on
        // any denial, the failure text is shown and no lookup runs.
        XXPermissions.with(this)
            .permission(LocationUtils.getLocationPermissions())
            .interceptor(LocationPermissionInterceptor())
            .unchecked()
            .request { _, allGranted ->
                if (allGranted) {
                    lifecycleScope.launch(Dispatchers.Main) {
                        mBinding.tvRecommend.text = getString(StringResources.log_country_device_locationing)
                        getLocation()
                    }
                } else {
                    LogUtil.debugWithTag(logTag(this), "requestLocationPermission 没有授予定位权限")
                    mBinding.tvRecommend.text =
                        getString(StringResources.log_country_select_location_fail)
                }
            }
    }
}
