// Stand-in for haibin calendarview (not served): draws the seven days of the current week in a row
// through the hooks its subclasses override (onPreviewHook, onDrawSelected, onDrawScheme, onDrawText).
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import java.time.LocalDate;

public abstract class WeekView extends BaseView {

    public WeekView(Context context) {
        super(context);
        // Only the current week, from Sunday, is shown here; the library pages through weeks and
        // lets the CalendarView choose the first weekday.
        LocalDate day = LocalDate.now().minusDays(LocalDate.now().getDayOfWeek().getValue() % 7);
        for (int i = 0; i < 7; i++, day = day.plusDays(1)) {
            items.add(new Calendar(day.getYear(), day.getMonthValue(), day.getDayOfMonth()));
        }
    }

    protected void onPreviewHook() {
    }

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x);

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected);

    @Override
    protected void onDraw(Canvas canvas) {
        measureItems(1);
        onPreviewHook();
        for (int i = 0; i < items.size(); i++) {
            Calendar calendar = items.get(i);
            int x = i * mItemWidth;
            boolean isSelected = isSelected(calendar);
            boolean drawScheme = calendar.hasScheme();
            if (isSelected) {
                drawScheme = onDrawSelected(canvas, calendar, x, calendar.hasScheme()) && drawScheme;
            }
            if (drawScheme) {
                onDrawScheme(canvas, calendar, x);
            }
            onDrawText(canvas, calendar, x, calendar.hasScheme(), isSelected);
        }
    }
}
