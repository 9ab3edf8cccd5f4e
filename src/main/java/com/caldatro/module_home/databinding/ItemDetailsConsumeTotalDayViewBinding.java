/*
 * Declares typed fields for two TextViews and a ProgressBar of the
 * item_details_consume_total_day_view layout, plus the static entry points that produce them.
 * Component-free inflate and bind overloads fetch DataBindingUtil's default component and forward
 * to deprecated overloads. Those pass the layout id to the ViewDataBinding base, which inflates or
 * binds the view tree and returns an instance cast to this type.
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
 * Typed view holder for the item_details_consume_total_day_view layout. Every field is final and set once in the
 * constructor by the concrete subclass.
 */
public abstract class ItemDetailsConsumeTotalDayViewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvTotalKcal;
    @NonNull
    public final android.widget.TextView tvKcalTarget;
    @NonNull
    public final android.widget.ProgressBar progressBar;

    /**
     * _localFieldCount is how many observable fields the base watches;
     * ItemDetailsConsumeTotalDayViewBindingImpl passes 0 and supplies the three views from its
     * bindings slots 1 to 3.
     */
    protected ItemDetailsConsumeTotalDayViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTotalKcal, android.widget.TextView tvKcalTarget, android.widget.ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTotalKcal = tvTotalKcal;
        this.tvKcalTarget = tvKcalTarget;
        this.progressBar = progressBar;
    }

    /**
     * With attachToRoot false, root is used only for layout params; with true, the new view is
     * added to it.
     */
    @NonNull
    public static ItemDetailsConsumeTotalDayViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDetailsConsumeTotalDayViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDetailsConsumeTotalDayViewBinding>inflateInternal(inflater, LayoutIds.item_details_consume_total_day_view, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDetailsConsumeTotalDayViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false, so the result has no parent and no parent layout params.
     */
    @NonNull
    @Deprecated
    public static ItemDetailsConsumeTotalDayViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemDetailsConsumeTotalDayViewBinding>inflateInternal(inflater, LayoutIds.item_details_consume_total_day_view, null, false, component);
    }

    public static ItemDetailsConsumeTotalDayViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDetailsConsumeTotalDayViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemDetailsConsumeTotalDayViewBinding)bind(component, view, LayoutIds.item_details_consume_total_day_view);
    }
}
