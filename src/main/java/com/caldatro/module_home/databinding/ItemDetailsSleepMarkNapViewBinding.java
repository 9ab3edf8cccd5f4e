/*
 * Typed handle and factories for the item_details_sleep_mark_nap_view layout. It holds no view
 * fields, so callers use getRoot to reach its views. The inflate and bind overloads without a
 * component pass DataBindingUtil's default component to the overloads that take one. Those
 * overloads inflate the layout by its id via inflateInternal, or map a view that has already been
 * inflated.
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
 * Typed view holder for the item_details_sleep_mark_nap_view layout. Every field is final and set once in the
 * constructor by the concrete subclass.
 */
public abstract class ItemDetailsSleepMarkNapViewBinding extends ViewDataBinding {

    /**
     * Only the component, the root and the observed-field count go to the parent; no views are
     * stored.
     */
    protected ItemDetailsSleepMarkNapViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemDetailsSleepMarkNapViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Parent and attach arguments are forwarded as given; only the default component is added.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDetailsSleepMarkNapViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true and root is non-null, the inflated tree is added to root.
        return ViewDataBinding.<ItemDetailsSleepMarkNapViewBinding>inflateInternal(inflater, LayoutIds.item_details_sleep_mark_nap_view, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDetailsSleepMarkNapViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDetailsSleepMarkNapViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and no attaching leave placing the root in a hierarchy to the caller.
        return ViewDataBinding.<ItemDetailsSleepMarkNapViewBinding>inflateInternal(inflater, LayoutIds.item_details_sleep_mark_nap_view, null, false, component);
    }

    public static ItemDetailsSleepMarkNapViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDetailsSleepMarkNapViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding is found by layout id and cast, so the view must be the root of this layout.
        return (ItemDetailsSleepMarkNapViewBinding)bind(component, view, LayoutIds.item_details_sleep_mark_nap_view);
    }
}
