/*
 * Declares the typed handle for the item_details_step_total_day_view layout: five TextViews and
 * one ProgressBar, held as public final fields. Callers get an instance from a static inflate
 * method, which inflates the layout resource and returns its binding, or from bind, which wraps a
 * view that is already inflated. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() on to the deprecated overload that takes one.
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
 * Typed view holder for the item_details_step_total_day_view layout. Every field is final and set once in the
 * constructor by the concrete subclass.
 */
public abstract class ItemDetailsStepTotalDayViewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvSteps;
    @NonNull
    public final android.widget.TextView tvTarget;
    /**
     * The ProgressBar is held alongside the text fields; its range and progress are whatever
     * callers set on it, since this class never writes to any view.
     */
    @NonNull
    public final android.widget.ProgressBar progressStep;
    @NonNull
    public final android.widget.TextView tvDistance;
    @NonNull
    public final android.widget.TextView tvDistanceUnit;
    @NonNull
    public final android.widget.TextView tvKcal;

    /**
     * The subclass passes the views in the order of its slots 1 to 6; _localFieldCount tells the
     * superclass how many observed fields to reserve.
     */
    protected ItemDetailsStepTotalDayViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvSteps, android.widget.TextView tvTarget, android.widget.ProgressBar progressStep, android.widget.TextView tvDistance, android.widget.TextView tvDistanceUnit, android.widget.TextView tvKcal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSteps = tvSteps;
        this.tvTarget = tvTarget;
        this.progressStep = progressStep;
        this.tvDistance = tvDistance;
        this.tvDistanceUnit = tvDistanceUnit;
        this.tvKcal = tvKcal;
    }

    @NonNull
    public static ItemDetailsStepTotalDayViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDetailsStepTotalDayViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies the LayoutParams for the inflated root, and when attachToRoot is true the
        // new tree is also added to root as a child.
        return ViewDataBinding.<ItemDetailsStepTotalDayViewBinding>inflateInternal(inflater, LayoutIds.item_details_step_total_day_view, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDetailsStepTotalDayViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDetailsStepTotalDayViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToRoot false, the root's layout attributes have no parent to
        // build LayoutParams from, and the returned view stays detached.
        return ViewDataBinding.<ItemDetailsStepTotalDayViewBinding>inflateInternal(inflater, LayoutIds.item_details_step_total_day_view, null, false, component);
    }

    public static ItemDetailsStepTotalDayViewBinding bind(@NonNull View view) {
        // Wraps an existing view with the default component instead of inflating a new tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDetailsStepTotalDayViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only holds when view was inflated from item_details_step_total_day_view.
        return (ItemDetailsStepTotalDayViewBinding)bind(component, view, LayoutIds.item_details_step_total_day_view);
    }
}
