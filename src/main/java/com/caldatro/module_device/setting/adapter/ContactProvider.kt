/*
 * Binds one contact row of a multi-type list: name, phone, an initial on a colored circle, and a
 * check box whose toggles are written back to the row's entity. Contacts flagged as already added
 * are shown dimmed, with a checked and disabled box, and their selection flag is never changed by
 * the listener.
 */
package com.caldatro.module_device.setting.adapter

import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.lib_common.ktx.setVisible
import com.caldatro.module_device.ViewIds
import com.caldatro.module_device.LayoutIds
import com.caldatro.module_device.entity.ContactMultiEntity

class ContactProvider(private val itemType:Int) : BaseItemProvider<ContactMultiEntity>() {
    override val layoutId: Int
        get() = LayoutIds.device_item_type_contact

    override val itemViewType: Int
        get() = itemType

    private fun onCheckedChanged(
        helper: BaseViewHolder,
        compoundButton: CompoundButton,
        isChecked: Boolean
    ) {
        // The entity is looked up by the holder's current layout position, not the bound item, so
        // a toggle updates whatever row is shown when tapped; without an attached adapter nothing
        // is recorded.
        getAdapter()?.apply {
            (data[helper.layoutPosition] as ContactMultiEntity).data.apply {
                // This guard is needed because binding an already-added contact checks its box
                // while this listener is attached, which would otherwise mark it as selected for
                // adding.
                if (!contactEntityCheckState.isAlreadyAdd) {
                    isCheckedFromAddContact = isChecked
                }
            }
        }
    }

    override fun convert(helper: BaseViewHolder, t: ContactMultiEntity) {
        helper.setText(ViewIds.tv_name, t.data.name)
        helper.setText(ViewIds.tv_phone, t.data.phone)
        // Alpha and enabled state are reset first because a recycled row may still look dimmed and
        // disabled from an already-added contact.
        helper.itemView.alpha = 1.0f
        val checkBox = helper.getView<CheckBox>(ViewIds.cbox)
        checkBox.isEnabled = true
        checkBox.setVisible()
        checkBox.isChecked = t.data.isCheckedFromAddContact
        checkBox.setOnCheckedChangeListener{ compoundButton, isChecked ->
                onCheckedChanged(
                    helper,
                    compoundButton,
                    isChecked
                )
            }
        if (t.data.contactEntityCheckState.isAlreadyAdd) {
            helper.itemView.alpha = 0.5f
            checkBox.isChecked = true
            checkBox.isEnabled = false
        }

        // substring(0, 1) would throw on an empty name, so an empty name clears the initial
        // instead.
        helper.setText(ViewIds.tv_first, if (t.data.name.isNotEmpty()) t.data.name.substring(0, 1) else "")

        // Color.rgb packs the contact's three components into an opaque color for the circle.
        setCircleBackground(
            helper.getView<View>(ViewIds.tv_first),
            Color.rgb(t.data.red, t.data.green, t.data.blue)
        )
    }


    fun setCircleBackground(view: View, color: Int) {
        val shapeDrawable = ShapeDrawable(OvalShape())
        shapeDrawable.paint.color = color
        val rect = Rect()
        rect.top = 0
        rect.left = 0
        rect.bottom = 44
        rect.right = 44
        shapeDrawable.bounds = rect
        view.background = shapeDrawable
    }
}
