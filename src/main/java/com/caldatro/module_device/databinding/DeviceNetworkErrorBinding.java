/*
 * Typed holder for the network error layout, which exposes no views and no variables, so the
 * binding carries only the root and the ViewDataBinding base state. The static bind and inflate
 * overloads pass LayoutIds.device_network_error to DataBindingUtil and ViewDataBinding and cast
 * the result to this type. When no component is given, they fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.module_device.LayoutIds;

/**
 * Holder for device_network_error: the network error page.
 */
public abstract class DeviceNetworkErrorBinding extends ViewDataBinding {
  /**
   * Only the base state is set; _localFieldCount is whatever the subclass tracks.
   */
  public DeviceNetworkErrorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Deprecated
  public static DeviceNetworkErrorBinding bind(@NonNull View view, @Nullable Object component) {
    return (DeviceNetworkErrorBinding)bind(component, view, LayoutIds.device_network_error);
  }

  public static DeviceNetworkErrorBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false only uses root for layout params.
    return (DeviceNetworkErrorBinding)inflateInternal(inflater, LayoutIds.device_network_error, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the caller gets a detached root view to add to a view tree.
    return (DeviceNetworkErrorBinding)inflateInternal(inflater, LayoutIds.device_network_error, null, false, component);
  }
}
