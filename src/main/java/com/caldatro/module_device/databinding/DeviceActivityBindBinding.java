/*
 * Exposes the device_activity_bind layout as a typed binding whose only view reference is the
 * FrameLayout container. Every bind and inflate overload ends in ViewDataBinding.bind or
 * inflateInternal with LayoutIds.device_activity_bind. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() instead. DeviceActivityBindBindingImpl is the
 * concrete subclass that finds flContainer in the inflated tree.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.module_device.LayoutIds;

public abstract class DeviceActivityBindBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  /**
   * Subclasses pass the container already located in the inflated tree, and the local field count
   * goes unchanged to ViewDataBinding.
   */
  public DeviceActivityBindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
  }

  @Deprecated
  public static DeviceActivityBindBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so the binding registered for LayoutIds.device_activity_bind has to be
    // of this type.
    return (DeviceActivityBindBinding)bind(component, view, LayoutIds.device_activity_bind);
  }

  public static DeviceActivityBindBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceActivityBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new tree is added to root; when it is false, root still
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceActivityBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DeviceActivityBindBinding)inflateInternal(inflater, LayoutIds.device_activity_bind, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceActivityBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another component.
   */
  @NonNull
  @Deprecated
  public static DeviceActivityBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return (DeviceActivityBindBinding)inflateInternal(inflater, LayoutIds.device_activity_bind, null, false, component);
  }
}
