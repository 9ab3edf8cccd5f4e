package com.caldatro.module_login.wight.countrySelect

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * A letter header row; its layout is a single TextView.
 */
class LetterHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val textView: TextView = itemView as TextView
}
