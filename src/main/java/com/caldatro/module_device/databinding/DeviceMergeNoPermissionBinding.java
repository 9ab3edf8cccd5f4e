/*
 * Typed holder for the no-permission prompt layout. Its four view fields are filled once by the
 * constructor. The static inflate and bind methods reach the ViewDataBinding machinery, which
 * builds the concrete subclass for LayoutIds.device_merge_no_permission. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(), while the deprecated ones carry an
 * explicit component.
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
 * Holds the views of LayoutIds.device_merge_no_permission: icon, title, tip and the button that opens the permission.
 */
public abstract class DeviceMergeNoPermissionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnOpenPermission;

  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final android.widget.TextView tvTip;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. The view arguments
   * arrive already cast from mapBindings slots.
   */
  public DeviceMergeNoPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnOpenPermission,
      android.widget.ImageView ivIcon,
      android.widget.TextView tvTip,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOpenPermission = btnOpenPermission;
    this.ivIcon = ivIcon;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DeviceMergeNoPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceMergeNoPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceMergeNoPermissionBinding>inflateInternal(inflater, LayoutIds.device_merge_no_permission, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceMergeNoPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceMergeNoPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and has no parent
    // layout params.
    return ViewDataBinding.<DeviceMergeNoPermissionBinding>inflateInternal(inflater, LayoutIds.device_merge_no_permission, null, false, component);
  }

  /**
   * Binds a view that was inflated from this layout. The layout id passed below tells
   * DataBindingUtil which binding class to build for it.
   */
  public static DeviceMergeNoPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceMergeNoPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding returned for the layout id to this type.
    return (DeviceMergeNoPermissionBinding)bind(component, view, LayoutIds.device_merge_no_permission);
  }
}
