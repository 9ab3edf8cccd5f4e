/*
 * Typed handle for the stress_activity_unsupport_details layout. It exposes a TitleBarLayout and
 * two TextViews as public final fields. The inflate overloads create the tree from
 * LayoutIds.stress_activity_unsupport_details, and the bind overloads wrap an existing tree. All
 * paths go through ViewDataBinding's factories, using DataBindingUtil's default component unless
 * one is supplied.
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
 * Typed view holder for the stress_activity_unsupport_details layout. Every field is final and set once in the
 * constructor by the concrete subclass.
 */
public abstract class StressActivityUnsupportDetailsBinding extends ViewDataBinding {
    /**
     * TitleBarLayout mapped from Id.titleBar.
     */
    @NonNull
    public final com.caldatro.lib_common.base.TitleBarLayout titleBar;
    /**
     * TextView mapped from Id.tvUnsupport.
     */
    @NonNull
    public final android.widget.TextView tvUnsupport;
    /**
     * TextView mapped from Id.tvUnsupportTips.
     */
    @NonNull
    public final android.widget.TextView tvUnsupportTips;

    /**
     * Stores the three views in the order the subclass passes them; the local field count from the
     * subclass is 0.
     */
    protected StressActivityUnsupportDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.caldatro.lib_common.base.TitleBarLayout titleBar, android.widget.TextView tvUnsupport, android.widget.TextView tvUnsupportTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.tvUnsupport = tvUnsupport;
        this.tvUnsupportTips = tvUnsupportTips;
    }

    @NonNull
    public static StressActivityUnsupportDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component form with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StressActivityUnsupportDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout under the optional parent; the root joins that parent only if
        // attachToRoot is true.
        return ViewDataBinding.<StressActivityUnsupportDetailsBinding>inflateInternal(inflater, LayoutIds.stress_activity_unsupport_details, root, attachToRoot, component);
    }

    @NonNull
    public static StressActivityUnsupportDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StressActivityUnsupportDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the root is detached and gets no layout params from a
        // parent.
        return ViewDataBinding.<StressActivityUnsupportDetailsBinding>inflateInternal(inflater, LayoutIds.stress_activity_unsupport_details, null, false, component);
    }

    public static StressActivityUnsupportDetailsBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StressActivityUnsupportDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to build or reuse for the view; the result
        // is cast to this type.
        return (StressActivityUnsupportDetailsBinding)bind(component, view, LayoutIds.stress_activity_unsupport_details);
    }
}
