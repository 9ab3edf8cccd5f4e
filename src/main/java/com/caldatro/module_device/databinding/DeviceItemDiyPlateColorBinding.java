/*
 * Gives callers the two image views of one colour cell as final fields, plus static ways to get an
 * instance. You can inflate the layout fresh or bind a view that was already inflated. Every
 * inflate overload ends in inflateInternal with the same layout id, and both bind overloads end in
 * the base bind keyed by that id, so the concrete subclass for the layout finds the views. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.module_device.LayoutIds;

/**
 * Holder for device_item_diy_plate_color: one cell of the photo face's colour list: the upper and the lower colour.
 */
public abstract class DeviceItemDiyPlateColorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView colorDown;

  @NonNull
  public final ImageView colorUp;

  /**
   * The subclass finds the views and passes them in; _localFieldCount goes to the base class,
   * which sizes its observed-field tracking from it.
   */
  protected DeviceItemDiyPlateColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView colorDown,
      ImageView colorUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorDown = colorDown;
    this.colorUp = colorUp;
  }

  @NonNull
  public static DeviceItemDiyPlateColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root still supplies layout params for the cell; with true, the
    // inflated cell is added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceItemDiyPlateColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id and returns the binding made for it; the type argument only fixes the
    // static return type.
    return ViewDataBinding.<DeviceItemDiyPlateColorBinding>inflateInternal(inflater, LayoutIds.device_item_diy_plate_color, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceItemDiyPlateColorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add the returned root view somewhere itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceItemDiyPlateColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false returns an unattached root view with no parent-derived layout
    // params.
    return ViewDataBinding.<DeviceItemDiyPlateColorBinding>inflateInternal(inflater, LayoutIds.device_item_diy_plate_color, null, false, component);
  }

  public static DeviceItemDiyPlateColorBinding bind(@NonNull View view) {
    // The layout id tells the lookup which binding to build over view, so view should be the root
    // of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceItemDiyPlateColorBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding, hence the cast down to this type.
    return (DeviceItemDiyPlateColorBinding)bind(component, view, LayoutIds.device_item_diy_plate_color);
  }
}
