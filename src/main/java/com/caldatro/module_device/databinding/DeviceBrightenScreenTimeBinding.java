/*
 * Wraps the device_brighten_screen_time layout, whose only exposed view is a RecyclerView. Static
 * factories inflate the layout or bind an existing view from it. Overloads without a component use
 * DataBindingUtil's default one and delegate to the overloads that take a component.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldatro.module_device.LayoutIds;

public abstract class DeviceBrightenScreenTimeBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The subclass supplies the RecyclerView it located, and the constructor only stores it.
     */
    public DeviceBrightenScreenTimeBinding(Object b, View v, int flag
            , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(b, v, flag);
        this.recyclerView = recyclerView;
    }

    // bind methods
    @Deprecated
    @SuppressWarnings("deprecation")
    public static DeviceBrightenScreenTimeBinding bindInternal(@NonNull View root, @Nullable Object bindingComponent) {
        // The layout id selects which binding class the library builds; the cast expects it to be
        // this one.
        return (DeviceBrightenScreenTimeBinding) bind(bindingComponent, root, LayoutIds.device_brighten_screen_time);
    }

    public static DeviceBrightenScreenTimeBinding bind(@NonNull View root) {
        return bindInternal(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DeviceBrightenScreenTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        // The view is added to root only when attachToParent is true.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("deprecation")
    @NonNull
    public static DeviceBrightenScreenTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
        // Uses the same layout id as bindInternal, so both paths produce the same binding type.
        return (DeviceBrightenScreenTimeBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.device_brighten_screen_time, root, attachToParent, bindingComponent);
    }

    @NonNull
    public static DeviceBrightenScreenTimeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the result is a detached view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("deprecation")
    @NonNull
    public static DeviceBrightenScreenTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The caller must attach the returned root, because no parent is given here.
        return (DeviceBrightenScreenTimeBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.device_brighten_screen_time, null, false, bindingComponent);
    }
}
