/*
 * Exposes four views of LayoutIds.device_include_dial_center: the root ConstraintLayout, an
 * ImageView, a TextView and a RecyclerView. The inflate overloads build the tree from that layout
 * id, and the bind overloads attach to a tree already built from it. Each overload reaches
 * ViewDataBinding with that id, leaving the subclass to supply the views.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldatro.module_device.LayoutIds;

/**
 * Unlike the other bindings here, this class keeps the root ConstraintLayout as its own field,
 * clDialCenter.
 */
public abstract class DeviceIncludeDialCenterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDialCenter;

  @NonNull
  public final ImageView deviceImageview5;

  @NonNull
  public final TextView tvDialMore;

  /**
   * Declared after tvDialMore, so it is the fourth view argument and comes from slot 3.
   */
  @NonNull
  public final RecyclerView recyclerViewDial;

  /**
   * clDialCenter receives slot 0, which is the same view as _root. The remaining views must follow
   * in this parameter order.
   */
  public DeviceIncludeDialCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clDialCenter, ImageView deviceImageview5,
      TextView tvDialMore, RecyclerView recyclerViewDial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDialCenter = clDialCenter;
    this.deviceImageview5 = deviceImageview5;
    this.tvDialMore = tvDialMore;
    this.recyclerViewDial = recyclerViewDial;
  }

  @NonNull
  public static DeviceIncludeDialCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceIncludeDialCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<DeviceIncludeDialCenterBinding>inflateInternal(inflater, LayoutIds.device_include_dial_center, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceIncludeDialCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceIncludeDialCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the returned tree is detached.
    return ViewDataBinding.<DeviceIncludeDialCenterBinding>inflateInternal(inflater, LayoutIds.device_include_dial_center, null, false, component);
  }

  public static DeviceIncludeDialCenterBinding bind(@NonNull View view) {
    // Uses the default component, so a caller holding a view from this layout needs only this
    // overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceIncludeDialCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from LayoutIds.device_include_dial_center.
    return (DeviceIncludeDialCenterBinding)bind(component, view, LayoutIds.device_include_dial_center);
  }
}
