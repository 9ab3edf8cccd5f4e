/*
 * Shows seven state icons in a row from a layout that is inflated into this ConstraintLayout. init
 * inflates the layout and binds the seven ImageViews in order. setList then sets the image of each
 * icon from the list entry at the same position, and getStateIconRes turns each entry into a
 * drawable.
 */
package com.caldatro.module_home.wight

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import resources.DrawableRes
import app.resources.Id
import app.resources.LayoutIds

class WomanHealthView @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context!!, attrs, defStyleAttr) {

    val icon1: ImageView
    val icon2: ImageView
    val icon3: ImageView
    val icon4: ImageView
    val icon5: ImageView
    val icon6: ImageView
    val icon7: ImageView

    init {
        LayoutInflater.from(context).inflate(LayoutIds.view_home_woman_health, this)
        icon1 = findViewById(Id.imv1)
        icon2 = findViewById(Id.imv2)
        icon3 = findViewById(Id.imv3)
        icon4 = findViewById(Id.imv4)
        icon5 = findViewById(Id.imv5)
        icon6 = findViewById(Id.imv6)
        icon7 = findViewById(Id.imv7)
    }

    /**
     * Maps a state code to a drawable. Codes 5, 6 and 7 share one icon, and any other code outside
     * 1 to 4, such as 0 or a negative number, gets the state 2 icon.
     */
    fun getStateIconRes(index: Int): Int {
        return when (index) {
            1 -> DrawableRes.icon_woman_state_1
            2 -> DrawableRes.icon_woman_state_2
            3 -> DrawableRes.icon_woman_state_3
            4 -> DrawableRes.icon_woman_state_4
            5, 6, 7 -> DrawableRes.icon_woman_state_5
            else -> DrawableRes.icon_woman_state_2
        }
    }

    /**
     * Only the first seven entries are used. In a shorter list, the icons after the last entry
     * keep their current images, and an empty list changes nothing.
     */
    fun setList(list: List<Int>) {
        list.forEachIndexed { index, i ->
            when (index) {
                0 -> {
                    icon1.setImageResource(getStateIconRes(i))
                }

                1 -> {
                    icon2.setImageResource(getStateIconRes(i))
                }

                2 -> {
                    icon3.setImageResource(getStateIconRes(i))
                }

                3 -> {
                    icon4.setImageResource(getStateIconRes(i))
                }

                4 -> {
                    icon5.setImageResource(getStateIconRes(i))
                }

                5 -> {
                    icon6.setImageResource(getStateIconRes(i))
                }

                6 -> {
                    icon7.setImageResource(getStateIconRes(i))
                }
            }
        }
    }
}
