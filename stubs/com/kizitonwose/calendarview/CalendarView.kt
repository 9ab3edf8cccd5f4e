// Stand-in for kizitonwose CalendarView 1.x (not served): a RecyclerView of months, each laid out as
// an optional header and week rows of seven day cells, bound through dayBinder / monthHeaderBinder.
// Layout attributes (read by name): cv_dayViewResource, cv_monthHeaderResource, cv_orientation
// (horizontal|vertical), cv_scrollMode (continuous|paged).
package com.kizitonwose.calendarview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth

open class CalendarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    RecyclerView(context, attrs, defStyle) {

    var dayViewResource = 0
    var monthHeaderResource = 0
    var dayBinder: DayBinder<*>? = null
        set(value) { field = value; notifyCalendarChanged() }
    var monthHeaderBinder: MonthHeaderFooterBinder<*>? = null
        set(value) { field = value; notifyCalendarChanged() }
    var monthScrollListener: ((CalendarMonth) -> Unit)? = null

    private val months = ArrayList<CalendarMonth>()
    private var lastReportedMonth: CalendarMonth? = null

    init {
        var horizontal = false
        var paged = false
        if (attrs != null) {
            for (i in 0 until attrs.attributeCount) {
                when (attrs.getAttributeName(i)) {
                    "cv_dayViewResource" -> dayViewResource = attrs.getAttributeResourceValue(i, 0)
                    "cv_monthHeaderResource" -> monthHeaderResource = attrs.getAttributeResourceValue(i, 0)
                    "cv_orientation" -> horizontal = attrs.getAttributeIntValue(i, 1) == 0
                    "cv_scrollMode" -> paged = attrs.getAttributeIntValue(i, 0) == 1
                }
            }
        }
        layoutManager = LinearLayoutManager(context, if (horizontal) HORIZONTAL else VERTICAL, false)
        if (paged) PagerSnapHelper().attachToRecyclerView(this)
        adapter = MonthAdapter()
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == SCROLL_STATE_IDLE) reportVisibleMonth()
            }
        })
    }

    fun setup(startMonth: YearMonth, endMonth: YearMonth, firstDayOfWeek: DayOfWeek) {
        months.clear()
        var month = startMonth
        while (!month.isAfter(endMonth)) {
            // Each month is padded to whole weeks only. The in-date, out-date and row-count
            // options of the library are not offered here.
            months.add(CalendarMonth.of(month, firstDayOfWeek))
            month = month.plusMonths(1)
        }
        notifyCalendarChanged()
    }

    fun notifyCalendarChanged() {
        adapter?.notifyDataSetChanged()
    }

    fun scrollToMonth(month: YearMonth) = scrollToIndex(months.indexOfFirst { it.yearMonth == month }, false)

    fun smoothScrollToMonth(month: YearMonth) = scrollToIndex(months.indexOfFirst { it.yearMonth == month }, true)

    fun scrollToDate(date: LocalDate) = scrollToMonth(YearMonth.from(date))

    fun smoothScrollToDate(date: LocalDate) = smoothScrollToMonth(YearMonth.from(date))

    fun findFirstVisibleMonth(): CalendarMonth? {
        val index = (layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
            .takeIf { it >= 0 } ?: (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        return months.getOrNull(index)
    }

    private fun scrollToIndex(index: Int, smooth: Boolean) {
        if (index < 0) return
        if (smooth) smoothScrollToPosition(index) else (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(index, 0)
        post { reportVisibleMonth(months[index]) }
    }

    private fun reportVisibleMonth(month: CalendarMonth? = findFirstVisibleMonth()) {
        if (month == null || month == lastReportedMonth) return
        lastReportedMonth = month
        monthScrollListener?.invoke(month)
    }

    private class MonthHolder(val layout: LinearLayout) : ViewHolder(layout)

    private inner class MonthAdapter : Adapter<MonthHolder>() {
        override fun getItemCount() = months.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthHolder {
            val layout = LinearLayout(parent.context)
            layout.orientation = LinearLayout.VERTICAL
            val width = if ((layoutManager as LinearLayoutManager).orientation == HORIZONTAL) parent.width.takeIf { it > 0 }
                ?: LayoutParams.MATCH_PARENT else LayoutParams.MATCH_PARENT
            layout.layoutParams = LayoutParams(width, LayoutParams.WRAP_CONTENT)
            return MonthHolder(layout)
        }

        @Suppress("UNCHECKED_CAST")
        override fun onBindViewHolder(holder: MonthHolder, position: Int) {
            val month = months[position]
            val inflater = LayoutInflater.from(context)
            holder.layout.removeAllViews()
            // Only a month header is built. The library can also add a footer through
            // monthFooterBinder and cv_monthFooterResource.
            val headerBinder = monthHeaderBinder as MonthHeaderFooterBinder<ViewContainer>?
            if (monthHeaderResource != 0 && headerBinder != null) {
                val header = inflater.inflate(monthHeaderResource, holder.layout, false)
                holder.layout.addView(header)
                headerBinder.bind(headerBinder.create(header), month)
            }
            val binder = dayBinder as DayBinder<ViewContainer>? ?: return
            for (week in month.weekDays) {
                val row = LinearLayout(context)
                holder.layout.addView(row, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
                for (day: CalendarDay in week) {
                    val cell = inflater.inflate(dayViewResource, row, false)
                    // Each cell takes a seventh of the row and its own layout height, whereas the
                    // library's default day size makes cells square.
                    row.addView(cell, LinearLayout.LayoutParams(0, cell.layoutParams?.height ?: LayoutParams.WRAP_CONTENT, 1f))
                    binder.bind(binder.create(cell), day)
                }
            }
        }
    }
}
