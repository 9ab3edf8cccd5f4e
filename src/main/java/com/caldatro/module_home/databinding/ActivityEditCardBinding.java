/*
 * Holds typed references to the title bar and recycler view of the activity_edit_card layout, with
 * static ways to inflate that layout or bind an existing view to it. Overloads without a component
 * pass DataBindingUtil's default component to the deprecated ones, which call ViewDataBinding.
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
 * Typed view holder for the activity_edit_card layout. Every field is final and set once in the
 * constructor by the concrete subclass.
 */
public abstract class ActivityEditCardBinding extends ViewDataBinding {
    /**
     * Both fields are views found by id in the layout; neither is an included binding.
     */
    @NonNull
    public final com.caldatro.lib_common.base.TitleBarLayout titleBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Called only from a subclass after it has mapped the views. The local field count goes
     * straight to the base class.
     */
    protected ActivityEditCardBinding(Object _bindingComponent, View _root, int _localFieldCount, com.caldatro.lib_common.base.TitleBarLayout titleBar, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.recyclerView = recyclerView;
    }

    /**
     * With attachToRoot false, root only lends layout parameters and does not receive the tree.
     */
    @NonNull
    public static ActivityEditCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates LayoutIds.activity_edit_card with the given component, which may be null.
     */
    @NonNull
    @Deprecated
    public static ActivityEditCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityEditCardBinding>inflateInternal(inflater, LayoutIds.activity_edit_card, root, attachToRoot, component);
    }

    /**
     * Passes no parent, so the result stays detached until the caller places it.
     */
    @NonNull
    public static ActivityEditCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEditCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityEditCardBinding>inflateInternal(inflater, LayoutIds.activity_edit_card, null, false, component);
    }

    /**
     * Binds an already inflated view using the default component.
     */
    public static ActivityEditCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id tells the base method which binding to build. The cast assumes the view was
     * inflated from activity_edit_card.
     */
    @Deprecated
    public static ActivityEditCardBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityEditCardBinding)bind(component, view, LayoutIds.activity_edit_card);
    }
}
