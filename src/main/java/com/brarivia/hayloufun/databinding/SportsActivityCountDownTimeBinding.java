/*
 * Exposes the single tvNumberAnim text view of the sports_activity_count_down_time layout and
 * supplies static factories for the binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id, and every bind overload ends in
 * ViewDataBinding.bind. Each casts what comes back to this type, and the overloads without a
 * component use DataBindingUtil's default one.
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
 * Binding for sports_activity_count_down_time.
 */
public abstract class SportsActivityCountDownTimeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvNumberAnim;

  /**
   * Stores the view given by the subclass, which takes it from slot 1 of its mapped array.
   */
  protected SportsActivityCountDownTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvNumberAnim) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNumberAnim = tvNumberAnim;
  }

  @NonNull
  public static SportsActivityCountDownTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SportsActivityCountDownTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (SportsActivityCountDownTimeBinding)inflateInternal(inflater, LayoutIds.sports_activity_count_down_time, root, attachToRoot, component);
  }

  @NonNull
  public static SportsActivityCountDownTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false, so the returned root stands alone until the
    // caller adds it to a view hierarchy.
    return (SportsActivityCountDownTimeBinding)inflateInternal(inflater, LayoutIds.sports_activity_count_down_time, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static SportsActivityCountDownTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SportsActivityCountDownTimeBinding bind(@NonNull View view, @Nullable Object component) {
    return (SportsActivityCountDownTimeBinding)bind(component, view, LayoutIds.sports_activity_count_down_time);
  }
}
