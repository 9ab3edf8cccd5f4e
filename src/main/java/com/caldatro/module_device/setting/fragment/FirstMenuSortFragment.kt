/*
 * Edits the device's menu as two lists, shown and hidden. Tapping a row moves it between the
 * lists, and rows in the shown list can be reordered by dragging. readWatchMenu leads to a
 * watchMenu emission, and refreshMenus rebuilds both lists from that menu's byte arrays. Any add,
 * remove or drag sets dirty, and the back-press callback reads dirty. If nothing changed, back
 * finishes the activity. If something changed and Bluetooth is not ready, an exit dialog appears.
 * If something changed and Bluetooth is ready, the shown order is encoded and sent through
 * setWatchMenu. A true connectState emission finishes the activity at any time.
 */
package com.caldatro.module_device.setting.fragment

import android.annotation.SuppressLint
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.drakeet.multitype.MultiTypeAdapter
import com.caldatro.haylou.bean.WatchMenuItem
import com.caldatro.haylou.ext.isBluetoothReady
import com.caldatro.haylou.utils.WatchMenuUtil
import com.caldatro.lib_common.base.CommonDialog
import com.caldatro.module_device.R
import com.caldatro.module_device.databinding.DeviceFirstMenuSortBinding
import com.caldatro.module_device.setting.item.SortItemViewDelegate
import com.caldatro.module_device.setting.viewmodel.DeviceConfigViewModel
import com.caldatro.module_device.util.MyItemTouchHelperCallback
import com.brarivia.lib_base.ui.BaseFragment

class FirstMenuSortFragment : BaseFragment(R.layout.device_first_menu_sort) {

    private val binding: DeviceFirstMenuSortBinding by viewBinding(DeviceFirstMenuSortBinding::bind)

    private val viewModel: DeviceConfigViewModel by viewModels()

    /**
     * This list and hiddenItems are handed to the adapters as their items. They are only changed
     * in place and never reassigned, or the adapters would keep showing the old instances.
     */
    private val shownItems: MutableList<WatchMenuItem> = mutableListOf()

    private val hiddenItems: MutableList<WatchMenuItem> = mutableListOf()

    private val hiddenAdapter = MultiTypeAdapter()

    private val shownAdapter = MultiTypeAdapter()

    /**
     * Never cleared once set, so a single edit makes every later back press take the send path.
     */
    private var dirty: Boolean = false

    /**
     * Only the confirm button finishes the activity, and the pending edits are not sent.
     */
    private fun showExitDialog() {
        CommonDialog.CommonDialogBuilder(requireContext())
            .setTitle(R.string.tips)
            .setMessage(R.string.device_un_connect_finish)
            .setConfirmListener { requireActivity().finish() }
            .build()
            .show()
    }

    /**
     * Runs on every watchMenu emission and replaces both lists wholesale, so unsent local edits
     * are discarded even though dirty stays as it was.
     */
    private fun refreshMenus(showMenuArray: ByteArray, supportMenuArray: ByteArray) {
        val showMenuItems = WatchMenuUtil.getShowMenuItems(showMenuArray)
        val hiddenMenuItems = WatchMenuUtil.getHiddenMenuItems(supportMenuArray, showMenuArray)
        shownItems.clear()
        shownItems.addAll(showMenuItems)
        shownAdapter.notifyDataSetChanged()
        hiddenItems.clear()
        hiddenItems.addAll(hiddenMenuItems)
        hiddenAdapter.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        observeViewModel()
        shownAdapter.items = shownItems
        val shownDelegate = SortItemViewDelegate(SortItemViewDelegate.Ope.DEL)
        // A tapped shown item is appended to the end of the hidden list.
        shownDelegate.setOnOpeListener {
            shownItems.remove(it)
            hiddenItems.add(it)
            shownAdapter.notifyDataSetChanged()
            hiddenAdapter.notifyDataSetChanged()
            dirty = true
        }
        shownAdapter.register(WatchMenuItem::class.java, shownDelegate)
        binding.rvShowMenu.adapter = shownAdapter
        // Subclassed only to flag drags as edits. super.onMove performs the actual move and
        // decides the return value.
        val callback = object : MyItemTouchHelperCallback(shownAdapter) {
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder,
            ): Boolean {
                dirty = true
                return super.onMove(recyclerView, viewHolder, target)
            }
        }
        val touchHelper = ItemTouchHelper(callback)
        touchHelper.attachToRecyclerView(binding.rvShowMenu)
        binding.rvShowMenu.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        shownAdapter.notifyDataSetChanged()
        hiddenAdapter.items = hiddenItems
        val hiddenDelegate = SortItemViewDelegate(SortItemViewDelegate.Ope.ADD)
        // A tapped hidden item is appended to the end of the shown list, so it becomes the last
        // menu entry sent.
        hiddenDelegate.setOnOpeListener {
            hiddenItems.remove(it)
            shownItems.add(it)
            shownAdapter.notifyDataSetChanged()
            hiddenAdapter.notifyDataSetChanged()
            dirty = true
        }
        hiddenAdapter.register(WatchMenuItem::class.java, hiddenDelegate)
        binding.rvHiddenMenu.adapter = hiddenAdapter
        binding.rvHiddenMenu.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        hiddenAdapter.notifyDataSetChanged()
        // Requested after both adapters are wired, so the resulting emission fills lists that are
        // already displayed.
        viewModel.readWatchMenu()
        registerBackCallback()
    }

    private fun encodeShownMenu(): ByteArray {
        if (shownItems.isNotEmpty()) {
            // Writes one byte per shown item in display order, each being the item's index cut to
            // 8 bits. For example, items with index 3, 0 and 7 give [3, 0, 7], and an index of 200
            // would become -56.
            return ByteArray(shownItems.size) { shownItems[it].index.toByte() }
        } else {
            return byteArrayOf()
        }
    }

    /**
     * 注册返回逻辑
     */
    private fun registerBackCallback() {
        // Tied to this fragment's lifecycle and created enabled, so it takes over the back press
        // while the fragment is started.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (dirty) {
                    if (!isBluetoothReady()) {
                        showExitDialog()
                        return
                    } else {
                        // In this branch the menu is sent, but the back press does not finish the
                        // activity itself.
                        viewModel.setWatchMenu(encodeShownMenu())
                    }
                } else {
                    requireActivity().finish()
                }
            }
        })
    }

    private fun observeViewModel() {
        viewModel.watchMenu.observe(this) {
            refreshMenus(it.showMenuItems, it.supportMenuItems)
        }

        // Any true emission closes the screen, whether or not edits are pending.
        viewModel.connectState.observe(this) {
            if (it) {
                requireActivity().finish()
            }
        }
    }

}
