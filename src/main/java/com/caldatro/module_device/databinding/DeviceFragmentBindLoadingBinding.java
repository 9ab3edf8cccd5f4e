/*
 * Holds the full-screen loading view of the bind-loading layout and gives the static ways to
 * create its binding. Inflate calls load LayoutIds.device_fragment_bind_loading through
 * inflateInternal, while bind calls wrap a view that is already inflated. The overloads without a
 * component argument forward to the deprecated ones that take it, passing
 * DataBindingUtil.getDefaultComponent(). The single field is final, set once by the constructor
 * that DeviceFragmentBindLoadingBindingImpl calls.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.caldatro.lib_common.view.FullScreenLoadingView;

import com.caldatro.module_device.LayoutIds;

/**
 * Holder for device_fragment_bind_loading: the loading view shown until the watch is found.
 */
public abstract class DeviceFragmentBindLoadingBinding extends ViewDataBinding {
  @NonNull
  public final FullScreenLoadingView loadingView;

  public DeviceFragmentBindLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FullScreenLoadingView loadingView) {
    // The parent keeps the component, root and field count before the field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
  }

  @Deprecated
  public static DeviceFragmentBindLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind yields for this layout id to this type.
    return (DeviceFragmentBindLoadingBinding)bind(component, view, LayoutIds.device_fragment_bind_loading);
  }

  public static DeviceFragmentBindLoadingBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceFragmentBindLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot keeps its LayoutInflater meaning: if it is true, the inflated layout is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceFragmentBindLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given component and returns its binding, cast
    // here.
    return (DeviceFragmentBindLoadingBinding)inflateInternal(inflater, LayoutIds.device_fragment_bind_loading, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceFragmentBindLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceFragmentBindLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and nothing is attached, so the caller places the returned root itself.
    return (DeviceFragmentBindLoadingBinding)inflateInternal(inflater, LayoutIds.device_fragment_bind_loading, null, false, component);
  }
}
