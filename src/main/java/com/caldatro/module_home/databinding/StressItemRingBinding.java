/*
 * Declares the typed handle for the stress_item_ring layout, with a RoundRateView and four
 * TextViews exposed as public final fields. Static entry points either inflate the layout or wrap
 * an already inflated view. Each overload without a component passes DataBindingUtil's default
 * component to its deprecated twin. That twin calls inflateInternal or ViewDataBinding.bind with
 * LayoutIds.stress_item_ring, and the result is typed as this class.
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
 * Typed view holder for the stress_item_ring layout. Every field is final and set once in the
 * constructor by the concrete subclass.
 */
public abstract class StressItemRingBinding extends ViewDataBinding {
    @NonNull
    public final com.caldatro.module_home.stress.view.RoundRateView vProportion;
    @NonNull
    public final android.widget.TextView tvLevel1Percent;
    @NonNull
    public final android.widget.TextView tvLevel2Percent;
    @NonNull
    public final android.widget.TextView tvLevel3Percent;
    @NonNull
    public final android.widget.TextView tvLevel4Percent;

    /**
     * The view arguments arrive in the order StressItemRingBindingImpl reads them from its
     * bindings array, slots 1 to 5. Reordering the parameters here must be matched there.
     */
    protected StressItemRingBinding(Object _bindingComponent, View _root, int _localFieldCount, com.caldatro.module_home.stress.view.RoundRateView vProportion, android.widget.TextView tvLevel1Percent, android.widget.TextView tvLevel2Percent, android.widget.TextView tvLevel3Percent, android.widget.TextView tvLevel4Percent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vProportion = vProportion;
        this.tvLevel1Percent = tvLevel1Percent;
        this.tvLevel2Percent = tvLevel2Percent;
        this.tvLevel3Percent = tvLevel3Percent;
        this.tvLevel4Percent = tvLevel4Percent;
    }

    @NonNull
    public static StressItemRingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StressItemRingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated tree is added to root. root may be null, and
        // then there is no parent to attach to.
        return ViewDataBinding.<StressItemRingBinding>inflateInternal(inflater, LayoutIds.stress_item_ring, root, attachToRoot, component);
    }

    @NonNull
    public static StressItemRingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StressItemRingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and attachToRoot false, so the returned root is detached and receives
        // no layout params from a parent.
        return ViewDataBinding.<StressItemRingBinding>inflateInternal(inflater, LayoutIds.stress_item_ring, null, false, component);
    }

    public static StressItemRingBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StressItemRingBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding.bind which binding to build, and the cast assumes
        // the view came from stress_item_ring.
        return (StressItemRingBinding)bind(component, view, LayoutIds.stress_item_ring);
    }
}
