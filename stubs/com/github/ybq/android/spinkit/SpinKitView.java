// Stand-in for Android-SpinKit's SpinKitView (no registry serves it), which the debug panel's
// (DoKit) refresh layouts name: a plain indeterminate progress circle.
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class SpinKitView extends ProgressBar {
    public SpinKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}
