/*
 * Declares typed fields for the four TextViews of the item_details_consume_total_ymw_view layout,
 * plus the static entry points that create them. The inflate overloads without a component pass
 * DataBindingUtil's default component to their deprecated twins, which call inflateInternal with
 * the layout id. bind does the same for a view that already exists and casts the base result to
 * this type.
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
 * Typed view holder for the item_details_consume_total_ymw_view layout. Every field is final and set once in the
 * constructor by the concrete subclass.
 */
public abstract class ItemDetailsConsumeTotalYmwViewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvTotal;
    @NonNull
    public final android.widget.TextView tvAverage;
    @NonNull
    public final android.widget.TextView tvMax;
    @NonNull
    public final android.widget.TextView tvReachDays;

    /**
     * _localFieldCount sets how many observable fields the base class watches;
     * ItemDetailsConsumeTotalYmwViewBindingImpl passes 0, and the four views arrive already cast
     * from its bindings array.
     */
    protected ItemDetailsConsumeTotalYmwViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTotal, android.widget.TextView tvAverage, android.widget.TextView tvMax, android.widget.TextView tvReachDays) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTotal = tvTotal;
        this.tvAverage = tvAverage;
        this.tvMax = tvMax;
        this.tvReachDays = tvReachDays;
    }

    /**
     * The parent root supplies layout params to the inflated view; the view is added to it only
     * when attachToRoot is true.
     */
    @NonNull
    public static ItemDetailsConsumeTotalYmwViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDetailsConsumeTotalYmwViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDetailsConsumeTotalYmwViewBinding>inflateInternal(inflater, LayoutIds.item_details_consume_total_ymw_view, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDetailsConsumeTotalYmwViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDetailsConsumeTotalYmwViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false gives a detached view with no parent layout params.
        return ViewDataBinding.<ItemDetailsConsumeTotalYmwViewBinding>inflateInternal(inflater, LayoutIds.item_details_consume_total_ymw_view, null, false, component);
    }

    public static ItemDetailsConsumeTotalYmwViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view was inflated from item_details_consume_total_ymw_view.
     */
    @Deprecated
    public static ItemDetailsConsumeTotalYmwViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemDetailsConsumeTotalYmwViewBinding)bind(component, view, LayoutIds.item_details_consume_total_ymw_view);
    }
}
