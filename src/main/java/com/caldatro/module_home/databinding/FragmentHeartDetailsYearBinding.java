/*
 * Declares the typed holder for a data-binding layout whose views include two nested view
 * bindings, a heart-rate TextView and a YMWDDetailsMiddleBarChart. Every inflate overload funnels
 * into ViewDataBinding.inflateInternal with this layout id, and both bind overloads funnel into
 * ViewDataBinding.bind. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). Instances come back as this abstract type, so fields are
 * read through it while the concrete class is chosen by the data-binding library.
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
 * Typed view holder for the fragment_heart_details_year layout. Every field is final and set once in the
 * constructor by the concrete subclass.
 */
public abstract class FragmentHeartDetailsYearBinding extends ViewDataBinding {
    @NonNull
    public final FragmentHeartDetailsYearHeaderViewBinding headerView;
    @NonNull
    public final android.widget.TextView heartRateValue;
    @NonNull
    public final com.caldatro.module_home.wight.YMWDDetailsMiddleBarChart vYMWDDetailsMiddleBarChart;
    @NonNull
    public final FragmentHeartDetailsYearVTypeBinding vType;

    protected FragmentHeartDetailsYearBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentHeartDetailsYearHeaderViewBinding headerView, android.widget.TextView heartRateValue, com.caldatro.module_home.wight.YMWDDetailsMiddleBarChart vYMWDDetailsMiddleBarChart, FragmentHeartDetailsYearVTypeBinding vType) {
        // _localFieldCount goes to the superclass together with the binding component and the
        // root.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerView = headerView;
        this.heartRateValue = heartRateValue;
        this.vYMWDDetailsMiddleBarChart = vYMWDDetailsMiddleBarChart;
        this.vType = vType;
    }

    @NonNull
    public static FragmentHeartDetailsYearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component so callers need not pass one. This is the non-deprecated
        // entry point for inflating into a parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHeartDetailsYearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal handles both the inflation and attaching to root when attachToRoot is
        // true, and returns the binding typed as this class.
        return ViewDataBinding.<FragmentHeartDetailsYearBinding>inflateInternal(inflater, LayoutIds.fragment_heart_details_year, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHeartDetailsYearBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHeartDetailsYearBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null root and false leave the inflated views detached with no parent layout params.
        return ViewDataBinding.<FragmentHeartDetailsYearBinding>inflateInternal(inflater, LayoutIds.fragment_heart_details_year, null, false, component);
    }

    public static FragmentHeartDetailsYearBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHeartDetailsYearBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited static bind resolves a binding for the view against this layout id. The
        // cast narrows its general result to this class.
        return (FragmentHeartDetailsYearBinding)bind(component, view, LayoutIds.fragment_heart_details_year);
    }
}
