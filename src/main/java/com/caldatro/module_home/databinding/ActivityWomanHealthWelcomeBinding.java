/*
 * Declares the views of the welcome layout, a title bar and a start text view, plus the static
 * calls that inflate or bind it. Each inflate overload ends in ViewDataBinding.inflateInternal,
 * and each bind overload ends in ViewDataBinding.bind, always with the
 * activity_woman_health_welcome layout id. The concrete subclass passes both views to the
 * protected constructor.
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
 * Typed view holder for the activity_woman_health_welcome layout. Every field is final and set once in the
 * constructor by the concrete subclass.
 */
public abstract class ActivityWomanHealthWelcomeBinding extends ViewDataBinding {
    /**
     * Filled from slot 1 of the subclass's array. tvStart comes from slot 2.
     */
    @NonNull
    public final com.caldatro.lib_common.base.TitleBarLayout titleBar;
    @NonNull
    public final android.widget.TextView tvStart;

    /**
     * The two views arrive in slot order and have different types, so a swap fails to compile.
     */
    protected ActivityWomanHealthWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount, com.caldatro.lib_common.base.TitleBarLayout titleBar, android.widget.TextView tvStart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.tvStart = tvStart;
    }

    @NonNull
    public static ActivityWomanHealthWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWomanHealthWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is passed on unchanged. The overloads without one use DataBindingUtil's
        // default component.
        return ViewDataBinding.<ActivityWomanHealthWelcomeBinding>inflateInternal(inflater, LayoutIds.activity_woman_health_welcome, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWomanHealthWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWomanHealthWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root view gets no parent layout parameters until the caller places
        // it.
        return ViewDataBinding.<ActivityWomanHealthWelcomeBinding>inflateInternal(inflater, LayoutIds.activity_woman_health_welcome, null, false, component);
    }

    /**
     * The view should be the root of this layout, because the lookup is keyed by its layout id.
     */
    public static ActivityWomanHealthWelcomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWomanHealthWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the binding found belongs to this layout.
        return (ActivityWomanHealthWelcomeBinding)bind(component, view, LayoutIds.activity_woman_health_welcome);
    }
}
