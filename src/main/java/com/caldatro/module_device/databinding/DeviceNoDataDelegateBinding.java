/*
 * Base holder for a layout that exposes an ImageView (imgNoData) and a TextView (tvNoData) besides
 * its root. Subclasses pass both views to the protected constructor. The static inflate and bind
 * overloads all end in inflateInternal or bind with LayoutIds.device_no_data_delegate. The
 * overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.module_device.LayoutIds;

/**
 * Holder for device_no_data_delegate: the catalogue's empty row: image and text.
 */
public abstract class DeviceNoDataDelegateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgNoData;

  @NonNull
  public final TextView tvNoData;

  /**
   * Both views are stored in final fields, so a binding keeps the same pair for its whole life.
   */
  protected DeviceNoDataDelegateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgNoData,
      TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgNoData = imgNoData;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static DeviceNoDataDelegateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view joins root; with false, root only shapes its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceNoDataDelegateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceNoDataDelegateBinding>inflateInternal(inflater, LayoutIds.device_no_data_delegate, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceNoDataDelegateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceNoDataDelegateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view.
    return ViewDataBinding.<DeviceNoDataDelegateBinding>inflateInternal(inflater, LayoutIds.device_no_data_delegate, null, false, component);
  }

  public static DeviceNoDataDelegateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceNoDataDelegateBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an existing view tree instead of inflating one; the view must come from this layout
    // for the cast to hold.
    return (DeviceNoDataDelegateBinding)bind(component, view, LayoutIds.device_no_data_delegate);
  }
}
