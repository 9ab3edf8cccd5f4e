// Stand-in for haibin calendarview (not served): the painting state shared by MonthView and WeekView.
// Fields and hooks carry the one-letter names its subclasses use: u item height, v item width,
// w text baseline, n selected paint, p current-month text paint.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseView extends View {
    protected int u;
    protected int v;
    protected int w;
    protected final Paint n = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final List<Calendar> items = new ArrayList<>();
    protected Calendar selected;

    public BaseView(Context context) {
        super(context);
        n.setColor(Color.rgb(62, 157, 251));
        p.setColor(Color.BLACK);
        p.setTextAlign(Paint.Align.CENTER);
        p.setTextSize(14 * context.getResources().getDisplayMetrics().density);
        LocalDate today = LocalDate.now();
        selected = new Calendar(today.getYear(), today.getMonthValue(), today.getDayOfMonth());
    }

    protected void measureItems(int rows) {
        v = getWidth() / 7;
        u = rows == 0 ? 0 : getHeight() / rows;
        Paint.FontMetrics metrics = p.getFontMetrics();
        w = (int) (u / 2f - (metrics.ascent + metrics.descent) / 2f);
    }

    protected boolean isSelected(Calendar calendar) {
        return calendar.getYear() == selected.getYear() && calendar.getMonth() == selected.getMonth()
                && calendar.d() == selected.d();
    }
}
