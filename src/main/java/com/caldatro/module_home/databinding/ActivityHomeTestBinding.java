/*
 * Binding type for the activity_home_test layout, which exposes no views beyond the root, with
 * static entry points to inflate the layout or bind an existing view. Overloads without a
 * component use DataBindingUtil's default and forward to the deprecated ones that call
 * ViewDataBinding.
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
 * Typed view holder for the activity_home_test layout. Every field is final and set once in the
 * constructor by the concrete subclass.
 */
public abstract class ActivityHomeTestBinding extends ViewDataBinding {

    /**
     * Takes no view arguments; the subclass passes only the component, root and field count.
     */
    protected ActivityHomeTestBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Root, if given, supplies layout parameters and receives the tree only when attachToRoot is
     * true.
     */
    @NonNull
    public static ActivityHomeTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates LayoutIds.activity_home_test with the given component, which may be null.
     */
    @NonNull
    @Deprecated
    public static ActivityHomeTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityHomeTestBinding>inflateInternal(inflater, LayoutIds.activity_home_test, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, leaving the result detached.
     */
    @NonNull
    public static ActivityHomeTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHomeTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityHomeTestBinding>inflateInternal(inflater, LayoutIds.activity_home_test, null, false, component);
    }

    /**
     * Uses the default component. The view must come from activity_home_test for the cast below to
     * hold.
     */
    public static ActivityHomeTestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id tells the base method which binding to build before the cast.
     */
    @Deprecated
    public static ActivityHomeTestBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityHomeTestBinding)bind(component, view, LayoutIds.activity_home_test);
    }
}
