/*
 * Holds the five views of the sports_fg_target_setting layout as public final fields, one of them
 * a WheelView from com.contrarywind.view, and gives static ways to obtain the binding. The inflate
 * overloads go through ViewDataBinding.inflateInternal with this layout's id, and the bind
 * overloads go through ViewDataBinding.bind. Each casts the result to this type, and the overloads
 * without a component pass DataBindingUtil's default.
 */
package com.brarivia.hayloufun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import resources.LayoutIds;

/**
 * Binding for sports_fg_target_setting.
 */
public abstract class SportsFgTargetSettingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView h;

  @NonNull
  public final android.widget.TextView i;

  @NonNull
  public final com.contrarywind.view.WheelView j;

  @NonNull
  public final android.widget.TextView f;

  @NonNull
  public final android.widget.TextView g;

  /**
   * Stores the views in the fields of the same names in the order the subclass passes them, which
   * is slot order 1 to 5.
   */
  protected SportsFgTargetSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView h,
      android.widget.TextView i,
      com.contrarywind.view.WheelView j,
      android.widget.TextView f,
      android.widget.TextView g) {
    super(_bindingComponent, _root, _localFieldCount);
    this.h = h;
    this.i = i;
    this.j = j;
    this.f = f;
    this.g = g;
  }

  @NonNull
  public static SportsFgTargetSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SportsFgTargetSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (SportsFgTargetSettingBinding)inflateInternal(inflater, LayoutIds.sports_fg_target_setting, root, attachToRoot, component);
  }

  @NonNull
  public static SportsFgTargetSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and attachToRoot false mean the returned root is detached, and the caller
    // attaches it.
    return (SportsFgTargetSettingBinding)inflateInternal(inflater, LayoutIds.sports_fg_target_setting, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static SportsFgTargetSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SportsFgTargetSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (SportsFgTargetSettingBinding)bind(component, view, LayoutIds.sports_fg_target_setting);
  }
}
