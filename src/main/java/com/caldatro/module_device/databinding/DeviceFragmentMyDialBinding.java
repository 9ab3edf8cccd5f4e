/*
 * Exposes only static entry points for the layout LayoutIds.device_fragment_my_dial, with no view
 * fields or variables. Inflation uses the generic ViewDataBinding.inflateInternal typed to this
 * class instead of a cast, while bind still casts. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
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
 * Holder for device_fragment_my_dial: the page of faces on the watch (the root only; no screen reads a view of it).
 */
public abstract class DeviceFragmentMyDialBinding extends ViewDataBinding {
  /**
   * Reached through a subclass constructor such as DeviceFragmentMyDialBindingImpl's, which passes
   * zero local fields.
   */
  protected DeviceFragmentMyDialBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DeviceFragmentMyDialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceFragmentMyDialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return ViewDataBinding.<DeviceFragmentMyDialBinding>inflateInternal(inflater, LayoutIds.device_fragment_my_dial, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceFragmentMyDialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceFragmentMyDialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the view is returned unattached.
    return ViewDataBinding.<DeviceFragmentMyDialBinding>inflateInternal(inflater, LayoutIds.device_fragment_my_dial, null, false, component);
  }

  public static DeviceFragmentMyDialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceFragmentMyDialBinding bind(@NonNull View view, @Nullable Object component) {
    return (DeviceFragmentMyDialBinding)bind(component, view, LayoutIds.device_fragment_my_dial);
  }
}
