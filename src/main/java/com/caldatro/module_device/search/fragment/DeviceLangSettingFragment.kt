package com.caldatro.module_device.search.fragment

import com.caldatro.module_device.LayoutIds
import com.brarivia.lib_base.ui.BaseFragment

/**
 * The language step of the setup: tells that the watch takes the phone's language.
 */
class DeviceLangSettingFragment : BaseFragment(LayoutIds.device_fragment_lang_setting)
