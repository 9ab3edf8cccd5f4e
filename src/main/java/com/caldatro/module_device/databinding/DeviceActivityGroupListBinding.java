/*
 * Typed binding for device_activity_group_list exposing a RecyclerView for device groups, a
 * FullScreenLoadingView and a TitleBarLayout. Every bind and inflate overload reaches
 * ViewDataBinding.bind or inflateInternal with LayoutIds.device_activity_group_list.
 * DataBindingUtil.getDefaultComponent() is used when no component is supplied.
 * DeviceActivityGroupListBindingImpl finds the three views in the inflated tree and has no
 * variables to bind.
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

import com.caldatro.lib_common.base.TitleBarLayout;
import com.caldatro.lib_common.view.FullScreenLoadingView;
import com.caldatro.module_device.LayoutIds;

public abstract class DeviceActivityGroupListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView deviceGroupRv;

  /**
   * Filled from the view whose id is IdRes2.device_refresh_view, so the field name and the view id
   * differ.
   */
  @NonNull
  public final FullScreenLoadingView refreshView;

  @NonNull
  public final TitleBarLayout titleBar;

  /**
   * Order matters: list, loading view, title bar, matching how the subclass reads slots 2, 3 and
   * 1.
   */
  public DeviceActivityGroupListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView deviceGroupRv, FullScreenLoadingView refreshView,
      TitleBarLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceGroupRv = deviceGroupRv;
    this.refreshView = refreshView;
    this.titleBar = titleBar;
  }

  @Deprecated
  public static DeviceActivityGroupListBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so LayoutIds.device_activity_group_list must map to this binding type.
    return (DeviceActivityGroupListBinding)bind(component, view, LayoutIds.device_activity_group_list);
  }

  public static DeviceActivityGroupListBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceActivityGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component for the three-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceActivityGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the tree is added to root; a non-null root still provides
    // layout parameters when it is false.
    return (DeviceActivityGroupListBinding)inflateInternal(inflater, LayoutIds.device_activity_group_list, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceActivityGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another component.
   */
  @NonNull
  @Deprecated
  public static DeviceActivityGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so getRoot() must be added to a hierarchy by the caller.
    return (DeviceActivityGroupListBinding)inflateInternal(inflater, LayoutIds.device_activity_group_list, null, false, component);
  }
}
