/*
 * Base binding for LayoutIds.device_include_title with two views: an AppCompatImageView and a
 * TextView. The bind overloads resolve the generated subclass through ViewDataBinding.bind with
 * that layout id, and the inflate overloads go through inflateInternal. Forms without a component
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.AppCompatImageView;

import com.caldatro.module_device.LayoutIds;

/**
 * Holder for device_include_title: the back button and the title.
 */
public abstract class DeviceIncludeTitleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivFinish;

  @NonNull
  public final TextView tvTitle;

  public DeviceIncludeTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivFinish,
      TextView tvTitle) {
    // The two views are kept as given; the subclass reads them from slots 1 and 2.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFinish = ivFinish;
    this.tvTitle = tvTitle;
  }

  @Deprecated
  public static DeviceIncludeTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on an already-inflated view; the binding class is chosen from the layout id.
    return (DeviceIncludeTitleBinding)bind(component, view, LayoutIds.device_include_title);
  }

  public static DeviceIncludeTitleBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceIncludeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceIncludeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; otherwise a non-null root only supplies
    // layout params.
    return (DeviceIncludeTitleBinding)inflateInternal(inflater, LayoutIds.device_include_title, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceIncludeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceIncludeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the returned root is detached and its layout_ attributes are not
    // applied.
    return (DeviceIncludeTitleBinding)inflateInternal(inflater, LayoutIds.device_include_title, null, false, component);
  }
}
