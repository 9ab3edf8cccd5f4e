/*
 * Gives typed access to the network-unavailable layout, whose single exposed view is its
 * LinearLayoutCompat root. Callers either wrap an existing view with bind or inflate the layout.
 * The overloads without a component add DataBindingUtil's default one and delegate to the
 * deprecated overloads. Those pass the layout id to ViewDataBinding and cast the binding they get
 * back.
 */
package com.caldatro.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resource.LayoutIds;

public abstract class CommonNetworkUnavailableLayoutBinding extends ViewDataBinding {
  /**
   * The layout root itself, supplied by the subclass from slot 0 of its mapped views.
   */
  @NonNull
  public final LinearLayoutCompat layoutRoot;

  /**
   * Stores the root once; the field is final, so it cannot be replaced after construction.
   */
  public CommonNetworkUnavailableLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat layoutRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
  }

  /**
   * Binds to a view already inflated from the network-unavailable layout instead of creating a new
   * tree.
   */
  @Deprecated
  public static CommonNetworkUnavailableLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CommonNetworkUnavailableLayoutBinding)bind(component, view, LayoutIds.common_network_unavailable_layout);
  }

  public static CommonNetworkUnavailableLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the default component; root and attachToRoot follow LayoutInflater, so true adds the tree
   * to root.
   */
  @NonNull
  public static CommonNetworkUnavailableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonNetworkUnavailableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CommonNetworkUnavailableLayoutBinding)inflateInternal(inflater, LayoutIds.common_network_unavailable_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CommonNetworkUnavailableLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, leaving the inflated tree unattached for the caller to place.
   */
  @Deprecated
  @NonNull
  public static CommonNetworkUnavailableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CommonNetworkUnavailableLayoutBinding)inflateInternal(inflater, LayoutIds.common_network_unavailable_layout, null, false, component);
  }
}
