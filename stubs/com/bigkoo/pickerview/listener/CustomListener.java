// Stand-in for Android-PickerView (not served): sets up a picker's own layout (title, buttons).
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
