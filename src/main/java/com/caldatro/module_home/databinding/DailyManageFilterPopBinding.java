/*
 * Declares the views of the daily manage filter popup layout, a RecyclerView and two
 * LinearLayouts, plus the static calls that inflate or bind it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal, and each bind overload ends in ViewDataBinding.bind, always
 * with the daily_manage_filter_pop layout id. The concrete subclass passes the three views to the
 * protected constructor in slot order.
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
 * Typed view holder for the daily_manage_filter_pop layout. Every field is final and set once in the
 * constructor by the concrete subclass.
 */
public abstract class DailyManageFilterPopBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * This and addDeviceLayout are both LinearLayouts, as is the root. Only the slot numbers 2 and
     * 3 decide which view lands in which field.
     */
    @NonNull
    public final android.widget.LinearLayout scanLayout;
    @NonNull
    public final android.widget.LinearLayout addDeviceLayout;

    /**
     * scanLayout and addDeviceLayout share a type, so swapping them compiles but puts each layout
     * in the other's field.
     */
    protected DailyManageFilterPopBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.LinearLayout scanLayout, android.widget.LinearLayout addDeviceLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.scanLayout = scanLayout;
        this.addDeviceLayout = addDeviceLayout;
    }

    @NonNull
    public static DailyManageFilterPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DailyManageFilterPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is passed on unchanged. The default one is null unless set through
        // DataBindingUtil.setDefaultComponent.
        return ViewDataBinding.<DailyManageFilterPopBinding>inflateInternal(inflater, LayoutIds.daily_manage_filter_pop, root, attachToRoot, component);
    }

    @NonNull
    public static DailyManageFilterPopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DailyManageFilterPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller places getRoot() itself.
        return ViewDataBinding.<DailyManageFilterPopBinding>inflateInternal(inflater, LayoutIds.daily_manage_filter_pop, null, false, component);
    }

    /**
     * The view should be the root of this layout, because the lookup is keyed by
     * daily_manage_filter_pop.
     */
    public static DailyManageFilterPopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DailyManageFilterPopBinding bind(@NonNull View view, @Nullable Object component) {
        return (DailyManageFilterPopBinding)bind(component, view, LayoutIds.daily_manage_filter_pop);
    }
}
