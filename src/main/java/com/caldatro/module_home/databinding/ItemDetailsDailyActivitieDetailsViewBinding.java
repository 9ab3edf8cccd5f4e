/*
 * Declares typed fields for the TetracyclicView ring and two target TextViews of the
 * item_details_daily_activitie_details_view layout, with static factories that create or attach
 * the binding. The component-free overloads read DataBindingUtil's default component and forward
 * to deprecated overloads. Those pass the layout id to the ViewDataBinding base, which inflates
 * the view or reuses an existing one and returns this type.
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
 * Typed view holder for the item_details_daily_activitie_details_view layout. Every field is final and set once in the
 * constructor by the concrete subclass.
 */
public abstract class ItemDetailsDailyActivitieDetailsViewBinding extends ViewDataBinding {
    @NonNull
    public final com.caldatro.module_home.wight.TetracyclicView ringView;
    @NonNull
    public final android.widget.TextView tvStepTarget;
    @NonNull
    public final android.widget.TextView tvKcalTarget;

    /**
     * ringView is typed as TetracyclicView from the wight package rather than View;
     * ItemDetailsDailyActivitieDetailsViewBindingImpl passes 0 for _localFieldCount.
     */
    protected ItemDetailsDailyActivitieDetailsViewBinding(Object _bindingComponent, View _root, int _localFieldCount, com.caldatro.module_home.wight.TetracyclicView ringView, android.widget.TextView tvStepTarget, android.widget.TextView tvKcalTarget) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ringView = ringView;
        this.tvStepTarget = tvStepTarget;
        this.tvKcalTarget = tvKcalTarget;
    }

    @NonNull
    public static ItemDetailsDailyActivitieDetailsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root may be null; with a non-null root and attachToRoot false, root supplies layout params
     * but gains no child.
     */
    @NonNull
    @Deprecated
    public static ItemDetailsDailyActivitieDetailsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDetailsDailyActivitieDetailsViewBinding>inflateInternal(inflater, LayoutIds.item_details_daily_activitie_details_view, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDetailsDailyActivitieDetailsViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the four-argument inflate with a null root and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static ItemDetailsDailyActivitieDetailsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemDetailsDailyActivitieDetailsViewBinding>inflateInternal(inflater, LayoutIds.item_details_daily_activitie_details_view, null, false, component);
    }

    /**
     * Attaches a binding to a view already inflated from
     * item_details_daily_activitie_details_view, using the default component.
     */
    public static ItemDetailsDailyActivitieDetailsViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDetailsDailyActivitieDetailsViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemDetailsDailyActivitieDetailsViewBinding)bind(component, view, LayoutIds.item_details_daily_activitie_details_view);
    }
}
