/*
 * Declares the typed fields of a data-binding layout, which the concrete subclass fills, plus
 * static factories that inflate or bind it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts. Those counterparts do
 * the work through ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * fragment_step_details_day layout id. Callers always get this abstract type back; the library
 * creates the concrete object from the layout id.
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
 * Typed view holder for the fragment_step_details_day layout. Every field is final and set once in the
 * constructor by the concrete subclass.
 */
public abstract class FragmentStepDetailsDayBinding extends ViewDataBinding {
    @NonNull
    public final FragmentStepDetailsDayDateBarBinding dateBar;
    @NonNull
    public final ItemDetailsStepTotalDayViewBinding stepSummary;
    @NonNull
    public final android.widget.TextView tvSelectedSteps;
    @NonNull
    public final com.caldatro.module_home.wight.StepYMWDDetailsChart stepYMWDDetailsChart;

    protected FragmentStepDetailsDayBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentStepDetailsDayDateBarBinding dateBar, ItemDetailsStepTotalDayViewBinding stepSummary, android.widget.TextView tvSelectedSteps, com.caldatro.module_home.wight.StepYMWDDetailsChart stepYMWDDetailsChart) {
        // _localFieldCount sizes the base class's table of observed fields; the subclass passes 1.
        super(_bindingComponent, _root, _localFieldCount);
        this.dateBar = dateBar;
        this.stepSummary = stepSummary;
        this.tvSelectedSteps = tvSelectedSteps;
        this.stepYMWDDetailsChart = stepYMWDDetailsChart;
    }

    @NonNull
    public static FragmentStepDetailsDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated tree is added to root. The returned binding
        // belongs to the new layout either way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStepDetailsDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout id and builds its binding from the resulting view.
        // component is handed on as it is and may be null.
        return ViewDataBinding.<FragmentStepDetailsDayBinding>inflateInternal(inflater, LayoutIds.fragment_step_details_day, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentStepDetailsDayBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller must place getRoot() in a
        // hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStepDetailsDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false flag give a detached tree whose root keeps no parent layout
        // params.
        return ViewDataBinding.<FragmentStepDetailsDayBinding>inflateInternal(inflater, LayoutIds.fragment_step_details_day, null, false, component);
    }

    public static FragmentStepDetailsDayBinding bind(@NonNull View view) {
        // For a view that is already inflated, such as a fragment's root, this uses the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentStepDetailsDayBinding bind(@NonNull View view, @Nullable Object component) {
        // The view and this layout's id go to the library, which builds the binding. The cast
        // narrows the general ViewDataBinding result to this type.
        return (FragmentStepDetailsDayBinding)bind(component, view, LayoutIds.fragment_step_details_day);
    }
}
