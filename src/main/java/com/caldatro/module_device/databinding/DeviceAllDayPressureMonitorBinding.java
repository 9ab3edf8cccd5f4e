/*
 * Exposes the views of the device_all_day_pressure_monitor layout as typed final fields, with
 * factory methods to inflate that layout or to bind a view already inflated from it. A subclass
 * builds the instance by locating the views and handing them to the constructor, which stores each
 * one and does nothing else. Each short bind or inflate overload adds DataBindingUtil's default
 * component and calls the longer one. The longer overloads pass this layout's id to
 * ViewDataBinding and cast the result back to this class.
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
 * All fields are assigned once in the constructor and marked non-null, so callers can use them
 * without null checks.
 */
public abstract class DeviceAllDayPressureMonitorBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbAutoMonitor;
    @NonNull
    public final ConstraintLayout clsSportHrSet;
    @NonNull
    public final ImageView imageView6;
    @NonNull
    public final TextView textView15;
    @NonNull
    public final TextView textView19;
    @NonNull
    public final TextView textView25;
    @NonNull
    public final TextView textView27;
    @NonNull
    public final TextView textView29;
    @NonNull
    public final TextView textView31;
    @NonNull
    public final TextView textView33;
    @NonNull
    public final TitleBarLayout titleBar;
    @NonNull
    public final TextView tvHighSide;
    /**
     * tvRelax, tvNormal, tvMedium and tvHighSide are four separate TextViews, each stored in its
     * own field.
     */
    @NonNull
    public final TextView tvMedium;
    @NonNull
    public final TextView tvNormal;
    @NonNull
    public final TextView tvRelax;

    /**
     * Eleven of the parameters are TextViews, so a reordering would still compile but put views in
     * the wrong fields; the order must match the subclass call exactly.
     */
    public DeviceAllDayPressureMonitorBinding(Object b, View v, int flag
            , android.widget.CheckBox cbAutoMonitor
            , androidx.constraintlayout.widget.ConstraintLayout clsSportHrSet
            , android.widget.ImageView imageView6
            , android.widget.TextView textView15
            , android.widget.TextView textView19
            , android.widget.TextView textView25
            , android.widget.TextView textView27
            , android.widget.TextView textView29
            , android.widget.TextView textView31
            , android.widget.TextView textView33
            , com.caldatro.lib_common.base.TitleBarLayout titleBar
            , android.widget.TextView tvHighSide
            , android.widget.TextView tvMedium
            , android.widget.TextView tvNormal
            , android.widget.TextView tvRelax
    ) {
        // The flag and the component pass straight to ViewDataBinding, which keeps them for its
        // own bookkeeping.
        super(b, v, flag);
        this.cbAutoMonitor = cbAutoMonitor;
        this.clsSportHrSet = clsSportHrSet;
        this.imageView6 = imageView6;
        this.textView15 = textView15;
        this.textView19 = textView19;
        this.textView25 = textView25;
        this.textView27 = textView27;
        this.textView29 = textView29;
        this.textView31 = textView31;
        this.textView33 = textView33;
        this.titleBar = titleBar;
        this.tvHighSide = tvHighSide;
        this.tvMedium = tvMedium;
        this.tvNormal = tvNormal;
        this.tvRelax = tvRelax;
    }

    // bind methods
    @Deprecated
    @SuppressWarnings("deprecation")
    public static DeviceAllDayPressureMonitorBinding bindInternal(@NonNull View root, @Nullable Object bindingComponent) {
        // The result is cast to this class; the cast holds only if root was inflated from this
        // layout.
        return (DeviceAllDayPressureMonitorBinding) bind(bindingComponent, root, LayoutIds.device_all_day_pressure_monitor);
    }

    public static DeviceAllDayPressureMonitorBinding bind(@NonNull View root) {
        // Fills in the default component that DataBindingUtil holds, which may be null if none was
        // registered.
        return bindInternal(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DeviceAllDayPressureMonitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        // If attachToParent is false, root only supplies layout parameters and the returned view
        // is not yet in the hierarchy.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("deprecation")
    @NonNull
    public static DeviceAllDayPressureMonitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
        // Every inflate path ends here or in the parent-less overload, and both use the same
        // layout id.
        return (DeviceAllDayPressureMonitorBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.device_all_day_pressure_monitor, root, attachToParent, bindingComponent);
    }

    @NonNull
    public static DeviceAllDayPressureMonitorBinding inflate(@NonNull LayoutInflater inflater) {
        // Has no parent view, so the layout's root parameters have nothing to be resolved against.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("deprecation")
    @NonNull
    public static DeviceAllDayPressureMonitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The null parent and the false flag mean the returned root is detached, so the caller
        // must add it to a view hierarchy.
        return (DeviceAllDayPressureMonitorBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.device_all_day_pressure_monitor, null, false, bindingComponent);
    }
}
