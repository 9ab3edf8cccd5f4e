/*
 * Declares the typed handle for the item_details_step_total_ymw_view layout, which exposes six
 * TextViews for totals, an average, a distance unit and reached days. An instance comes from a
 * static inflate method, which creates the view tree from the layout resource, or from bind, which
 * attaches to a tree that already exists. Each public overload without a component hands
 * DataBindingUtil.getDefaultComponent() to a deprecated overload, and those end in inflateInternal
 * or the inherited bind.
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
 * Typed view holder for the item_details_step_total_ymw_view layout. Every field is final and set once in the
 * constructor by the concrete subclass.
 */
public abstract class ItemDetailsStepTotalYmwViewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvTotalSteps;
    @NonNull
    public final android.widget.TextView tvAvgSteps;
    @NonNull
    public final android.widget.TextView tvTotalKcal;
    @NonNull
    public final android.widget.TextView tvTotalDistance;
    /**
     * Holds the distance unit apart from tvTotalDistance, so the number and its unit are separate
     * TextViews.
     */
    @NonNull
    public final android.widget.TextView tvDistanceUnit;
    @NonNull
    public final android.widget.TextView tvReachDays;

    /**
     * The order of the view parameters matches slots 1 to 6 in the subclass; a reordering here
     * without the same change there sends each view to the wrong field.
     */
    protected ItemDetailsStepTotalYmwViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTotalSteps, android.widget.TextView tvAvgSteps, android.widget.TextView tvTotalKcal, android.widget.TextView tvTotalDistance, android.widget.TextView tvDistanceUnit, android.widget.TextView tvReachDays) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTotalSteps = tvTotalSteps;
        this.tvAvgSteps = tvAvgSteps;
        this.tvTotalKcal = tvTotalKcal;
        this.tvTotalDistance = tvTotalDistance;
        this.tvDistanceUnit = tvDistanceUnit;
        this.tvReachDays = tvReachDays;
    }

    @NonNull
    public static ItemDetailsStepTotalYmwViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and forwards.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDetailsStepTotalYmwViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated tree is added to root; either way root supplies
        // the LayoutParams for the inflated root.
        return ViewDataBinding.<ItemDetailsStepTotalYmwViewBinding>inflateInternal(inflater, LayoutIds.item_details_step_total_ymw_view, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDetailsStepTotalYmwViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDetailsStepTotalYmwViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false yields a detached tree whose root layout attributes are not
        // turned into LayoutParams.
        return ViewDataBinding.<ItemDetailsStepTotalYmwViewBinding>inflateInternal(inflater, LayoutIds.item_details_step_total_ymw_view, null, false, component);
    }

    public static ItemDetailsStepTotalYmwViewBinding bind(@NonNull View view) {
        // Binds an already inflated view instead of creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDetailsStepTotalYmwViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view came from item_details_step_total_ymw_view.
        return (ItemDetailsStepTotalYmwViewBinding)bind(component, view, LayoutIds.item_details_step_total_ymw_view);
    }
}
