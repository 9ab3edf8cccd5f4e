/*
 * Gives typed access to two RecyclerViews of one layout, plus the static entry points that inflate
 * the layout or bind to an existing view. Each overload without a component reads
 * DataBindingUtil's default component and forwards to the deprecated overload. That overload
 * passes LayoutIds.device_first_menu_sort to the base class and casts the result. The constructor
 * stores the lists in the order given, and both share one type, so the subclass alone keeps them
 * from being swapped.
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
 * Holder for device_first_menu_sort: the shown and the hidden watch menu lists.
 */
public abstract class DeviceFirstMenuSortBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvHiddenMenu;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvShowMenu;

  /**
   * Both parameters are RecyclerView, so the compiler cannot catch a swap. rvHiddenMenu must come
   * first even though rv_show_menu is slot 1 in the layout.
   */
  public DeviceFirstMenuSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvHiddenMenu,
      androidx.recyclerview.widget.RecyclerView rvShowMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvHiddenMenu = rvHiddenMenu;
    this.rvShowMenu = rvShowMenu;
  }

  @Deprecated
  public static DeviceFirstMenuSortBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from device_first_menu_sort, the layout id handed over here.
    return (DeviceFirstMenuSortBinding)bind(component, view, LayoutIds.device_first_menu_sort);
  }

  public static DeviceFirstMenuSortBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceFirstMenuSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root gives layout parameters for the inflated tree. With attachToRoot true it also
    // receives the tree as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceFirstMenuSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DeviceFirstMenuSortBinding)inflateInternal(inflater, LayoutIds.device_first_menu_sort, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceFirstMenuSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceFirstMenuSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller attaches the returned root.
    return (DeviceFirstMenuSortBinding)inflateInternal(inflater, LayoutIds.device_first_menu_sort, null, false, component);
  }
}
