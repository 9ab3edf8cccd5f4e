/*
 * Holds the RecyclerView of the dial-center layout and offers the static ways to create its
 * binding. The inflate overloads load LayoutIds.device_fragment_dial_center through
 * inflateInternal with an explicit type argument rather than a cast. The bind overloads wrap a
 * view that is already inflated. The overloads without a component forward to the deprecated ones
 * with DataBindingUtil.getDefaultComponent(). The constructor is protected, so only subclasses or
 * classes in this package can call it.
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
 * Holder for device_fragment_dial_center: the face catalogue list.
 */
public abstract class DeviceFragmentDialCenterBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected DeviceFragmentDialCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    // The parent stores the component, root and field count before recyclerView is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DeviceFragmentDialCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceFragmentDialCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The type argument sets the return type of inflateInternal, so no cast is written here.
    return ViewDataBinding.<DeviceFragmentDialCenterBinding>inflateInternal(inflater, LayoutIds.device_fragment_dial_center, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceFragmentDialCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceFragmentDialCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root unattached, for the caller to
    // place.
    return ViewDataBinding.<DeviceFragmentDialCenterBinding>inflateInternal(inflater, LayoutIds.device_fragment_dial_center, null, false, component);
  }

  public static DeviceFragmentDialCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceFragmentDialCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts what ViewDataBinding.bind gives for this layout id to this type.
    return (DeviceFragmentDialCenterBinding)bind(component, view, LayoutIds.device_fragment_dial_center);
  }
}
