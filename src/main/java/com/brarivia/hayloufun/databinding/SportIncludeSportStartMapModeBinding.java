/*
 * Exposes the eight text and image views of the sport_include_sport_start_map_mode layout as
 * public final fields, and offers static factories that produce a binding for it. The inflate
 * overloads inflate the layout through ViewDataBinding.inflateInternal, and the bind overloads
 * wrap an already inflated view through ViewDataBinding.bind. Both cast the result to this type,
 * and the overloads without a component pass DataBindingUtil's default component. The fields are
 * filled once by the protected constructor, which the concrete subclass calls with views taken
 * from its slot array.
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
 * Binding for sport_include_sport_start_map_mode.
 */
public abstract class SportIncludeSportStartMapModeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvDistance;

  @NonNull
  public final android.widget.TextView tvDistanceUnit;

  @NonNull
  public final android.widget.TextView tvDuration;

  @NonNull
  public final android.widget.TextView tvSpeed;

  @NonNull
  public final android.widget.TextView tvSpeedLabel;

  @NonNull
  public final android.widget.ImageView ivGpsSignal;

  @NonNull
  public final android.widget.ImageView ivLocate;

  @NonNull
  public final android.widget.ImageView ivDataMode;

  /**
   * Hands the component, root and observed-field count to ViewDataBinding, then stores each view
   * exactly as passed; the subclass supplies them in slot order 1 to 8.
   */
  protected SportIncludeSportStartMapModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvDistance,
      android.widget.TextView tvDistanceUnit,
      android.widget.TextView tvDuration,
      android.widget.TextView tvSpeed,
      android.widget.TextView tvSpeedLabel,
      android.widget.ImageView ivGpsSignal,
      android.widget.ImageView ivLocate,
      android.widget.ImageView ivDataMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDistance = tvDistance;
    this.tvDistanceUnit = tvDistanceUnit;
    this.tvDuration = tvDuration;
    this.tvSpeed = tvSpeed;
    this.tvSpeedLabel = tvSpeedLabel;
    this.ivGpsSignal = ivGpsSignal;
    this.ivLocate = ivLocate;
    this.ivDataMode = ivDataMode;
  }

  @NonNull
  public static SportIncludeSportStartMapModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SportIncludeSportStartMapModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (SportIncludeSportStartMapModeBinding)inflateInternal(inflater, LayoutIds.sport_include_sport_start_map_mode, root, attachToRoot, component);
  }

  @NonNull
  public static SportIncludeSportStartMapModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent is given, so the returned root is not
    // attached anywhere and the caller must add it to a hierarchy itself.
    return (SportIncludeSportStartMapModeBinding)inflateInternal(inflater, LayoutIds.sport_include_sport_start_map_mode, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static SportIncludeSportStartMapModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SportIncludeSportStartMapModeBinding bind(@NonNull View view, @Nullable Object component) {
    return (SportIncludeSportStartMapModeBinding)bind(component, view, LayoutIds.sport_include_sport_start_map_mode);
  }
}
