/*
 * Base holder for a layout whose root contains a Button, an ImageView and two TextViews, exposed
 * as btnStart, ivIcon, tvName and tvTip. A subclass supplies the four views through the
 * constructor. The static bind and inflate overloads route to the library with
 * LayoutIds.device_no_permission. Those without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.module_device.LayoutIds;

/**
 * Holder for device_no_permission: icon, name, tip and the open button.
 */
public abstract class DeviceNoPermissionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnStart;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTip;

  /**
   * Parameter order is btnStart, ivIcon, tvName, tvTip; because tvName and tvTip are both
   * TextViews, a subclass that swapped them would pass its casts and mix the two fields.
   */
  public DeviceNoPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnStart,
      ImageView ivIcon,
      TextView tvName,
      TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.tvTip = tvTip;
  }

  @Deprecated
  public static DeviceNoPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, which must come from this layout for the cast to hold.
    return (DeviceNoPermissionBinding)bind(component, view, LayoutIds.device_no_permission);
  }

  public static DeviceNoPermissionBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceNoPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceNoPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the result is added to root; with false, root only provides layout
    // parameters.
    return (DeviceNoPermissionBinding)inflateInternal(inflater, LayoutIds.device_no_permission, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceNoPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceNoPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller adds the returned root to the hierarchy.
    return (DeviceNoPermissionBinding)inflateInternal(inflater, LayoutIds.device_no_permission, null, false, component);
  }
}
