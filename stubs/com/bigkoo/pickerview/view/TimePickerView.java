// Stand-in for Android-PickerView (not served): a date on year, month and day wheels, within a
// range.
package com.bigkoo.pickerview.view;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.contrarywind.adapter.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView extends BasePickerView {

    private final OnTimeSelectListener listener;
    private final int startYear;

    public TimePickerView(Context context, int layoutRes, CustomListener customListener, OnTimeSelectListener listener,
                   Calendar start, Calendar end, Calendar date) {
        super(context, layoutRes, customListener, 3);
        this.listener = listener;
        startYear = start == null ? 1900 : start.get(Calendar.YEAR);
        int endYear = end == null ? 2100 : end.get(Calendar.YEAR);
        wheels[0].setAdapter(new ArrayWheelAdapter<>(range(startYear, endYear)));
        wheels[1].setAdapter(new ArrayWheelAdapter<>(range(1, 12)));
        // Always 31 days here, where Android-PickerView fits the day wheel to the month;
        // returnData clamps instead, so day 31 in February 2023 gives the 28th.
        wheels[2].setAdapter(new ArrayWheelAdapter<>(range(1, 31)));
        setDate(date == null ? Calendar.getInstance() : date);
    }

    private static List<Integer> range(int from, int to) {
        List<Integer> list = new ArrayList<>();
        for (int i = from; i <= to; i++) list.add(i);
        return list;
    }

    public void setDate(Calendar date) {
        wheels[0].setCurrentItem(date.get(Calendar.YEAR) - startYear);
        wheels[1].setCurrentItem(date.get(Calendar.MONTH));
        wheels[2].setCurrentItem(date.get(Calendar.DAY_OF_MONTH) - 1);
    }

    /** Hands the wheels' date (the day kept inside its month) to the listener. */
    public void returnData() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(startYear + wheels[0].getCurrentItem(), wheels[1].getCurrentItem(), 1);
        calendar.set(Calendar.DAY_OF_MONTH,
                Math.min(wheels[2].getCurrentItem() + 1, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        // Passes null as the View, where the library passes the clicked view.
        if (listener != null) listener.onTimeSelect(calendar.getTime(), null);
    }
}
