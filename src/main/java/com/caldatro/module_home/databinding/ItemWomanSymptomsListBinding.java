/*
 * Typed handle for the item_woman_symptoms_list layout, exposing a title TextView and a
 * RecyclerView as public final fields. The inflate overloads create the tree from
 * LayoutIds.item_woman_symptoms_list, and the bind overloads wrap one that already exists. Both
 * paths use ViewDataBinding's factories with DataBindingUtil's default component, unless a
 * component is passed in.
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
 * Typed view holder for the item_woman_symptoms_list layout. Every field is final and set once in the
 * constructor by the concrete subclass.
 */
public abstract class ItemWomanSymptomsListBinding extends ViewDataBinding {
    /**
     * TextView found by Id.tvTitle.
     */
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * RecyclerView found by Id.rvChildren; this class sets neither an adapter nor a layout manager
     * on it.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvChildren;

    /**
     * Stores the views as passed; the subclass passes 0 observed fields.
     */
    protected ItemWomanSymptomsListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTitle, androidx.recyclerview.widget.RecyclerView rvChildren) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.rvChildren = rvChildren;
    }

    @NonNull
    public static ItemWomanSymptomsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemWomanSymptomsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates under the optional parent; the root is added to it only when attachToRoot is
        // true.
        return ViewDataBinding.<ItemWomanSymptomsListBinding>inflateInternal(inflater, LayoutIds.item_woman_symptoms_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemWomanSymptomsListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates a detached root using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemWomanSymptomsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false means the root is not attached and gets no parent layout
        // params.
        return ViewDataBinding.<ItemWomanSymptomsListBinding>inflateInternal(inflater, LayoutIds.item_woman_symptoms_list, null, false, component);
    }

    public static ItemWomanSymptomsListBinding bind(@NonNull View view) {
        // Wraps an already inflated view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemWomanSymptomsListBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding class for the view, and the result is cast to this type.
        return (ItemWomanSymptomsListBinding)bind(component, view, LayoutIds.item_woman_symptoms_list);
    }
}
