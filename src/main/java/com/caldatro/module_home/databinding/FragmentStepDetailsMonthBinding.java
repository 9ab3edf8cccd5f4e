/*
 * Declares the typed fields of the month data-binding layout, which the concrete subclass fills,
 * plus static factories that inflate or bind it. Factories without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those overloads call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the fragment_step_details_month
 * layout id. Callers always receive this abstract type; the library creates the concrete object
 * from the layout id.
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
 * Typed view holder for the fragment_step_details_month layout. Every field is final and set once in the
 * constructor by the concrete subclass.
 */
public abstract class FragmentStepDetailsMonthBinding extends ViewDataBinding {
    @NonNull
    public final FragmentStepDetailsMonthDateBarBinding dateBar;
    @NonNull
    public final android.widget.TextView tvSelectedSteps;
    @NonNull
    public final com.caldatro.module_home.wight.StepYMWDDetailsChart stepYMWDDetailsChart;
    @NonNull
    public final ItemDetailsStepTotalYmwViewBinding stepSummary;

    protected FragmentStepDetailsMonthBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentStepDetailsMonthDateBarBinding dateBar, android.widget.TextView tvSelectedSteps, com.caldatro.module_home.wight.StepYMWDDetailsChart stepYMWDDetailsChart, ItemDetailsStepTotalYmwViewBinding stepSummary) {
        // _localFieldCount sizes the base class's table of observed fields; the subclass passes 1.
        super(_bindingComponent, _root, _localFieldCount);
        this.dateBar = dateBar;
        this.tvSelectedSteps = tvSelectedSteps;
        this.stepYMWDDetailsChart = stepYMWDDetailsChart;
        this.stepSummary = stepSummary;
    }

    @NonNull
    public static FragmentStepDetailsMonthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the new tree is added to root. The returned binding belongs
        // to the inflated layout in both cases.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStepDetailsMonthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the month layout id and builds the binding from the resulting
        // view. component is passed on unchanged and may be null.
        return ViewDataBinding.<FragmentStepDetailsMonthBinding>inflateInternal(inflater, LayoutIds.fragment_step_details_month, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentStepDetailsMonthBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives a detached tree; the caller must add getRoot() to a hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStepDetailsMonthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false flag mean the root gets no parent layout params.
        return ViewDataBinding.<FragmentStepDetailsMonthBinding>inflateInternal(inflater, LayoutIds.fragment_step_details_month, null, false, component);
    }

    public static FragmentStepDetailsMonthBinding bind(@NonNull View view) {
        // For a view that is already inflated, this uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentStepDetailsMonthBinding bind(@NonNull View view, @Nullable Object component) {
        // The view and the month layout id go to the library, which builds the binding. The cast
        // narrows the general result to this type.
        return (FragmentStepDetailsMonthBinding)bind(component, view, LayoutIds.fragment_step_details_month);
    }
}
