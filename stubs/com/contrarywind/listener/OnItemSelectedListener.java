// Stand-in for Android-PickerView's wheel (not served): told the index a wheel stops on.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
