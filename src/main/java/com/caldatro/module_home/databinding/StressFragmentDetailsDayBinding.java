/*
 * Typed handle for the stress_fragment_details_day layout. It exposes two TextViews and a
 * StressYMWDDetailsChart, plus three included sub-layouts held as their own binding objects. A
 * caller reaches a view inside an included layout through that nested binding's fields, for
 * example incDateSelect's fields, rather than directly from this class. The inflate and bind
 * overloads resolve the layout through ViewDataBinding's factories, using DataBindingUtil's
 * default component unless one is given.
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
 * Typed view holder for the stress_fragment_details_day layout. Every field is final and set once in the
 * constructor by the concrete subclass.
 */
public abstract class StressFragmentDetailsDayBinding extends ViewDataBinding {
    /**
     * Nested binding for an included layout; its views are reached through this object's own
     * fields.
     */
    @NonNull
    public final StressFragmentDetailsDayIncDateSelectBinding incDateSelect;
    /**
     * TextView exposed as tvStressValue.
     */
    @NonNull
    public final android.widget.TextView tvStressValue;
    /**
     * TextView exposed as tvStressLevel.
     */
    @NonNull
    public final android.widget.TextView tvStressLevel;
    /**
     * Chart view typed as StressYMWDDetailsChart, exposed as vYMWDDetailsSpo2Chart.
     */
    @NonNull
    public final com.caldatro.module_home.stress.view.StressYMWDDetailsChart vYMWDDetailsSpo2Chart;
    /**
     * Nested binding of type StressItemDetailsTotalDayViewBinding for an included layout.
     */
    @NonNull
    public final StressItemDetailsTotalDayViewBinding incSpo2Total;
    /**
     * Nested binding of type StressItemRingBinding for another included layout.
     */
    @NonNull
    public final StressItemRingBinding incStressProportion;

    /**
     * Stores the three views and the three nested bindings exactly as the subclass passes them, in
     * parameter order.
     */
    protected StressFragmentDetailsDayBinding(Object _bindingComponent, View _root, int _localFieldCount, StressFragmentDetailsDayIncDateSelectBinding incDateSelect, android.widget.TextView tvStressValue, android.widget.TextView tvStressLevel, com.caldatro.module_home.stress.view.StressYMWDDetailsChart vYMWDDetailsSpo2Chart, StressItemDetailsTotalDayViewBinding incSpo2Total, StressItemRingBinding incStressProportion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.incDateSelect = incDateSelect;
        this.tvStressValue = tvStressValue;
        this.tvStressLevel = tvStressLevel;
        this.vYMWDDetailsSpo2Chart = vYMWDDetailsSpo2Chart;
        this.incSpo2Total = incSpo2Total;
        this.incStressProportion = incStressProportion;
    }

    @NonNull
    public static StressFragmentDetailsDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component form using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StressFragmentDetailsDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout under the optional parent; with attachToRoot false, the caller adds
        // the root, and the nested bindings come into being through the same call.
        return ViewDataBinding.<StressFragmentDetailsDayBinding>inflateInternal(inflater, LayoutIds.stress_fragment_details_day, root, attachToRoot, component);
    }

    @NonNull
    public static StressFragmentDetailsDayBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates a detached root using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StressFragmentDetailsDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the root is neither attached nor given a parent's layout
        // params.
        return ViewDataBinding.<StressFragmentDetailsDayBinding>inflateInternal(inflater, LayoutIds.stress_fragment_details_day, null, false, component);
    }

    public static StressFragmentDetailsDayBinding bind(@NonNull View view) {
        // Wraps an already inflated view, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StressFragmentDetailsDayBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to build or reuse for the view; the result
        // is cast to this type.
        return (StressFragmentDetailsDayBinding)bind(component, view, LayoutIds.stress_fragment_details_day);
    }
}
