/*
 * Gives typed access to three views of the view_notification_first_register_view layout (a
 * LinearLayout, a TextView and an ImageView) and supplies static factories that inflate the layout
 * or wrap a view already inflated from it. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to deprecated ones that hand the layout id to
 * ViewDataBinding. The concrete subclass passes in the three views.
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
 * Typed view holder for the view_notification_first_register_view layout. Every field is final and set once in the
 * constructor by the concrete subclass.
 */
public abstract class ViewNotificationFirstRegisterViewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout cardLayout;
    @NonNull
    public final android.widget.TextView confirmButton;
    @NonNull
    public final android.widget.ImageView cancelButton;

    protected ViewNotificationFirstRegisterViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout cardLayout, android.widget.TextView confirmButton, android.widget.ImageView cancelButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardLayout = cardLayout;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
    }

    @NonNull
    public static ViewNotificationFirstRegisterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewNotificationFirstRegisterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the view to root; false with a non-null root only uses root for
        // layout parameters.
        return ViewDataBinding.<ViewNotificationFirstRegisterViewBinding>inflateInternal(inflater, LayoutIds.view_notification_first_register_view, root, attachToRoot, component);
    }

    @NonNull
    public static ViewNotificationFirstRegisterViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewNotificationFirstRegisterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewNotificationFirstRegisterViewBinding>inflateInternal(inflater, LayoutIds.view_notification_first_register_view, null, false, component);
    }

    public static ViewNotificationFirstRegisterViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewNotificationFirstRegisterViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an inflated view instead of creating one; the cast expects this layout id to map
        // to this binding type.
        return (ViewNotificationFirstRegisterViewBinding)bind(component, view, LayoutIds.view_notification_first_register_view);
    }
}
