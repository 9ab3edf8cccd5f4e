/*
 * Shows the selectable languages, marks the one stored in local storage, and asks for confirmation
 * before switching. The view model supplies the list through LiveData; each delivery sets the
 * adapter's checked index and then its rows, and a null list closes the screen. The saved value is
 * matched to the list again on every resume. Confirming a row opens SynLanguageFragment inside
 * HostActivity and passes the chosen bean along.
 */
package com.caldatro.module_device.setting.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.lib_common.base.CommonDialog
import com.caldatro.module_device.DeviceStringIds
import com.caldatro.module_device.HostActivity
import com.caldatro.module_device.LayoutIds
import com.caldatro.module_device.databinding.DeviceLanguageListBinding
import com.caldatro.module_device.entity.LanguageBean
import com.caldatro.module_device.setting.adapter.LanguageAdapter
import com.caldatro.module_device.setting.viewmodel.LanguageViewModel
import com.brarivia.lib_base.ext.showToast
import com.brarivia.lib_base.ui.BaseFragment
import com.brarivia.lib_base.utils.SpUtils

class LanguageListFragment : BaseFragment(LayoutIds.device_language_list) {

    private val binding: DeviceLanguageListBinding by viewBinding()
    private val viewModel: LanguageViewModel by viewModels()
    private val adapter = LanguageAdapter()

    override fun initView() {
        // The position indexes adapter.data, the same list that findLanguageIndex scans, so the
        // bean shown in the dialog is the row that was tapped.
        adapter.setOnItemClickListener { _, _, position ->
            val bean = adapter.data[position]
            showSwitchDialog(bean) {
                HostActivity.start(
                    requireContext(),
                    SynLanguageFragment::class.java.canonicalName,
                    "", Bundle().apply {
                        // putSerializable accepts the bean only because LanguageBean is
                        // Serializable, and the receiving fragment must read it under this same
                        // key.
                        putSerializable("language", bean)
                    })
            }
        }

        binding.rvLanguage.run {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = this@LanguageListFragment.adapter
        }

        viewModel.languageList().observe(requireActivity()) { languageList ->

            if (languageList != null) {
                // The index is set before setList, so the first bind of the rows already shows the
                // selection.
                adapter.checkedIndex = findLanguageIndex(languageList)
                adapter.setList(languageList)
            } else {
                // A null list counts as having no data, so the whole host activity is closed after
                // the toast.
                showToast(getString(DeviceStringIds.device_data_empty))
                requireActivity().finish()
            }

        }

        // Loading starts only after the observer is registered, so the first result is handled by
        // the block above.
        viewModel.loadLanguages()
    }

    override fun onResume() {
        super.onResume()
        // The stored language can change while another screen is on top, for example the sync
        // screen opened on confirm.
        refreshCheckedIndex()

    }

    /**
     * 刷新
     */
    private fun refreshCheckedIndex() {
        val checkedIndex = findLanguageIndex(adapter.data)
        // A full notifyDataSetChanged runs only when the mark actually moves.
        if (adapter.checkedIndex != checkedIndex) {
            adapter.checkedIndex = checkedIndex
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * 找到显示角标
     */
    private fun findLanguageIndex(langList: List<LanguageBean>): Int {
        try {
            // The first bean whose language equals this stored string wins; for example, with a
            // match in the third row the result is 2.
            val str = SpUtils.LocalStorage.getString("haylou_watch_last_language")

            langList.forEachIndexed { index: Int, bean: LanguageBean ->
                if (bean.language == str) {
                    return index
                }
            }
        } catch (e: Exception) {
        }
        // This is the result when nothing matches, the list is empty, or reading storage throws.
        return -1
    }


    private fun showSwitchDialog(languageBean: LanguageBean, onPositiveListener: () -> Unit) {
        // If formatting the tip with langName fails, a generic message without the language name
        // is used instead.
        val msg = try {
            String.format(
                getString(DeviceStringIds.device_watch_language_tip),
                languageBean.langName
            )
        } catch (e: Exception) {
            getString(DeviceStringIds.device_watch_language)
        }


        // The dialog cannot be cancelled, so the user must choose a button, and only confirm runs
        // the callback.
        CommonDialog.CommonDialogBuilder(requireContext())
            .setMessage(msg)
            .setPositiveText(DeviceStringIds.common_app_update_now)
            .setNegativeText(DeviceStringIds.common_app_update_later)
            .setCancelable(false)
            .setOnConfirmClickListener {
                onPositiveListener.invoke()
            }
            .build()
            .show()
    }


}
