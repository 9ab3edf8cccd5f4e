/*
 * Lists the phone's background-run permissions and the user's finished state for each. Tapping an
 * item opens its guide page through an activity-result launcher and passes the item's position
 * along. When the guide returns, the callback finds the item by the "index" extra and stores the
 * "action" answer both on the item and in the permission list under the item's permission key,
 * then redraws that row.
 */
package com.caldatro.haylou.ui.bg

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import app.help.HelpUrls
import app.res.strings.LayoutIds
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.haylou.R
import com.caldatro.haylou.databinding.AcBgSettingListBinding
import com.caldatro.haylou.ui.bg.adapter.BgRunPermissionAdapter
import com.caldatro.haylou.ui.bg.entity.BgPermissionEntity
import com.caldatro.haylou.ui.bg.setting.BgPermissionFactory
import com.caldatro.haylou.ui.bg.setting.FLAG_AUTO_START
import com.caldatro.haylou.ui.bg.setting.FLAG_BATTERY
import com.caldatro.haylou.ui.bg.setting.FLAG_CLEAN
import com.caldatro.haylou.ui.bg.setting.IBgPermissionList
import com.caldatro.haylou.ui.bg.setting.changePermission
import com.caldatro.lib_common.base.ITitleBarLayout
import com.caldatro.lib_common.utils.DeviceInfoProvider
import com.brarivia.lib_base.ui.BaseActivity

/**
 * The background-run permissions for this phone's brand with their finished states. An item opens
 * its guide page; the answer given there ("done" or not) is stored as its state.
 */
class BgSettingListActivity : BaseActivity(LayoutIds.ac_bg_setting_list) {
    private val mBinding by viewBinding(AcBgSettingListBinding::bind)
    private lateinit var permissions: IBgPermissionList
    private lateinit var adapter: BgRunPermissionAdapter

    /**
     * The launcher is registered as a field initializer, so it exists before the activity is
     * started, as the result API requires.
     */
    private val guideLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data ?: return@registerForActivityResult
            // A missing or out-of-range index (the default is -1) finds no item through getOrNull,
            // and the result is dropped.
            val index = data.getIntExtra("index", -1)
            val item = adapter.data.getOrNull(index) ?: return@registerForActivityResult
            // A missing "action" extra counts as not finished.
            val finished = data.getBooleanExtra("action", false)
            item.permissionStatus = finished
            // The flag is mapped to its key before it is stored. For example, FLAG_BATTERY is
            // stored as "key_is_protect", and an unknown flag is stored under itself.
            permissions.setPermissionEnable(item.flag.changePermission(), finished)
            adapter.notifyItemChanged(index)
        }

    override fun init() {
        mBinding.titleBar.setTitle(getString(R.string.bg_setting_list_title), ITitleBarLayout.POSITION.LEFT)
        // The brand is passed to the factory, but buildManufacturer builds an OnlinePermission
        // from these three entries whatever the brand is.
        permissions = BgPermissionFactory(DeviceInfoProvider.getBrandUpper()).buildManufacturer(
            listOf(
                BgPermissionEntity(FLAG_AUTO_START, getString(R.string.bg_permission_auto_start)),
                BgPermissionEntity(FLAG_BATTERY, getString(R.string.bg_permission_battery)),
                BgPermissionEntity(FLAG_CLEAN, getString(R.string.bg_permission_clean))
            )
        )
        // The adapter gets its own copy of the list. The copy is shallow, so it holds the same
        // entity objects.
        adapter = BgRunPermissionAdapter(permissions.permissionList.toMutableList())
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data[position]
            // The position passed here is the index the result callback uses to find the row
            // again.
            guideLauncher.launch(
                BgSettingWebViewActivity.start(
                    this, item.permissionName, HelpUrls.backgroundRunningPermissionUrl(), item.flag, position
                )
            )
        }
        mBinding.rvPermission.layoutManager = LinearLayoutManager(this)
        mBinding.rvPermission.adapter = adapter
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, BgSettingListActivity::class.java))
        }
    }
}
