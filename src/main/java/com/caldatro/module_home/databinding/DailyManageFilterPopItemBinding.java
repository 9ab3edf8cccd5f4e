/*
 * Holds typed references to the five id'd views of the daily_manage_filter_pop_item layout, plus
 * the row's KeyValueParam entry, and provides static factories that either inflate the layout or
 * attach to a view that is already inflated. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads. Those hand
 * LayoutIds.daily_manage_filter_pop_item to ViewDataBinding. The concrete subclass fills the final
 * fields and implements setItem, while getItem reads back mItem.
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
 * Typed view holder for the daily_manage_filter_pop_item layout. Every field is final and set once in the
 * constructor by the concrete subclass.
 */
public abstract class DailyManageFilterPopItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout layoutItem;
    @NonNull
    public final android.widget.LinearLayout clickTarget;
    @NonNull
    public final android.widget.TextView tvFilterItem;
    @NonNull
    public final android.widget.LinearLayout scanLayout;
    @NonNull
    public final android.widget.LinearLayout addDeviceLayout;

    /**
     * Null until setItem is first called. The subclass's next rebind writes this value's text into
     * tvFilterItem, or clears the text when the value is null.
     */
    @Nullable
    protected com.caldatro.lib_common.bean.KeyValueParam mItem;

    /**
     * _localFieldCount goes straight to ViewDataBinding. Each view argument comes from the slot
     * that the subclass's id table assigns to it, so the order of the arguments must match that
     * table.
     */
    protected DailyManageFilterPopItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout layoutItem, android.widget.LinearLayout clickTarget, android.widget.TextView tvFilterItem, android.widget.LinearLayout scanLayout, android.widget.LinearLayout addDeviceLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutItem = layoutItem;
        this.clickTarget = clickTarget;
        this.tvFilterItem = tvFilterItem;
        this.scanLayout = scanLayout;
        this.addDeviceLayout = addDeviceLayout;
    }

    /** The row's entry (variable "item"); its value is the row's text. */
    public abstract void setItem(@Nullable com.caldatro.lib_common.bean.KeyValueParam item);

    @Nullable
    public com.caldatro.lib_common.bean.KeyValueParam getItem() {
        return mItem;
    }

    @NonNull
    public static DailyManageFilterPopItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DailyManageFilterPopItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DailyManageFilterPopItemBinding>inflateInternal(inflater, LayoutIds.daily_manage_filter_pop_item, root, attachToRoot, component);
    }

    @NonNull
    public static DailyManageFilterPopItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DailyManageFilterPopItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root is not attached to anything until the caller
        // adds it to a parent.
        return ViewDataBinding.<DailyManageFilterPopItemBinding>inflateInternal(inflater, LayoutIds.daily_manage_filter_pop_item, null, false, component);
    }

    public static DailyManageFilterPopItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DailyManageFilterPopItemBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of this layout. The cast relies on the binding built for this
        // layout id being this type.
        return (DailyManageFilterPopItemBinding)bind(component, view, LayoutIds.daily_manage_filter_pop_item);
    }
}
