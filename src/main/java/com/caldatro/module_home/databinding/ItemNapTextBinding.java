/*
 * Declares the typed handle for the item_nap_text layout, which exposes two TextViews, tvTime and
 * tvDuration. Static inflate methods build the tree from the layout resource, and bind wraps a
 * tree already built from it. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that accepts one.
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
 * Typed view holder for the item_nap_text layout. Every field is final and set once in the
 * constructor by the concrete subclass.
 */
public abstract class ItemNapTextBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvDuration;

    /**
     * The subclass supplies tvTime from slot 1 and tvDuration from slot 2, in that order.
     */
    protected ItemNapTextBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTime, android.widget.TextView tvDuration) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTime = tvTime;
        this.tvDuration = tvDuration;
    }

    @NonNull
    public static ItemNapTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and forwards.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNapTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the result is added to root; root also supplies the root
        // view's LayoutParams.
        return ViewDataBinding.<ItemNapTextBinding>inflateInternal(inflater, LayoutIds.item_nap_text, root, attachToRoot, component);
    }

    @NonNull
    public static ItemNapTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNapTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the result is detached and has no LayoutParams from its
        // XML layout attributes.
        return ViewDataBinding.<ItemNapTextBinding>inflateInternal(inflater, LayoutIds.item_nap_text, null, false, component);
    }

    public static ItemNapTextBinding bind(@NonNull View view) {
        // Uses an existing view instead of inflating.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNapTextBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view came from item_nap_text.
        return (ItemNapTextBinding)bind(component, view, LayoutIds.item_nap_text);
    }
}
