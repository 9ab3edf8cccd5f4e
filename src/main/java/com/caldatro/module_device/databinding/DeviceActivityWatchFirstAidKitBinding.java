/*
 * Abstract holder for device_activity_watch_first_aid_kit, exposing two text views, a RecyclerView
 * and a title bar as final fields set once by a protected constructor. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with that layout id, and every bind overload in
 * ViewDataBinding.bind. The ones without a component pass DataBindingUtil's default component. The
 * subclass below locates the views with mapBindings.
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
import androidx.recyclerview.widget.RecyclerView;

import com.caldatro.lib_common.base.TitleBarLayout;
import com.caldatro.module_device.LayoutIds;

/**
 * Holder for device_activity_watch_first_aid_kit: title bar, the search text, the list of watches in DFU mode and the search-again button.
 */
public abstract class DeviceActivityWatchFirstAidKitBinding extends ViewDataBinding {
  @NonNull
  public final TextView notFoundText;

  /**
   * Only the view is held; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final TitleBarLayout titleBar;

  /**
   * Only subclasses may call it; the parameters are in alphabetical order, which the subclass
   * matches by slot index rather than by slot order.
   */
  protected DeviceActivityWatchFirstAidKitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView notFoundText,
      RecyclerView recyclerView,
      TextView searchText,
      TitleBarLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notFoundText = notFoundText;
    this.recyclerView = recyclerView;
    this.searchText = searchText;
    this.titleBar = titleBar;
  }

  @NonNull
  public static DeviceActivityWatchFirstAidKitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceActivityWatchFirstAidKitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<DeviceActivityWatchFirstAidKitBinding>inflateInternal(inflater, LayoutIds.device_activity_watch_first_aid_kit, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceActivityWatchFirstAidKitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceActivityWatchFirstAidKitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: inflated detached, with no parent layout params.
    return ViewDataBinding.<DeviceActivityWatchFirstAidKitBinding>inflateInternal(inflater, LayoutIds.device_activity_watch_first_aid_kit, null, false, component);
  }

  public static DeviceActivityWatchFirstAidKitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceActivityWatchFirstAidKitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows what bind returns for this layout id.
    return (DeviceActivityWatchFirstAidKitBinding)bind(component, view, LayoutIds.device_activity_watch_first_aid_kit);
  }
}
