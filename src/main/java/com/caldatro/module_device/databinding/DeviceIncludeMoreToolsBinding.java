/*
 * Gives typed access to the RecyclerView of LayoutIds.device_include_more_tools. Every inflate
 * overload builds the tree from that layout id, and every bind overload attaches to a tree already
 * built from it, all through ViewDataBinding with the same id. The overloads without a component
 * argument pass DataBindingUtil's default one.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldatro.module_device.LayoutIds;

/**
 * Holds a single view, recyclerViewTools, from LayoutIds.device_include_more_tools.
 */
public abstract class DeviceIncludeMoreToolsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewTools;

  /**
   * Only one view is passed, so the subclass's slot for recyclerViewTools must hold a RecyclerView.
   */
  public DeviceIncludeMoreToolsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerViewTools) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewTools = recyclerViewTools;
  }

  @NonNull
  public static DeviceIncludeMoreToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceIncludeMoreToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<DeviceIncludeMoreToolsBinding>inflateInternal(inflater, LayoutIds.device_include_more_tools, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceIncludeMoreToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceIncludeMoreToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached.
    return ViewDataBinding.<DeviceIncludeMoreToolsBinding>inflateInternal(inflater, LayoutIds.device_include_more_tools, null, false, component);
  }

  public static DeviceIncludeMoreToolsBinding bind(@NonNull View view) {
    // Delegates with the default component to the deprecated two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceIncludeMoreToolsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from LayoutIds.device_include_more_tools.
    return (DeviceIncludeMoreToolsBinding)bind(component, view, LayoutIds.device_include_more_tools);
  }
}
