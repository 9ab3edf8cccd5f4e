// Stand-in for Android-PickerView (not served): up to three linked lists of options on wheels.
package com.bigkoo.pickerview.view;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.adapter.ArrayWheelAdapter;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final OnOptionsSelectListener listener;
    private final int[] selectOptions;

    public OptionsPickerView(Context context, int layoutRes, CustomListener customListener,
                      OnOptionsSelectListener listener, int[] selectOptions) {
        super(context, layoutRes, customListener, 3);
        this.listener = listener;
        this.selectOptions = selectOptions;
    }

    public void setNPicker(List<T> options1, List<T> options2, List<T> options3) {
        List<?>[] lists = {options1, options2, options3};
        for (int i = 0; i < 3; i++) {
            wheels[i].setAdapter(new ArrayWheelAdapter<>(lists[i]));
            wheels[i].setCurrentItem(selectOptions[i]);
        }
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        wheels[0].setCurrentItem(option1);
        wheels[1].setCurrentItem(option2);
        wheels[2].setCurrentItem(option3);
    }

    /** Hands the wheels' current indexes to the listener. */
    public void returnData() {
        if (listener != null) {
            // Passes null as the View, where Android-PickerView passes the clicked view.
            listener.onOptionsSelect(wheels[0].getCurrentItem(), wheels[1].getCurrentItem(), wheels[2].getCurrentItem(), null);
        }
    }
}
