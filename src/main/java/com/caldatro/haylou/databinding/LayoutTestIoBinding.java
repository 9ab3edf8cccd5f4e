/*
 * Typed access to the layout_test_io view tree, exposing its log TextView to callers. The static
 * inflate and bind methods pass this layout's id to ViewDataBinding, which returns the concrete
 * binding for that id. The shorter overloads fill in DataBindingUtil's default component, so most
 * callers never supply one.
 */
package com.caldatro.haylou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.strings.LayoutIds;

/**
 * Base for layout_test_io, the reply log included at the top of the BLE test-event screen. It has
 * no binding variables.
 */
public abstract class LayoutTestIoBinding extends ViewDataBinding {

    /**
     * Assigned once by the constructor from the view the concrete binding found in the tree.
     */
    @NonNull
    public final TextView tvIoLog;

    /**
     * _localFieldCount is how many observable fields the subclass watches; the concrete binding
     * passes 0.
     */
    public LayoutTestIoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvIoLog) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvIoLog = tvIoLog;
    }

    @NonNull
    public static LayoutTestIoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutTestIoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast narrows the generic result; with attachToRoot true the inflated tree is also
        // added to root.
        return (LayoutTestIoBinding) ViewDataBinding.<LayoutTestIoBinding>inflateInternal(inflater, LayoutIds.layout_test_io, root, attachToRoot, bindingComponent);
    }

    public static LayoutTestIoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutTestIoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an already inflated layout_test_io, since the lookup is
        // keyed on that layout id.
        return (LayoutTestIoBinding) ViewDataBinding.bind(bindingComponent, view, LayoutIds.layout_test_io);
    }
}
