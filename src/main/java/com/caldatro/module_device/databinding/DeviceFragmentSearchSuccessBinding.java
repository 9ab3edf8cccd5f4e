/*
 * Declares the typed holder for the search-success layout, which exposes one child view, the
 * device RecyclerView. Callers obtain it through bind, which wraps an existing view tree, or
 * through inflate, which creates a new one. Every overload ends in ViewDataBinding.bind or
 * inflateInternal with this layout id and casts the result. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent().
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
 * Holder for device_fragment_search_success: the list of devices found.
 */
public abstract class DeviceFragmentSearchSuccessBinding extends ViewDataBinding {
  /**
   * Device list view, filled from slot 1 of the subclass's bindings array and fixed once the
   * constructor has run.
   */
  @NonNull
  public final RecyclerView rvDevice;

  /**
   * The subclass supplies rvDevice after the local field count, matching the field order here.
   */
  public DeviceFragmentSearchSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDevice = rvDevice;
  }

  @Deprecated
  public static DeviceFragmentSearchSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (DeviceFragmentSearchSuccessBinding)bind(component, view, LayoutIds.device_fragment_search_success);
  }

  public static DeviceFragmentSearchSuccessBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceFragmentSearchSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root; false only borrows root's layout parameters,
    // and root may then be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceFragmentSearchSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DeviceFragmentSearchSuccessBinding)inflateInternal(inflater, LayoutIds.device_fragment_search_success, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceFragmentSearchSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceFragmentSearchSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate: no parent, so the view carries no parent layout parameters until it is
    // added somewhere.
    return (DeviceFragmentSearchSuccessBinding)inflateInternal(inflater, LayoutIds.device_fragment_search_success, null, false, component);
  }
}
