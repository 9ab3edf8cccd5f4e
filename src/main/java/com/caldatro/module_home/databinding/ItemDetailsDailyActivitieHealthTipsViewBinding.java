/*
 * Declares the typed binding for the item_details_daily_activitie_health_tips_view layout, whose
 * single exposed view is the btnGo TextView. Creation goes through static entry points. The
 * overloads without a component pass DataBindingUtil's default component to deprecated overloads.
 * Those give the layout id to the ViewDataBinding base to inflate a new tree or bind an existing
 * one, returning this type.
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
 * Typed view holder for the item_details_daily_activitie_health_tips_view layout. Every field is final and set once in the
 * constructor by the concrete subclass.
 */
public abstract class ItemDetailsDailyActivitieHealthTipsViewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnGo;

    /**
     * btnGo is the only child reference kept; the base class holds the root and the local field
     * count.
     */
    protected ItemDetailsDailyActivitieHealthTipsViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnGo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGo = btnGo;
    }

    /**
     * A null root yields an unattached view; otherwise attachToRoot decides whether the view is
     * added to root.
     */
    @NonNull
    public static ItemDetailsDailyActivitieHealthTipsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDetailsDailyActivitieHealthTipsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDetailsDailyActivitieHealthTipsViewBinding>inflateInternal(inflater, LayoutIds.item_details_daily_activitie_health_tips_view, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDetailsDailyActivitieHealthTipsViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Equivalent to inflating with a null parent and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static ItemDetailsDailyActivitieHealthTipsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemDetailsDailyActivitieHealthTipsViewBinding>inflateInternal(inflater, LayoutIds.item_details_daily_activitie_health_tips_view, null, false, component);
    }

    public static ItemDetailsDailyActivitieHealthTipsViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The base result is cast to this type, so the view must come from
     * item_details_daily_activitie_health_tips_view.
     */
    @Deprecated
    public static ItemDetailsDailyActivitieHealthTipsViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemDetailsDailyActivitieHealthTipsViewBinding)bind(component, view, LayoutIds.item_details_daily_activitie_health_tips_view);
    }
}
