/*
 * Typed handle and factories for the item_details_hrm_total_ymwd_view layout. It exposes no view
 * fields, so callers reach its views only through getRoot. The inflate and bind overloads without
 * a component argument fill in DataBindingUtil's default component and forward to the overloads
 * that take one. Those overloads either inflate the layout by its id or map an existing view.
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
 * Typed view holder for the item_details_hrm_total_ymwd_view layout. Every field is final and set once in the
 * constructor by the concrete subclass.
 */
public abstract class ItemDetailsHrmTotalYmwdViewBinding extends ViewDataBinding {

    /**
     * Passes only the component, root and observed-field count to the parent, since there are no
     * views to keep.
     */
    protected ItemDetailsHrmTotalYmwdViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemDetailsHrmTotalYmwdViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; parent and attach arguments pass through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDetailsHrmTotalYmwdViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflating through inflateInternal with this layout's id decides which concrete binding
        // class is returned.
        return ViewDataBinding.<ItemDetailsHrmTotalYmwdViewBinding>inflateInternal(inflater, LayoutIds.item_details_hrm_total_ymwd_view, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDetailsHrmTotalYmwdViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDetailsHrmTotalYmwdViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attach false, the caller is responsible for placing the root in a
        // view hierarchy.
        return ViewDataBinding.<ItemDetailsHrmTotalYmwdViewBinding>inflateInternal(inflater, LayoutIds.item_details_hrm_total_ymwd_view, null, false, component);
    }

    public static ItemDetailsHrmTotalYmwdViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDetailsHrmTotalYmwdViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from this layout for the cast to hold.
        return (ItemDetailsHrmTotalYmwdViewBinding)bind(component, view, LayoutIds.item_details_hrm_total_ymwd_view);
    }
}
