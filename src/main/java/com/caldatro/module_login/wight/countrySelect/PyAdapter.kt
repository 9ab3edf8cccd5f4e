package com.caldatro.module_login.wight.countrySelect

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale

/**
 * A list adapter that sorts its entries by pinyin and puts a letter header before each group.
 * Subclasses create and bind the two kinds of rows.
 */
abstract class PyAdapter<VH : RecyclerView.ViewHolder>(entities: List<out PyEntity?>?) :
    RecyclerView.Adapter<VH>() {

    private val items = ArrayList<PyEntity>()

    init {
        update(entities)
    }

    /** Rebuilds the rows from entities (sorted, with their letter headers). */
    fun update(entities: List<out PyEntity?>?) {
        items.clear()
        val sorted = entities.orEmpty().filterNotNull().sortedWith(compareBy({ letterOf(it) == "#" }, { it.getPinyin().lowercase() }))
        var last: String? = null
        for (entity in sorted) {
            val letter = letterOf(entity)
            if (letter != last) {
                items.add(LetterEntity(letter))
                last = letter
            }
            items.add(entity)
        }
        notifyDataSetChanged()
    }

    /** The row of the header for letter, or -1 when no entry starts with it. */
    fun getLetterPosition(letter: String): Int =
        items.indexOfFirst { it is LetterEntity && it.letter.equals(letter, true) }

    override fun getItemViewType(position: Int): Int = if (items[position] is LetterEntity) TYPE_LETTER else TYPE_ENTITY

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        if (viewType == TYPE_LETTER) onCreateLetterHolder(parent, viewType) else onCreateHolder(parent, viewType)

    override fun onBindViewHolder(holder: VH, position: Int) {
        val entity = items[position]
        if (entity is LetterEntity) onBindLetterHolder(holder, entity, position) else onBindHolder(holder, entity, position)
    }

    abstract fun onCreateHolder(parent: ViewGroup, viewType: Int): VH

    abstract fun onCreateLetterHolder(parent: ViewGroup, viewType: Int): VH

    abstract fun onBindHolder(holder: VH?, entity: PyEntity?, position: Int)

    abstract fun onBindLetterHolder(holder: VH?, entity: LetterEntity?, position: Int)

    companion object {
        const val TYPE_LETTER = 0
        const val TYPE_ENTITY = 1

        private fun letterOf(entity: PyEntity): String {
            val first = entity.getPinyin().firstOrNull()?.uppercaseChar() ?: '#'
            return if (first in 'A'..'Z') first.toString().uppercase(Locale.ROOT) else "#"
        }
    }
}
