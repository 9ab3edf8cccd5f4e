// Stand-in for haibin calendarview (not served): draws the days of the current month in a 7-column
// grid through the hooks its subclasses override (onPreviewHook, onDrawSelected, onDrawScheme, onDrawText).
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import java.time.LocalDate;
import java.time.YearMonth;

public abstract class MonthView extends BaseView {

    public MonthView(Context context) {
        super(context);
        YearMonth month = YearMonth.now();
        for (int day = 1; day <= month.lengthOfMonth(); day++) {
            items.add(new Calendar(month.getYear(), month.getMonthValue(), day));
        }
    }

    protected void onPreviewHook() {
    }

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    protected void onDraw(Canvas canvas) {
        // Weeks start on Sunday here; the library's CalendarView can also start them on Monday or
        // Saturday.
        int lead = LocalDate.of(selected.getYear(), selected.getMonth(), 1).getDayOfWeek().getValue() % 7;
        int rows = (lead + items.size() + 6) / 7;
        measureItems(rows);
        onPreviewHook();
        for (int i = 0; i < items.size(); i++) {
            Calendar calendar = items.get(i);
            int cell = lead + i;
            int x = (cell % 7) * mItemWidth;
            int y = (cell / 7) * mItemHeight;
            boolean isSelected = isSelected(calendar);
            boolean drawScheme = calendar.hasScheme();
            if (isSelected) {
                drawScheme = onDrawSelected(canvas, calendar, x, y, calendar.hasScheme()) && drawScheme;
            }
            if (drawScheme) {
                onDrawScheme(canvas, calendar, x, y);
            }
            onDrawText(canvas, calendar, x, y, calendar.hasScheme(), isSelected);
        }
    }
}
