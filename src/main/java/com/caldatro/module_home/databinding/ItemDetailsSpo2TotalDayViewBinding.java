/*
 * Gives typed access to the four TextViews of the item_details_spo2_total_day_view layout, for the
 * latest value, latest time, minimum and maximum. A binding is obtained by inflating the layout or
 * by binding a view already inflated from it. The views reach the public fields only through the
 * protected constructor, which the concrete subclass calls with the views it mapped from the
 * layout's ids. The static methods pass this layout's id to the shared ViewDataBinding helpers,
 * using either the default component or, in the deprecated overloads, one passed in.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

/**
 * Typed view holder for the item_details_spo2_total_day_view layout. Every field is final and set once in the
 * constructor by the concrete subclass.
 */
public abstract class ItemDetailsSpo2TotalDayViewBinding extends ViewDataBinding {
    /**
     * Receives slot 1 of the subclass's mapped array, the view found under the id of the same
     * name.
     */
    @NonNull
    public final android.widget.TextView tvLatestValue;
    /**
     * Receives slot 2 of the mapped array.
     */
    @NonNull
    public final android.widget.TextView tvLatestTime;
    /**
     * Receives slot 3 of the mapped array.
     */
    @NonNull
    public final android.widget.TextView tvMinValue;
    /**
     * Receives slot 4 of the mapped array.
     */
    @NonNull
    public final android.widget.TextView tvMaxValue;

    /**
     * The subclass passes slots 1 to 4 positionally in exactly this parameter order, so reordering
     * these parameters would put views into the wrong fields.
     */
    protected ItemDetailsSpo2TotalDayViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvLatestValue, android.widget.TextView tvLatestTime, android.widget.TextView tvMinValue, android.widget.TextView tvMaxValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLatestValue = tvLatestValue;
        this.tvLatestTime = tvLatestTime;
        this.tvMinValue = tvMinValue;
        this.tvMaxValue = tvMaxValue;
    }

    @NonNull
    public static ItemDetailsSpo2TotalDayViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, keeping the caller's parent and attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDetailsSpo2TotalDayViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent supplies layout params; the inflated root is added to it only when
        // attachToRoot is true.
        return ViewDataBinding.<ItemDetailsSpo2TotalDayViewBinding>inflateInternal(inflater, LayoutIds.item_details_spo2_total_day_view, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDetailsSpo2TotalDayViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDetailsSpo2TotalDayViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and no attach, so the root comes back detached.
        return ViewDataBinding.<ItemDetailsSpo2TotalDayViewBinding>inflateInternal(inflater, LayoutIds.item_details_spo2_total_day_view, null, false, component);
    }

    public static ItemDetailsSpo2TotalDayViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDetailsSpo2TotalDayViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view's binding belongs to this layout.
        return (ItemDetailsSpo2TotalDayViewBinding)bind(component, view, LayoutIds.item_details_spo2_total_day_view);
    }
}
