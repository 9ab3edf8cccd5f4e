/*
 * Binds a contact row whose check box appears only in edit mode, copying each toggle into the
 * entity's isChecked flag. The edit flag lives in the provider and is read by convert for every
 * row, so all rows of this type share one mode. Name, phone and a colored circle with the initial
 * are bound in either mode.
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
import com.caldatro.lib_common.ktx.setGone
import com.caldatro.lib_common.ktx.setVisible
import com.caldatro.module_device.ViewIds
import com.caldatro.module_device.LayoutIds
import com.caldatro.module_device.entity.ContactMultiEntity

/**
 * 联系人
 */
class EditableContactProvider(private val itemType:Int,private var editState:Boolean = false) :
    BaseItemProvider<ContactMultiEntity>() {

    override val layoutId: Int
        get() = LayoutIds.device_item_type_contact

    override val itemViewType: Int
        get() = itemType

    private fun onCheckedChanged(
        helper: BaseViewHolder,
        compoundButton: CompoundButton,
        isChecked: Boolean
    ) {
        // The entity is found by the holder's current layout position, so a toggle updates the
        // item the row shows at tap time; with no attached adapter the toggle is not recorded.
        getAdapter()?.apply {
            (data[helper.layoutPosition] as ContactMultiEntity).data.apply {
                this.isChecked = isChecked
            }
        }
    }

    override fun convert(helper: BaseViewHolder, t: ContactMultiEntity) {
        helper.setText(ViewIds.tv_name, t.data.name)
        helper.setText(ViewIds.tv_phone, t.data.phone)

        // In edit mode the box takes its state from the entity before the listener is set;
        // otherwise the box is made gone, so it takes no space and shows no selection.
        if (editState) {
            val checkBox = helper.getView<CheckBox>(ViewIds.cbox)
            checkBox.setVisible()
            checkBox.isChecked = t.data.isChecked
            checkBox.setOnCheckedChangeListener{ compoundButton, isChecked ->
                    onCheckedChanged(
                        helper,
                        compoundButton,
                        isChecked
                    )
                }
        } else
            helper.getView<View>(ViewIds.cbox).setGone()

        // Only a non-empty name yields an initial, since substring(0, 1) throws on an empty
        // string.
        if (t.data.name.isNotEmpty()) helper.setText(ViewIds.tv_first, t.data.name.substring(0, 1))

        setCircleBackground(
            helper.getView<View>(ViewIds.tv_first),
            Color.rgb(t.data.red, t.data.green, t.data.blue)
        )
    }

    // Switches whether the check boxes are shown on the next bind
    fun setEditState(editState: Boolean) {
        this.editState = editState
    }

    /**
     * Paints an oval in the given color as the view's background, with the drawable's bounds set
     * to a 44 by 44 square at the origin.
     */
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
