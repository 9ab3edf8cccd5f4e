/*
 * Gives typed access to the binding for the item_details_sleep_nap_view layout, either by
 * inflating the layout or by binding a view inflated from it. No view fields are declared here.
 * Every entry point ends in a ViewDataBinding helper called with this layout's id, and the result
 * comes back as this type. The deprecated overloads take an explicit component, and the others
 * fall back to DataBindingUtil's default component.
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
 * Typed view holder for the item_details_sleep_nap_view layout. Every field is final and set once in the
 * constructor by the concrete subclass.
 */
public abstract class ItemDetailsSleepNapViewBinding extends ViewDataBinding {

    /**
     * The local field count is passed to the base class as the number of observable fields to
     * track.
     */
    protected ItemDetailsSleepNapViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemDetailsSleepNapViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the component-taking overload, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDetailsSleepNapViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent gives layout params; it receives the inflated root only when attachToRoot is
        // true.
        return ViewDataBinding.<ItemDetailsSleepNapViewBinding>inflateInternal(inflater, LayoutIds.item_details_sleep_nap_view, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDetailsSleepNapViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDetailsSleepNapViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Fixed null parent and false attach: the caller must add the returned root to a container
        // itself.
        return ViewDataBinding.<ItemDetailsSleepNapViewBinding>inflateInternal(inflater, LayoutIds.item_details_sleep_nap_view, null, false, component);
    }

    public static ItemDetailsSleepNapViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDetailsSleepNapViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view's binding was made for this layout.
        return (ItemDetailsSleepNapViewBinding)bind(component, view, LayoutIds.item_details_sleep_nap_view);
    }
}
