package com.caldatro.module_device.search.fragment

import com.caldatro.module_device.LayoutIds
import com.brarivia.lib_base.ui.BaseFragment

/**
 * Shown when a search found nothing; the screen's help and search-again buttons go on from here.
 */
class DeviceSearchFailFragment : BaseFragment(LayoutIds.device_fragment_search_fail)
