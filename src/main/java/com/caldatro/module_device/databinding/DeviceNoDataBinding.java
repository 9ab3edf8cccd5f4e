/*
 * Base holder for a layout that exposes no child views, only the root held by ViewDataBinding.
 * Every bind and inflate overload ends in the library's bind or inflateInternal with
 * LayoutIds.device_no_data. The overloads without a component fall back to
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
 * Holder for device_no_data: the empty page.
 */
public abstract class DeviceNoDataBinding extends ViewDataBinding {
  /**
   * Public, unlike the protected constructors of the delegate holders; it only forwards to
   * ViewDataBinding.
   */
  public DeviceNoDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Deprecated
  public static DeviceNoDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (DeviceNoDataBinding)bind(component, view, LayoutIds.device_no_data);
  }

  public static DeviceNoDataBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DeviceNoDataBinding)inflateInternal(inflater, LayoutIds.device_no_data, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root view itself.
    return (DeviceNoDataBinding)inflateInternal(inflater, LayoutIds.device_no_data, null, false, component);
  }
}
