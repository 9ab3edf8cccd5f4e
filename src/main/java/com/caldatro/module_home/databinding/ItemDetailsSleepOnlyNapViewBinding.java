/*
 * Gives typed access to the binding for the item_details_sleep_only_nap_view layout, either by
 * inflating it or by binding a view already inflated from it. No view fields are declared. The
 * static methods call the shared ViewDataBinding helpers with this layout's id and return the
 * result as this type. Overloads without a component argument use DataBindingUtil's default
 * component, and the deprecated ones accept the component directly.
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
 * Typed view holder for the item_details_sleep_only_nap_view layout. Every field is final and set once in the
 * constructor by the concrete subclass.
 */
public abstract class ItemDetailsSleepOnlyNapViewBinding extends ViewDataBinding {

    /**
     * The count tells the base class how many observable fields to track.
     */
    protected ItemDetailsSleepOnlyNapViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemDetailsSleepOnlyNapViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component, keeping the caller's
        // parent and attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDetailsSleepOnlyNapViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated root is added to the parent; otherwise the parent
        // only supplies layout params.
        return ViewDataBinding.<ItemDetailsSleepOnlyNapViewBinding>inflateInternal(inflater, LayoutIds.item_details_sleep_only_nap_view, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDetailsSleepOnlyNapViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDetailsSleepOnlyNapViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent, not attached: the returned root stands alone.
        return ViewDataBinding.<ItemDetailsSleepOnlyNapViewBinding>inflateInternal(inflater, LayoutIds.item_details_sleep_only_nap_view, null, false, component);
    }

    public static ItemDetailsSleepOnlyNapViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDetailsSleepOnlyNapViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from this layout.
        return (ItemDetailsSleepOnlyNapViewBinding)bind(component, view, LayoutIds.item_details_sleep_only_nap_view);
    }
}
