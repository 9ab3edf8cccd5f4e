/*
 * Typed handle and factories for the item_details_daily_activitie_step_view layout, exposing a
 * container LinearLayout and two TextViews, tvValue and tvTarget. Factories without a component
 * argument pass DataBindingUtil's default component to the overload that takes one. The inflate
 * overloads inflate the layout id through inflateInternal, and bind maps a view that is already
 * inflated. The fields are filled only through the protected constructor, in the order container,
 * tvValue, tvTarget, and the subclass must pass them in that order.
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
 * Typed view holder for the item_details_daily_activitie_step_view layout. Every field is final and set once in the
 * constructor by the concrete subclass.
 */
public abstract class ItemDetailsDailyActivitieStepViewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.TextView tvValue;
    @NonNull
    public final android.widget.TextView tvTarget;

    /**
     * Arguments must arrive in declaration order. tvValue and tvTarget are both TextViews, so
     * swapping them would still compile but bind each name to the other view.
     */
    protected ItemDetailsDailyActivitieStepViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout container, android.widget.TextView tvValue, android.widget.TextView tvTarget) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.tvValue = tvValue;
        this.tvTarget = tvTarget;
    }

    @NonNull
    public static ItemDetailsDailyActivitieStepViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The result type is fixed by the layout id that the overload below passes to
        // inflateInternal.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDetailsDailyActivitieStepViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDetailsDailyActivitieStepViewBinding>inflateInternal(inflater, LayoutIds.item_details_daily_activitie_step_view, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDetailsDailyActivitieStepViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDetailsDailyActivitieStepViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attach false leaves the root without parent layout params until the
        // caller adds it somewhere.
        return ViewDataBinding.<ItemDetailsDailyActivitieStepViewBinding>inflateInternal(inflater, LayoutIds.item_details_daily_activitie_step_view, null, false, component);
    }

    public static ItemDetailsDailyActivitieStepViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDetailsDailyActivitieStepViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from this layout, because bind selects
        // the binding class by layout id.
        return (ItemDetailsDailyActivitieStepViewBinding)bind(component, view, LayoutIds.item_details_daily_activitie_step_view);
    }
}
