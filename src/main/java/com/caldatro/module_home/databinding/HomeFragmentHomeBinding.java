/*
 * Declares the typed holder for home_fragment_home. It exposes an AppBarLayout with a TextView and
 * an ImageView, three included notification cards held as their own bindings, a SmartRefreshLayout
 * and a RecyclerView. Each card is a ViewDataBinding in its own right, so callers reach a card's
 * views through these fields. The concrete subclass keeps the cards' rebinds and lifecycle in step
 * with this binding. All static factories route through ViewDataBinding's inflate and bind helpers
 * keyed by the home_fragment_home layout id.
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
 * Typed view holder for the home_fragment_home layout. Every field is final and set once in the
 * constructor by the concrete subclass.
 */
public abstract class HomeFragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final android.widget.TextView welcomeText;
    @NonNull
    public final android.widget.ImageView menuButton;
    /**
     * Unlike a plain view field, this holds a child binding, and its root view is reached through
     * getRoot.
     */
    @NonNull
    public final ViewNotificationOpenViewBinding bgPermissionCard;
    @NonNull
    public final ViewNotificationFirstRegisterViewBinding firstRegisterCard;
    @NonNull
    public final ViewNotificationPersonalInfoViewBinding threeMonthCard;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected HomeFragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appBarLayout, android.widget.TextView welcomeText, android.widget.ImageView menuButton, ViewNotificationOpenViewBinding bgPermissionCard, ViewNotificationFirstRegisterViewBinding firstRegisterCard, ViewNotificationPersonalInfoViewBinding threeMonthCard, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.welcomeText = welcomeText;
        this.menuButton = menuButton;
        this.bgPermissionCard = bgPermissionCard;
        this.firstRegisterCard = firstRegisterCard;
        this.threeMonthCard = threeMonthCard;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static HomeFragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeFragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HomeFragmentHomeBinding>inflateInternal(inflater, LayoutIds.home_fragment_home, root, attachToRoot, component);
    }

    @NonNull
    public static HomeFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeFragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent, so layout params declared on the root in the layout are dropped until
        // the view is added to a container.
        return ViewDataBinding.<HomeFragmentHomeBinding>inflateInternal(inflater, LayoutIds.home_fragment_home, null, false, component);
    }

    public static HomeFragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeFragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // If a binding is already stored on the view, that binding is returned instead of another
        // being created.
        return (HomeFragmentHomeBinding)bind(component, view, LayoutIds.home_fragment_home);
    }
}
