/*
 * Base holder for a layout whose captured views are its root plus one AppCompatTextView, exposed
 * as tvRefresh. The static inflate and bind overloads all end in inflateInternal or bind with
 * LayoutIds.device_network_unavailable_delegate. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The data binding library builds the concrete subclass,
 * which supplies tvRefresh through the protected constructor.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.module_device.LayoutIds;

/**
 * Holder for device_network_unavailable_delegate: the catalogue's network-error row with its refresh text.
 */
public abstract class DeviceNetworkUnavailableDelegateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvRefresh;

  /**
   * Only a subclass can build this, and it must pass the mapped text view; the final field keeps
   * that view for the binding's life.
   */
  protected DeviceNetworkUnavailableDelegateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRefresh = tvRefresh;
  }

  @NonNull
  public static DeviceNetworkUnavailableDelegateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceNetworkUnavailableDelegateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceNetworkUnavailableDelegateBinding>inflateInternal(inflater, LayoutIds.device_network_unavailable_delegate, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceNetworkUnavailableDelegateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceNetworkUnavailableDelegateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout_ attributes get no parent LayoutParams and the view is not
    // attached, so the caller must add it.
    return ViewDataBinding.<DeviceNetworkUnavailableDelegateBinding>inflateInternal(inflater, LayoutIds.device_network_unavailable_delegate, null, false, component);
  }

  public static DeviceNetworkUnavailableDelegateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceNetworkUnavailableDelegateBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree instead of inflating; the view must come from this layout for
    // the cast to hold.
    return (DeviceNetworkUnavailableDelegateBinding)bind(component, view, LayoutIds.device_network_unavailable_delegate);
  }
}
