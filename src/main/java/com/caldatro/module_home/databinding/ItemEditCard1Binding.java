/*
 * Declares the typed handle for the item_edit_card_1 layout, which exposes one TextView, tvTitle.
 * The static inflate methods create the view tree from the layout resource, and bind wraps a view
 * that already exists. Overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * the deprecated ones that take it.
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
 * Typed view holder for the item_edit_card_1 layout. Every field is final and set once in the
 * constructor by the concrete subclass.
 */
public abstract class ItemEditCard1Binding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Only tvTitle is passed; the subclass takes it from slot 1 of its bindings array.
     */
    protected ItemEditCard1Binding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemEditCard1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemEditCard1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root gives the inflated root its LayoutParams, and attachToRoot decides whether the tree
        // is added to root.
        return ViewDataBinding.<ItemEditCard1Binding>inflateInternal(inflater, LayoutIds.item_edit_card_1, root, attachToRoot, component);
    }

    @NonNull
    public static ItemEditCard1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemEditCard1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the tree is returned detached, and the root's layout attributes are not
        // applied as LayoutParams.
        return ViewDataBinding.<ItemEditCard1Binding>inflateInternal(inflater, LayoutIds.item_edit_card_1, null, false, component);
    }

    public static ItemEditCard1Binding bind(@NonNull View view) {
        // Wraps an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemEditCard1Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view was inflated from item_edit_card_1.
        return (ItemEditCard1Binding)bind(component, view, LayoutIds.item_edit_card_1);
    }
}
