// Stand-in for haibin calendarview (not served): the painting state shared by MonthView and WeekView.
// Fields carry the library's names: mItemHeight, mItemWidth, mTextBaseLine, mSelectedPaint (the
// selected day's circle) and mCurMonthTextPaint (the day numbers).
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseView extends View {
    protected int mItemHeight;
    protected int mItemWidth;
    protected int mTextBaseLine;
    protected final Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mCurMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final List<Calendar> items = new ArrayList<>();
    protected Calendar selected;

    public BaseView(Context context) {
        super(context);
        // Colours and text size are fixed here, whereas the library's views take them from the
        // CalendarView's attributes.
        mSelectedPaint.setColor(Color.rgb(62, 157, 251));
        mCurMonthTextPaint.setColor(Color.BLACK);
        mCurMonthTextPaint.setTextAlign(Paint.Align.CENTER);
        mCurMonthTextPaint.setTextSize(14 * context.getResources().getDisplayMetrics().density);
        LocalDate today = LocalDate.now();
        selected = new Calendar(today.getYear(), today.getMonthValue(), today.getDayOfMonth());
    }

    protected void measureItems(int rows) {
        mItemWidth = getWidth() / 7;
        mItemHeight = rows == 0 ? 0 : getHeight() / rows;
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = (int) (mItemHeight / 2f - (metrics.ascent + metrics.descent) / 2f);
    }

    protected boolean isSelected(Calendar calendar) {
        return calendar.getYear() == selected.getYear() && calendar.getMonth() == selected.getMonth()
                && calendar.getDay() == selected.getDay();
    }
}
