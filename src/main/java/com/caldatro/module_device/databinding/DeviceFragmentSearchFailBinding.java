/*
 * Declares the typed holder for the search-fail layout, which exposes no child views, along with
 * the static ways to obtain it. bind wraps an existing view tree, and inflate builds a new one.
 * Each overload ends in ViewDataBinding.bind or inflateInternal with this layout id, then casts
 * the result to this type. The non-deprecated overloads fill in DataBindingUtil's default
 * component.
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
 * Holder for device_fragment_search_fail: the nothing-found page.
 */
public abstract class DeviceFragmentSearchFailBinding extends ViewDataBinding {
  /**
   * Passes the local field count straight through; the subclass supplies 0 because nothing is
   * observed.
   */
  public DeviceFragmentSearchFailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Deprecated
  public static DeviceFragmentSearchFailBinding bind(@NonNull View view, @Nullable Object component) {
    return (DeviceFragmentSearchFailBinding)bind(component, view, LayoutIds.device_fragment_search_fail);
  }

  public static DeviceFragmentSearchFailBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceFragmentSearchFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters and may itself be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceFragmentSearchFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DeviceFragmentSearchFailBinding)inflateInternal(inflater, LayoutIds.device_fragment_search_fail, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceFragmentSearchFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceFragmentSearchFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the view comes back detached and without layout
    // parameters from any parent.
    return (DeviceFragmentSearchFailBinding)inflateInternal(inflater, LayoutIds.device_fragment_search_fail, null, false, component);
  }
}
