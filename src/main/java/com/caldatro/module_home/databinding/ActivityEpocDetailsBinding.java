/*
 * Exposes typed references to the title bar, tab layout and ViewPager2 of the
 * activity_epoc_details layout, plus static inflate and bind entry points. The non-deprecated
 * overloads supply DataBindingUtil's default component and forward to the deprecated ones, which
 * inflate or bind through ViewDataBinding. A subclass maps the views and calls the protected
 * constructor.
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
 * Typed view holder for the activity_epoc_details layout. Every field is final and set once in the
 * constructor by the concrete subclass.
 */
public abstract class ActivityEpocDetailsBinding extends ViewDataBinding {
    /**
     * All three fields are views found by id; none is an included binding.
     */
    @NonNull
    public final com.caldatro.lib_common.base.TitleBarLayout titleBar;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /**
     * Only a subclass calls this, after mapping, and the arguments are stored unchecked.
     */
    protected ActivityEpocDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.caldatro.lib_common.base.TitleBarLayout titleBar, com.google.android.material.tabs.TabLayout tabLayout, androidx.viewpager2.widget.ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * attachToRoot decides whether the inflated tree is added to root or root just supplies layout
     * parameters.
     */
    @NonNull
    public static ActivityEpocDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates LayoutIds.activity_epoc_details with the given component, which may be null.
     */
    @NonNull
    @Deprecated
    public static ActivityEpocDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityEpocDetailsBinding>inflateInternal(inflater, LayoutIds.activity_epoc_details, root, attachToRoot, component);
    }

    /**
     * Passes a null parent and false, so the root comes back detached.
     */
    @NonNull
    public static ActivityEpocDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEpocDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityEpocDetailsBinding>inflateInternal(inflater, LayoutIds.activity_epoc_details, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static ActivityEpocDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on the view having come from activity_epoc_details. The layout id picks
     * which binding the base method builds.
     */
    @Deprecated
    public static ActivityEpocDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityEpocDetailsBinding)bind(component, view, LayoutIds.activity_epoc_details);
    }
}
