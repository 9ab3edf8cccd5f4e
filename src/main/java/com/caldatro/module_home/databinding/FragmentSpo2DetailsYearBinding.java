/*
 * Declares the typed fields of the SpO2 year details layout and the static entry points that
 * produce a binding for it. Each inflate and bind overload fills in the default binding component
 * when none is passed and hands the layout id to the ViewDataBinding helpers, which build the
 * concrete subclass. That subclass supplies the four views through the protected constructor.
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
 * Typed view holder for the fragment_spo2_details_year layout. Every field is final and set once in the
 * constructor by the concrete subclass.
 */
public abstract class FragmentSpo2DetailsYearBinding extends ViewDataBinding {
    /**
     * A binding of a nested title layout rather than a bare view; its own children are reached
     * through it.
     */
    @NonNull
    public final FragmentSpo2DetailsYearLayoutDateTitleBinding layoutDateTitle;
    @NonNull
    public final android.widget.TextView tvSpo2Range;
    @NonNull
    public final com.caldatro.module_home.wight.YMWDDetailsSpo2Chart vYMWDDetailsSpo2Chart;
    /**
     * Binding of an included layout; FragmentSpo2DetailsYearBindingImpl registers it as a
     * contained binding and forwards rebinds to it.
     */
    @NonNull
    public final ItemDetailsSpo2TotalYmwViewBinding layoutSpo2Summary;

    /**
     * _localFieldCount is forwarded to ViewDataBinding as the number of observable fields it must
     * track.
     */
    protected FragmentSpo2DetailsYearBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentSpo2DetailsYearLayoutDateTitleBinding layoutDateTitle, android.widget.TextView tvSpo2Range, com.caldatro.module_home.wight.YMWDDetailsSpo2Chart vYMWDDetailsSpo2Chart, ItemDetailsSpo2TotalYmwViewBinding layoutSpo2Summary) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutDateTitle = layoutDateTitle;
        this.tvSpo2Range = tvSpo2Range;
        this.vYMWDDetailsSpo2Chart = vYMWDDetailsSpo2Chart;
        this.layoutSpo2Summary = layoutSpo2Summary;
    }

    @NonNull
    public static FragmentSpo2DetailsYearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The component comes from DataBindingUtil.getDefaultComponent and may be null if none has
        // been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSpo2DetailsYearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root and returns its binding; the type argument
        // only fixes the return type.
        return ViewDataBinding.<FragmentSpo2DetailsYearBinding>inflateInternal(inflater, LayoutIds.fragment_spo2_details_year, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSpo2DetailsYearBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSpo2DetailsYearBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and nothing is attached, so the caller places the returned root.
        return ViewDataBinding.<FragmentSpo2DetailsYearBinding>inflateInternal(inflater, LayoutIds.fragment_spo2_details_year, null, false, component);
    }

    public static FragmentSpo2DetailsYearBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSpo2DetailsYearBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding class is built, and the cast assumes the view was
        // inflated from fragment_spo2_details_year.
        return (FragmentSpo2DetailsYearBinding)bind(component, view, LayoutIds.fragment_spo2_details_year);
    }
}
