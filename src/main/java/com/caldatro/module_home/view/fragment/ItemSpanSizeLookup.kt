/*
 * Tells a GridLayoutManager how many spans each grid item occupies, read from that item's
 * multiType.
 */
package com.caldatro.module_home.view.fragment

import androidx.recyclerview.widget.GridLayoutManager
import com.caldatro.module_home.bean.ProviderMultiEntity

class ItemSpanSizeLookup(private val list: ArrayList<ProviderMultiEntity>) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        // position must index into list; one past its end throws, so list must hold every adapter
        // item.
        return list[position].multiType.itemSpan
    }
}
