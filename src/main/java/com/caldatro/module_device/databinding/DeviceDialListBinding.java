/*
 * Abstract binding for the dial list layout. It exposes the layout's single RecyclerView and
 * offers static ways to inflate the layout or bind an existing view, all routed to the base class
 * with the device_dial_list layout id.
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
 * Holder for device_dial_list: the list of one series' faces.
 */
public abstract class DeviceDialListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass passes in the RecyclerView it found. The field count goes to the base class
   * unchanged.
   */
  protected DeviceDialListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DeviceDialListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceDialListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates device_dial_list under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<DeviceDialListBinding>inflateInternal(inflater, LayoutIds.device_dial_list, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceDialListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceDialListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach, the caller gets a detached tree to place itself.
    return ViewDataBinding.<DeviceDialListBinding>inflateInternal(inflater, LayoutIds.device_dial_list, null, false, component);
  }

  public static DeviceDialListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceDialListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be the root of an inflated device_dial_list layout, because no
    // inflation happens here.
    return (DeviceDialListBinding)bind(component, view, LayoutIds.device_dial_list);
  }
}
