// Stand-in for Android-PickerView (not served): a picker is a dialog holding the app's own layout
// (title and buttons) above its wheels.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.listener.CustomListener;
import com.contrarywind.view.WheelView;

public class BasePickerView {

    protected final Context context;
    protected final Dialog dialog;
    protected final WheelView[] wheels;

    protected BasePickerView(Context context, int layoutRes, CustomListener customListener, int wheelCount) {
        this.context = context;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        if (layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(layoutRes, root, false);
            root.addView(custom);
            if (customListener != null) customListener.customLayout(custom);
        }
        LinearLayout row = new LinearLayout(context);
        wheels = new WheelView[wheelCount];
        for (int i = 0; i < wheelCount; i++) {
            wheels[i] = new WheelView(context);
            row.addView(wheels[i], new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
        root.addView(row);
        // Always a Dialog here; Android-PickerView uses a dialog only when built with
        // isDialog(true).
        dialog = new Dialog(context);
        dialog.setContentView(root);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    /** The wheels, left to right, as a user would turn them. */
    public WheelView[] getWheels() {
        return wheels.clone();
    }
}
