/*
 * Declares the typed fields of the week data-binding layout, which the concrete subclass sets,
 * plus static factories to inflate or bind it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the fragment_step_details_week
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
 * Typed view holder for the fragment_step_details_week layout. Every field is final and set once in the
 * constructor by the concrete subclass.
 */
public abstract class FragmentStepDetailsWeekBinding extends ViewDataBinding {
    @NonNull
    public final FragmentStepDetailsWeekDateLayoutBinding dateLayout;
    @NonNull
    public final android.widget.TextView tvStepValue;
    @NonNull
    public final com.caldatro.module_home.wight.StepYMWDDetailsChart stepYMWDDetailsChart;
    @NonNull
    public final ItemDetailsStepTotalYmwViewBinding dataLayout;

    protected FragmentStepDetailsWeekBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentStepDetailsWeekDateLayoutBinding dateLayout, android.widget.TextView tvStepValue, com.caldatro.module_home.wight.StepYMWDDetailsChart stepYMWDDetailsChart, ItemDetailsStepTotalYmwViewBinding dataLayout) {
        // _localFieldCount sizes the base class's table of observed fields; the subclass passes 1.
        super(_bindingComponent, _root, _localFieldCount);
        this.dateLayout = dateLayout;
        this.tvStepValue = tvStepValue;
        this.stepYMWDDetailsChart = stepYMWDDetailsChart;
        this.dataLayout = dataLayout;
    }

    @NonNull
    public static FragmentStepDetailsWeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the new tree is added to root. The binding returned belongs
        // to the inflated layout either way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStepDetailsWeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the week layout id and builds the binding from the resulting
        // view. component is passed through and may be null.
        return ViewDataBinding.<FragmentStepDetailsWeekBinding>inflateInternal(inflater, LayoutIds.fragment_step_details_week, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentStepDetailsWeekBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached tree that the caller must place via getRoot().
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStepDetailsWeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false flag leave the root without parent layout params.
        return ViewDataBinding.<FragmentStepDetailsWeekBinding>inflateInternal(inflater, LayoutIds.fragment_step_details_week, null, false, component);
    }

    public static FragmentStepDetailsWeekBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentStepDetailsWeekBinding bind(@NonNull View view, @Nullable Object component) {
        // The view and the week layout id go to the library, which builds the binding. The cast
        // narrows the result to this type.
        return (FragmentStepDetailsWeekBinding)bind(component, view, LayoutIds.fragment_step_details_week);
    }
}
