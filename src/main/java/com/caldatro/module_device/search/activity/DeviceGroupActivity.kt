/*
 * Lists device models grouped by type and opens a search for the model the user picks. init wires
 * up the title bar, the list and the click handler, then loadDeviceModels fetches the type list in
 * the lifecycle scope behind a loading view. A successful, non-empty answer is saved under
 * "DeviceList" and shown. Any other outcome falls back to the saved copy, or to an empty list.
 */
package com.caldatro.module_device.search.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatro.module_device.DeviceStringIds
import com.caldatro.module_device.LayoutIds
import com.caldatro.module_device.databinding.DeviceActivityGroupListBinding
import com.caldatro.module_device.entity.DeviceModel
import com.caldatro.module_device.entity.DeviceModelCache
import com.caldatro.module_device.repository.DeviceRepository
import com.caldatro.module_device.search.adapter.DeviceGroupAdapter
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.lib_base.utils.SpUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * The model catalogue: the device types and their models from the server (or, when the server
 * can't be reached, from the copy kept under "DeviceList"). Picking a model searches for it.
 */
@Route(path = "/device/DeviceGroupActivity")
class DeviceGroupActivity : BaseActivity(LayoutIds.device_activity_group_list) {

    private val mBinder by viewBinding(DeviceActivityGroupListBinding::bind)

    private val repository by lazy { DeviceRepository() }

    private val groupAdapter by lazy { DeviceGroupAdapter() }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, DeviceGroupActivity::class.java))
        }
    }

    override fun init() {
        mBinder.titleBar.setOnLeftClickListener { finish() }
        mBinder.deviceGroupRv.layoutManager = LinearLayoutManager(this)
        mBinder.deviceGroupRv.adapter = groupAdapter
        // Picking a model starts the search and closes this screen, so going back from the search
        // skips the catalogue.
        groupAdapter.setOnChildClickListener { detail ->
            SearchDeviceActivity.start(this, detail)
            finish()
        }
        loadDeviceModels()
    }

    private fun loadDeviceModels() {
        mBinder.refreshView.setLoadingTextContent(DeviceStringIds.device_sync_ing)
        mBinder.refreshView.visibility = View.VISIBLE
        lifecycleScope.launch {
            val params = mutableMapOf<String, Any>("appId" to "YOUR_APP_ID", "oemId" to "YOUR_OEM_ID")
            val response = try {
                repository.getDeviceTypeList(params)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            }
            // Only a successful, non-empty answer overwrites the saved copy, so an empty list from
            // the server keeps the last good catalogue in use.
            val models: List<DeviceModel>? = if (response?.isSuccess() == true && !response.data.isNullOrEmpty()) {
                SpUtils.putObject("DeviceList", DeviceModelCache(response.data))
                response.data
            } else {
                SpUtils.getObject("DeviceList", DeviceModelCache::class.java)?.deviceModelList
            }
            mBinder.refreshView.visibility = View.GONE
            // With neither an answer nor a saved copy, models is null and the list is cleared.
            groupAdapter.setList(models.orEmpty())
        }
    }
}
