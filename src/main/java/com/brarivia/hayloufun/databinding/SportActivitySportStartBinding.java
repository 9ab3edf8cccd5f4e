/*
 * Base binding for sport_activity_sport_start, which combines plain views with four nested
 * bindings for included layouts: a map include, a map-mode panel, a data-mode panel and a
 * countdown. Alongside them are three containers (mapModeLayout, dataModeLayout, rlCountdownTime)
 * and mapPlaceholder, a bare View. The subclass builds the nested bindings and passes everything
 * in field order. The static inflate and bind methods forward this layout's id to the library and
 * cast the result, defaulting the component when none is given.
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
 * Binding for sport_activity_sport_start.
 */
public abstract class SportActivitySportStartBinding extends ViewDataBinding {
  /**
   * A binding for an included layout, not a View; its views are reached through its own fields.
   */
  @NonNull
  public final SportIncludeSportStartMapBinding includeMap;

  /**
   * Typed only as View, so it exposes no widget-specific methods.
   */
  @NonNull
  public final android.view.View mapPlaceholder;

  @NonNull
  public final android.widget.FrameLayout mapModeLayout;

  @NonNull
  public final SportIncludeSportStartMapModeBinding mapMode;

  @NonNull
  public final android.widget.FrameLayout dataModeLayout;

  @NonNull
  public final SportIncludeSportStartDataModeBinding dataMode;

  @NonNull
  public final android.widget.RelativeLayout rlCountdownTime;

  /**
   * Another nested binding; like mapMode and dataMode, the subclass keeps it in step with this
   * binding's lifecycle calls.
   */
  @NonNull
  public final SportsActivityCountDownTimeBinding countdownTime;

  /**
   * Parameter order must match the subclass's super call, which mixes container views and nested
   * bindings.
   */
  protected SportActivitySportStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SportIncludeSportStartMapBinding includeMap,
      android.view.View mapPlaceholder,
      android.widget.FrameLayout mapModeLayout,
      SportIncludeSportStartMapModeBinding mapMode,
      android.widget.FrameLayout dataModeLayout,
      SportIncludeSportStartDataModeBinding dataMode,
      android.widget.RelativeLayout rlCountdownTime,
      SportsActivityCountDownTimeBinding countdownTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeMap = includeMap;
    this.mapPlaceholder = mapPlaceholder;
    this.mapModeLayout = mapModeLayout;
    this.mapMode = mapMode;
    this.dataModeLayout = dataModeLayout;
    this.dataMode = dataMode;
    this.rlCountdownTime = rlCountdownTime;
    this.countdownTime = countdownTime;
  }

  @NonNull
  public static SportActivitySportStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SportActivitySportStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (SportActivitySportStartBinding)inflateInternal(inflater, LayoutIds.sport_activity_sport_start, root, attachToRoot, component);
  }

  @NonNull
  public static SportActivitySportStartBinding inflate(@NonNull LayoutInflater inflater) {
    return (SportActivitySportStartBinding)inflateInternal(inflater, LayoutIds.sport_activity_sport_start, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static SportActivitySportStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SportActivitySportStartBinding bind(@NonNull View view, @Nullable Object component) {
    return (SportActivitySportStartBinding)bind(component, view, LayoutIds.sport_activity_sport_start);
  }
}
