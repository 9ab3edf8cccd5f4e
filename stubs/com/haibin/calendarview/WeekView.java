// Stand-in for haibin calendarview (not served): draws the seven days of the current week in a row
// through the hooks its subclasses override (p prepare, w selected, v scheme, x text).
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import java.time.LocalDate;

public abstract class WeekView extends BaseView {

    public WeekView(Context context) {
        super(context);
        LocalDate day = LocalDate.now().minusDays(LocalDate.now().getDayOfWeek().getValue() % 7);
        for (int i = 0; i < 7; i++, day = day.plusDays(1)) {
            items.add(new Calendar(day.getYear(), day.getMonthValue(), day.getDayOfMonth()));
        }
    }

    protected void p() {
    }

    protected abstract void v(Canvas canvas, Calendar calendar, int x);

    protected abstract boolean w(Canvas canvas, Calendar calendar, int x, boolean hasScheme);

    protected abstract void x(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected);

    @Override
    protected void onDraw(Canvas canvas) {
        measureItems(1);
        p();
        for (int i = 0; i < items.size(); i++) {
            Calendar calendar = items.get(i);
            int x = i * v;
            boolean isSelected = isSelected(calendar);
            boolean drawScheme = calendar.hasScheme();
            if (isSelected) {
                drawScheme = w(canvas, calendar, x, calendar.hasScheme()) && drawScheme;
            }
            if (drawScheme) {
                v(canvas, calendar, x);
            }
            x(canvas, calendar, x, calendar.hasScheme(), isSelected);
        }
    }
}
