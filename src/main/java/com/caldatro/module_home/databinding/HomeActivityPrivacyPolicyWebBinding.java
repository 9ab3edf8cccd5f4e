/*
 * Declares the typed holder for home_activity_privacy_policy_web, exposing a TitleBarLayout, a
 * WebView and a TextView. All static factories resolve to ViewDataBinding's inflate or bind
 * helpers with this layout id. The overloads without a component fill in DataBindingUtil's default
 * component, and the deprecated ones let a caller pass its own. Inflation creates the view tree,
 * while bind attaches to a tree that already exists.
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
 * Typed view holder for the home_activity_privacy_policy_web layout. Every field is final and set once in the
 * constructor by the concrete subclass.
 */
public abstract class HomeActivityPrivacyPolicyWebBinding extends ViewDataBinding {
    @NonNull
    public final com.caldatro.lib_common.base.TitleBarLayout titleBar;
    /**
     * Exposed for direct use; nothing in this holder configures the web view or loads content into
     * it.
     */
    @NonNull
    public final android.webkit.WebView webView;
    @NonNull
    public final android.widget.TextView tvAgree;

    protected HomeActivityPrivacyPolicyWebBinding(Object _bindingComponent, View _root, int _localFieldCount, com.caldatro.lib_common.base.TitleBarLayout titleBar, android.webkit.WebView webView, android.widget.TextView tvAgree) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.webView = webView;
        this.tvAgree = tvAgree;
    }

    @NonNull
    public static HomeActivityPrivacyPolicyWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeActivityPrivacyPolicyWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HomeActivityPrivacyPolicyWebBinding>inflateInternal(inflater, LayoutIds.home_activity_privacy_policy_web, root, attachToRoot, component);
    }

    @NonNull
    public static HomeActivityPrivacyPolicyWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeActivityPrivacyPolicyWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root is created detached and without parent layout params.
        return ViewDataBinding.<HomeActivityPrivacyPolicyWebBinding>inflateInternal(inflater, LayoutIds.home_activity_privacy_policy_web, null, false, component);
    }

    public static HomeActivityPrivacyPolicyWebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeActivityPrivacyPolicyWebBinding bind(@NonNull View view, @Nullable Object component) {
        // If a binding is already stored on the view, that binding is returned instead of a second
        // one being created.
        return (HomeActivityPrivacyPolicyWebBinding)bind(component, view, LayoutIds.home_activity_privacy_policy_web);
    }
}
