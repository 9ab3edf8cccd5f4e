/*
 * Typed access to the share_item_view view tree, exposing its icon ImageView. Inflating or binding
 * hands this layout's id to ViewDataBinding, which returns the concrete binding for it. The
 * overloads without a component pass DataBindingUtil's default, so callers normally use those.
 */
package com.caldatro.haylou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.strings.LayoutIds;

/**
 * Base for share_item_view, one share target (its icon) in the share dialogs' grid. It has no
 * binding variables.
 */
public abstract class ShareItemViewBinding extends ViewDataBinding {

    /**
     * Set once by the constructor from the view the concrete binding located.
     */
    @NonNull
    public final ImageView ivShareIcon;

    /**
     * _localFieldCount counts the observable fields the subclass tracks; the concrete binding
     * passes 0.
     */
    public ShareItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivShareIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivShareIcon = ivShareIcon;
    }

    @NonNull
    public static ShareItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShareItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast narrows the generic result; attachToRoot true also adds the new tree to root.
        return (ShareItemViewBinding) ViewDataBinding.<ShareItemViewBinding>inflateInternal(inflater, LayoutIds.share_item_view, root, attachToRoot, bindingComponent);
    }

    public static ShareItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShareItemViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view has to be the root of an inflated share_item_view, because the lookup uses that
        // layout id.
        return (ShareItemViewBinding) ViewDataBinding.bind(bindingComponent, view, LayoutIds.share_item_view);
    }
}
