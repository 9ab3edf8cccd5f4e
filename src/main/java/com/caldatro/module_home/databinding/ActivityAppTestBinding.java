/*
 * Holds typed references to the twelve views of the activity_app_test layout, each set once
 * through the constructor. The static inflate and bind methods create or attach that layout
 * through ViewDataBinding. The instance they return is the subclass that fills these fields. The
 * overloads without a component pass DataBindingUtil's default component on to the overloads that
 * take one.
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
 * Typed view holder for the activity_app_test layout. Every field is final and set once in the
 * constructor by the concrete subclass.
 */
public abstract class ActivityAppTestBinding extends ViewDataBinding {
    @NonNull
    public final com.caldatro.lib_common.base.TitleBarLayout titleBar;
    @NonNull
    public final android.widget.TextView tvMainDomain;
    @NonNull
    public final android.widget.TextView tvCountryDomain;
    @NonNull
    public final android.widget.RadioGroup rgDomain;
    @NonNull
    public final android.widget.RadioButton radioButtonDomainDev;
    @NonNull
    public final android.widget.RadioButton radioButtonDomainOnline;
    @NonNull
    public final android.widget.TextView btnDomainCn;
    @NonNull
    public final android.widget.TextView btnDomainHk;
    @NonNull
    public final android.widget.TextView btnDomainClear;
    @NonNull
    public final android.widget.TextView btnTestDomain;
    @NonNull
    public final android.widget.TextView btnPieTest;
    @NonNull
    public final com.caldatro.module_home.wight.SleepPieChartView pieView;

    /**
     * Receives the views in the order of the layout's id slots. _localFieldCount is the number of
     * observed fields the binding tracks, and the subclass passes zero for it.
     */
    protected ActivityAppTestBinding(Object _bindingComponent, View _root, int _localFieldCount, com.caldatro.lib_common.base.TitleBarLayout titleBar, android.widget.TextView tvMainDomain, android.widget.TextView tvCountryDomain, android.widget.RadioGroup rgDomain, android.widget.RadioButton radioButtonDomainDev, android.widget.RadioButton radioButtonDomainOnline, android.widget.TextView btnDomainCn, android.widget.TextView btnDomainHk, android.widget.TextView btnDomainClear, android.widget.TextView btnTestDomain, android.widget.TextView btnPieTest, com.caldatro.module_home.wight.SleepPieChartView pieView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.tvMainDomain = tvMainDomain;
        this.tvCountryDomain = tvCountryDomain;
        this.rgDomain = rgDomain;
        this.radioButtonDomainDev = radioButtonDomainDev;
        this.radioButtonDomainOnline = radioButtonDomainOnline;
        this.btnDomainCn = btnDomainCn;
        this.btnDomainHk = btnDomainHk;
        this.btnDomainClear = btnDomainClear;
        this.btnTestDomain = btnTestDomain;
        this.btnPieTest = btnPieTest;
        this.pieView = pieView;
    }

    @NonNull
    public static ActivityAppTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null. attachToRoot decides whether the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAppTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates LayoutIds.activity_app_test and returns the binding tied to that layout,
        // created with the given component.
        return ViewDataBinding.<ActivityAppTestBinding>inflateInternal(inflater, LayoutIds.activity_app_test, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAppTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAppTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the view is inflated detached and gets no layout params
        // from a parent.
        return ViewDataBinding.<ActivityAppTestBinding>inflateInternal(inflater, LayoutIds.activity_app_test, null, false, component);
    }

    public static ActivityAppTestBinding bind(@NonNull View view) {
        // Works on a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAppTestBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_app_test. A view from another
        // layout yields a binding of another type.
        return (ActivityAppTestBinding)bind(component, view, LayoutIds.activity_app_test);
    }
}
