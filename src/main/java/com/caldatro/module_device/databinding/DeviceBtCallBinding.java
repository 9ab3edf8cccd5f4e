/*
 * Exposes the views of the device_bt_call layout (a check box, a container, a divider and four
 * text views) as final fields. Static bind and inflate methods either attach to an existing view
 * or inflate the layout. Overloads without a component pass DataBindingUtil's default component to
 * the ones that take it, and those call ViewDataBinding with this layout's id and cast the result.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.module_device.LayoutIds;

public abstract class DeviceBtCallBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final ConstraintLayout constraintLayout;
    /**
     * dividerView is typed only as View, so it can be any widget the layout places there.
     */
    @NonNull
    public final View dividerView;
    @NonNull
    public final TextView titleTextView;
    @NonNull
    public final TextView valueTextView;
    @NonNull
    public final TextView subtitleTextView;
    @NonNull
    public final TextView hintTextView;

    /**
     * Four parameters share the TextView type, so a change in argument order would compile but put
     * views in the wrong fields.
     */
    public DeviceBtCallBinding(Object b, View v, int flag
            , android.widget.CheckBox checkBox
            , androidx.constraintlayout.widget.ConstraintLayout constraintLayout
            , android.view.View dividerView
            , android.widget.TextView titleTextView
            , android.widget.TextView valueTextView
            , android.widget.TextView subtitleTextView
            , android.widget.TextView hintTextView
    ) {
        // The flag goes unchanged to ViewDataBinding, which records it before the fields are set.
        super(b, v, flag);
        this.checkBox = checkBox;
        this.constraintLayout = constraintLayout;
        this.dividerView = dividerView;
        this.titleTextView = titleTextView;
        this.valueTextView = valueTextView;
        this.subtitleTextView = subtitleTextView;
        this.hintTextView = hintTextView;
    }

    // bind methods
    @Deprecated
    @SuppressWarnings("deprecation")
    public static DeviceBtCallBinding bindInternal(@NonNull View root, @Nullable Object bindingComponent) {
        // The cast holds only when root was inflated from device_bt_call.
        return (DeviceBtCallBinding) bind(bindingComponent, root, LayoutIds.device_bt_call);
    }

    public static DeviceBtCallBinding bind(@NonNull View root) {
        // The default component may be null if the app never registered one.
        return bindInternal(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DeviceBtCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        // root supplies layout parameters and is only the parent when attachToParent is true.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("deprecation")
    @NonNull
    public static DeviceBtCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
        // Every inflate path that has a parent ends here with the same layout id.
        return (DeviceBtCallBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.device_bt_call, root, attachToParent, bindingComponent);
    }

    @NonNull
    public static DeviceBtCallBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout's root parameters are not resolved against one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("deprecation")
    @NonNull
    public static DeviceBtCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The returned root is detached, so the caller must add it to a view hierarchy.
        return (DeviceBtCallBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.device_bt_call, null, false, bindingComponent);
    }
}
