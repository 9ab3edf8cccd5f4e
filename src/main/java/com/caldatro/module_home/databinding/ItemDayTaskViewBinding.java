/*
 * Declares the typed holder for item_day_task_view: a TetracyclicView, seven text views and a
 * LinearLayout, each stored in a final field. The constructor is protected, so instances come from
 * a subclass, reached through these factories, that maps the inflated tree and passes the views up
 * in parameter order. Every static factory resolves to ViewDataBinding's inflateInternal or bind
 * with the item_day_task_view layout id. The overloads without a component use DataBindingUtil's
 * default one.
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
 * Typed view holder for the item_day_task_view layout. Every field is final and set once in the
 * constructor by the concrete subclass.
 */
public abstract class ItemDayTaskViewBinding extends ViewDataBinding {
    @NonNull
    public final com.caldatro.module_home.wight.TetracyclicView tetracyclicView;
    @NonNull
    public final android.widget.TextView tvStepText;
    @NonNull
    public final android.widget.TextView tvStepTextUnit;
    @NonNull
    public final android.widget.TextView tvTimeMinute;
    @NonNull
    public final android.widget.TextView tvTimeMinuteUnit;
    @NonNull
    public final android.widget.TextView tvConsumeText;
    @NonNull
    public final android.widget.TextView tvConsumeTextUnit;
    @NonNull
    public final android.widget.LinearLayout activeGroup;
    @NonNull
    public final android.widget.TextView tvStandingText;

    /**
     * The argument order must match what the subclass passes. Swapping two TextView arguments
     * would still compile but bind the wrong views to these fields.
     */
    protected ItemDayTaskViewBinding(Object _bindingComponent, View _root, int _localFieldCount, com.caldatro.module_home.wight.TetracyclicView tetracyclicView, android.widget.TextView tvStepText, android.widget.TextView tvStepTextUnit, android.widget.TextView tvTimeMinute, android.widget.TextView tvTimeMinuteUnit, android.widget.TextView tvConsumeText, android.widget.TextView tvConsumeTextUnit, android.widget.LinearLayout activeGroup, android.widget.TextView tvStandingText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tetracyclicView = tetracyclicView;
        this.tvStepText = tvStepText;
        this.tvStepTextUnit = tvStepTextUnit;
        this.tvTimeMinute = tvTimeMinute;
        this.tvTimeMinuteUnit = tvTimeMinuteUnit;
        this.tvConsumeText = tvConsumeText;
        this.tvConsumeTextUnit = tvConsumeTextUnit;
        this.activeGroup = activeGroup;
        this.tvStandingText = tvStandingText;
    }

    @NonNull
    public static ItemDayTaskViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the root gets the parent's layout params but stays detached,
        // for the caller to add.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDayTaskViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDayTaskViewBinding>inflateInternal(inflater, LayoutIds.item_day_task_view, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDayTaskViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDayTaskViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so layout params declared on the root in the layout are dropped.
        return ViewDataBinding.<ItemDayTaskViewBinding>inflateInternal(inflater, LayoutIds.item_day_task_view, null, false, component);
    }

    public static ItemDayTaskViewBinding bind(@NonNull View view) {
        // The view must be the root inflated from item_day_task_view. A binding already stored on
        // it is returned rather than recreated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDayTaskViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemDayTaskViewBinding)bind(component, view, LayoutIds.item_day_task_view);
    }
}
