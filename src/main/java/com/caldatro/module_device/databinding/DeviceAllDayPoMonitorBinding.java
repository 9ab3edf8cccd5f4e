/*
 * Holds typed references to the views of the device_all_day_po_monitor layout, with static
 * factories that either inflate that layout or attach to a view already inflated from it. A
 * subclass finds the views and passes them to the constructor, which only stores them in final
 * fields. The overloads that take no component fill in the library's default component and
 * delegate to the overloads that take one. Those overloads call ViewDataBinding's bind or
 * inflateInternal with this layout's id and cast the result to this type.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.lib_common.base.TitleBarLayout;
import com.caldatro.module_device.LayoutIds;

/**
 * Every field is final and non-null and is set once in the constructor, so the references stay
 * fixed for the binding's lifetime.
 */
public abstract class DeviceAllDayPoMonitorBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbAutoMonitor;
    @NonNull
    public final ConstraintLayout clsSportHrSet;
    @NonNull
    public final ImageView imageView12;
    @NonNull
    public final TextView textView15;
    @NonNull
    public final TextView textView16;
    @NonNull
    public final TextView textView18;
    @NonNull
    public final TextView textView19;
    @NonNull
    public final TextView textView25;
    @NonNull
    public final TextView textView26;
    /**
     * hrOvertopRemind is a second ConstraintLayout, separate from clsSportHrSet, and both are kept
     * as fields.
     */
    @NonNull
    public final ConstraintLayout hrOvertopRemind;
    @NonNull
    public final TitleBarLayout titleBar;
    @NonNull
    public final TextView tvHightWarn;

    /**
     * The view parameters must arrive in the same order the subclass passes them, because several
     * share the TextView type and a swap would still compile. The flag goes unchanged to
     * ViewDataBinding.
     */
    public DeviceAllDayPoMonitorBinding(Object b, View v, int flag
            , android.widget.CheckBox cbAutoMonitor
            , androidx.constraintlayout.widget.ConstraintLayout clsSportHrSet
            , android.widget.ImageView imageView12
            , android.widget.TextView textView15
            , android.widget.TextView textView16
            , android.widget.TextView textView18
            , android.widget.TextView textView19
            , android.widget.TextView textView25
            , android.widget.TextView textView26
            , androidx.constraintlayout.widget.ConstraintLayout hrOvertopRemind
            , com.caldatro.lib_common.base.TitleBarLayout titleBar
            , android.widget.TextView tvHightWarn
    ) {
        // The parent must be constructed first, because it records the component and root that the
        // factories depend on.
        super(b, v, flag);
        this.cbAutoMonitor = cbAutoMonitor;
        this.clsSportHrSet = clsSportHrSet;
        this.imageView12 = imageView12;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.textView18 = textView18;
        this.textView19 = textView19;
        this.textView25 = textView25;
        this.textView26 = textView26;
        this.hrOvertopRemind = hrOvertopRemind;
        this.titleBar = titleBar;
        this.tvHightWarn = tvHightWarn;
    }

    // bind methods
    @Deprecated
    @SuppressWarnings("deprecation")
    public static DeviceAllDayPoMonitorBinding bindInternal(@NonNull View root, @Nullable Object bindingComponent) {
        // The layout id tells the library which binding class to build for root; the cast relies
        // on that id matching this class.
        return (DeviceAllDayPoMonitorBinding) bind(bindingComponent, root, LayoutIds.device_all_day_po_monitor);
    }

    public static DeviceAllDayPoMonitorBinding bind(@NonNull View root) {
        // Uses the application-wide default component, which may be null if none was set.
        return bindInternal(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DeviceAllDayPoMonitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        // When attachToParent is true, the inflated root is added to root; otherwise root only
        // supplies the layout parameters.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("deprecation")
    @NonNull
    public static DeviceAllDayPoMonitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
        // Shares the same layout id as bindInternal, so bound and inflated instances have the same
        // concrete type.
        return (DeviceAllDayPoMonitorBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.device_all_day_po_monitor, root, attachToParent, bindingComponent);
    }

    @NonNull
    public static DeviceAllDayPoMonitorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent; the caller must add the returned root view to a hierarchy
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("deprecation")
    @NonNull
    public static DeviceAllDayPoMonitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToParent false, the root's own layout parameters from the
        // layout file are not resolved against any parent.
        return (DeviceAllDayPoMonitorBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.device_all_day_po_monitor, null, false, bindingComponent);
    }
}
