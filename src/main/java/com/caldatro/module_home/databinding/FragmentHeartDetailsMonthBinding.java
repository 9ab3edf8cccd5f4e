/*
 * Declares the typed holder for a data-bound layout whose fields are two nested bindings, a
 * TextView and a YMWDDetailsMiddleBarChart. Every inflate overload resolves to
 * ViewDataBinding.inflateInternal with LayoutIds.fragment_heart_details_month. Both bind overloads
 * resolve to the inherited bind for a view that is already inflated. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent(). The object actually returned is a
 * concrete subclass, since this class is abstract.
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
 * Typed view holder for the fragment_heart_details_month layout. Every field is final and set once in the
 * constructor by the concrete subclass.
 */
public abstract class FragmentHeartDetailsMonthBinding extends ViewDataBinding {
    @NonNull
    public final FragmentHeartDetailsMonthLayoutDateBarBinding layoutDateBar;
    @NonNull
    public final android.widget.TextView tvSelectValue;
    @NonNull
    public final com.caldatro.module_home.wight.YMWDDetailsMiddleBarChart vYMWDDetailsMiddleBarChart;
    @NonNull
    public final FragmentHeartDetailsMonthLayoutTabBinding layoutTab;

    /**
     * _localFieldCount is handed to ViewDataBinding as the number of observed fields the binding
     * tracks.
     */
    protected FragmentHeartDetailsMonthBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentHeartDetailsMonthLayoutDateBarBinding layoutDateBar, android.widget.TextView tvSelectValue, com.caldatro.module_home.wight.YMWDDetailsMiddleBarChart vYMWDDetailsMiddleBarChart, FragmentHeartDetailsMonthLayoutTabBinding layoutTab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutDateBar = layoutDateBar;
        this.tvSelectValue = tvSelectValue;
        this.vYMWDDetailsMiddleBarChart = vYMWDDetailsMiddleBarChart;
        this.layoutTab = layoutTab;
    }

    @NonNull
    public static FragmentHeartDetailsMonthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHeartDetailsMonthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the month layout under root and returns its binding typed as this class.
        return ViewDataBinding.<FragmentHeartDetailsMonthBinding>inflateInternal(inflater, LayoutIds.fragment_heart_details_month, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHeartDetailsMonthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHeartDetailsMonthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the returned binding's root is detached.
        return ViewDataBinding.<FragmentHeartDetailsMonthBinding>inflateInternal(inflater, LayoutIds.fragment_heart_details_month, null, false, component);
    }

    public static FragmentHeartDetailsMonthBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHeartDetailsMonthBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the inherited bind returning a binding made for
        // LayoutIds.fragment_heart_details_month.
        return (FragmentHeartDetailsMonthBinding)bind(component, view, LayoutIds.fragment_heart_details_month);
    }
}
