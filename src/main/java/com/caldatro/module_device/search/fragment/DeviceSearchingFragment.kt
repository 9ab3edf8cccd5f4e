package com.caldatro.module_device.search.fragment

import com.caldatro.module_device.LayoutIds
import com.brarivia.lib_base.ui.BaseFragment

/**
 * Shown while the search runs.
 */
class DeviceSearchingFragment : BaseFragment(LayoutIds.device_fragment_search_ing)
