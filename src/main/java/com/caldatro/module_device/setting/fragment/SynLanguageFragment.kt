/*
 * Fragment that sends one language to the watch through LanguageViewModel, shows its progress and
 * closes the activity when the sync ends. With arguments, the serialized "language" entry is
 * selected at once. Without arguments, the language list is loaded and its first entry selected,
 * or the activity closes if the list is empty. The sync state decides both the toast shown and
 * whether back press may leave. Back only exits after SUCCESS or FAILURE and otherwise shows a
 * dialog.
 */
package com.caldatro.module_device.setting.fragment

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.lib_common.base.CommonDialog
import com.caldatro.module_device.R
import com.caldatro.module_device.databinding.DeviceSynLanguageBinding
import com.caldatro.module_device.entity.LanguageBean
import com.caldatro.module_device.entity.SyncLangState
import com.caldatro.module_device.setting.viewmodel.LanguageViewModel
import com.brarivia.lib_base.ext.showToast
import com.brarivia.lib_base.ui.BaseFragment

class SynLanguageFragment : BaseFragment(R.layout.device_syn_language) {
    private val mBinder by viewBinding(DeviceSynLanguageBinding::bind)
    private val viewModel by viewModels<LanguageViewModel>()

    override fun initView() {
        val bundle = arguments
        observeData()
        if (bundle == null) {
            viewModel.loadLanguages(true)
        } else {
            // When arguments exist they must hold a LanguageBean under "language"; a missing or
            // other value makes this cast throw.
            val language = bundle.getSerializable("language") as LanguageBean
            viewModel.selectLanguage(language)
        }
        // The sync is cancelled before the activity finishes.
        mBinder.i.setOnClickListener {
            viewModel.cancelSync()
            requireActivity().finish()
        }
        registerBackCallback()
    }

    private fun observeData() {
        viewModel.progress().observe(this) { progress ->
            mBinder.f.setPercentage(progress)
            // The same value drives the percentage view and its label, e.g. 42 becomes "42%".
            mBinder.j.text = "$progress%"
        }
        viewModel.syncState().observe(this) { state ->
            when (state) {
                SyncLangState.SUCCESS -> {
                    showToast(getString(R.string.device_setting_success))
                }

                SyncLangState.FAILURE -> {
                    showToast(getString(R.string.device_data_empty))
                }

                else -> {}
            }
            // Only the two end states close the activity; any other state changes nothing here.
            if (state == SyncLangState.SUCCESS || state == SyncLangState.FAILURE) {
                requireActivity().finish()
            }
        }

        viewModel.languageList().observe(this) { list ->
            if (list != null && list.isNotEmpty()) {
                // Only the first language is synced; a null or empty list shows a toast and
                // closes.
                viewModel.selectLanguage(list[0])
            } else {
                showToast(getString(R.string.device_data_empty))
                requireActivity().finish()
            }
        }
    }

    private fun registerBackCallback() {
        requireActivity().onBackPressedDispatcher
                .addCallback(this, object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        val state = viewModel.syncState().value
                        if (state == SyncLangState.SUCCESS || state == SyncLangState.FAILURE) {
                            requireActivity().finish()
                        } else {
                            showExitDialog()
                        }
                    }
                })
    }

    /**
     * The dialog has only a confirm button and neither cancels the sync nor finishes, so the user
     * stays on this screen.
     */
    private fun showExitDialog() {
        CommonDialog.CommonDialogBuilder(requireContext())
                .setMessage(R.string.device_ota_update_exit_dialog_content)
                .setCancelable(true)
                .setPositiveText(R.string.device_understood)
                .create()
                .show()
    }

    companion object
}
