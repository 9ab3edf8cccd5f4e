/*
 * Gives callers the lab layout's remote-camera row and tip text as final fields. Instances come
 * from inflating LayoutIds.device_lab or from binding a view already inflated from it. Both
 * inflate paths end in inflateInternal and both bind paths in the base bind keyed by the layout
 * id, so the concrete class for that id finds the views. The convenience overloads supply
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
 * Holds the id-carrying views of LayoutIds.device_lab: the remote-camera row and its tip.
 */
public abstract class DeviceLabBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout remoteCameraView;

  @NonNull
  public final android.widget.TextView tipTextView;

  /**
   * Public, and called by subclasses with the views they located and the observed-field count the
   * base class uses for its tracking.
   */
  public DeviceLabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout remoteCameraView,
      android.widget.TextView tipTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.remoteCameraView = remoteCameraView;
    this.tipTextView = tipTextView;
  }

  @NonNull
  public static DeviceLabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root gives layout params; attachToRoot decides whether the inflated view is also added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceLabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The type argument types the result of inflateInternal as this binding, so no explicit cast
    // is needed.
    return ViewDataBinding.<DeviceLabBinding>inflateInternal(inflater, LayoutIds.device_lab, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceLabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceLabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false returns the root view detached.
    return ViewDataBinding.<DeviceLabBinding>inflateInternal(inflater, LayoutIds.device_lab, null, false, component);
  }

  public static DeviceLabBinding bind(@NonNull View view) {
    // view should be the root of device_lab, because the lookup picks the binding by that layout
    // id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceLabBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast needed because the base bind is typed to the general binding class.
    return (DeviceLabBinding)bind(component, view, LayoutIds.device_lab);
  }
}
