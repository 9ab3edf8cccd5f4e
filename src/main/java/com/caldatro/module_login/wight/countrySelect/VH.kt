package com.caldatro.module_login.wight.countrySelect

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.res.ViewIds

/**
 * A country row: its name, its dialling code and the selected mark.
 */
class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val tvName: TextView = itemView.findViewById(ViewIds.tvName)
    val tvCode: TextView = itemView.findViewById(ViewIds.tvCode)
    val ivSelect: ImageView = itemView.findViewById(ViewIds.ivSelect)
}
