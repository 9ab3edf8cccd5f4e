/*
 * Abstract binding for the sport_include_sport_start_data_mode layout that exposes eighteen views
 * as public final fields. Besides TextViews, ImageViews and LinearLayouts, they include a plain
 * View named focusView, a ProgressBar, a RecyclerView and a SportEndImgView. The concrete subclass
 * casts each mapped view and passes all eighteen to the protected constructor in field order.
 * Callers get the binding from the static inflate and bind methods, which reach ViewDataBinding
 * with this layout id.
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
 * Binding for sport_include_sport_start_data_mode.
 */
public abstract class SportIncludeSportStartDataModeBinding extends ViewDataBinding {
  /**
   * Typed only as View, so callers get the View API alone; anything more specific needs a cast.
   */
  @NonNull
  public final android.view.View focusView;

  @NonNull
  public final android.widget.TextView tvSportName;

  @NonNull
  public final android.widget.TextView tvGps;

  @NonNull
  public final android.widget.ImageView ivDatamodeSignal;

  @NonNull
  public final android.widget.TextView tvTopLabel;

  @NonNull
  public final android.widget.TextView tvTopValue;

  @NonNull
  public final android.widget.TextView tvTopSubValue;

  @NonNull
  public final android.widget.LinearLayout targetLayout;

  @NonNull
  public final android.widget.TextView tvTarget;

  @NonNull
  public final android.widget.ProgressBar pbTarget;

  @NonNull
  public final android.widget.TextView tvCompleteTime;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSportData;

  @NonNull
  public final android.widget.ImageView ivPause;

  @NonNull
  public final android.widget.LinearLayout pauseLayout;

  @NonNull
  public final android.widget.ImageView ivContinue;

  /**
   * Of type SportEndImgView, so the layout must use that class at this id or the cast in the
   * concrete subclass throws.
   */
  @NonNull
  public final com.caldatro.hayloufun.sport.view.SportEndImgView ivEnd;

  @NonNull
  public final android.widget.ImageView ivMap;

  @NonNull
  public final android.widget.ImageView ivSetting;

  /**
   * Eighteen view parameters in field order. Several share a type, so an argument out of order
   * would compile yet wire the wrong view.
   */
  protected SportIncludeSportStartDataModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View focusView,
      android.widget.TextView tvSportName,
      android.widget.TextView tvGps,
      android.widget.ImageView ivDatamodeSignal,
      android.widget.TextView tvTopLabel,
      android.widget.TextView tvTopValue,
      android.widget.TextView tvTopSubValue,
      android.widget.LinearLayout targetLayout,
      android.widget.TextView tvTarget,
      android.widget.ProgressBar pbTarget,
      android.widget.TextView tvCompleteTime,
      androidx.recyclerview.widget.RecyclerView rvSportData,
      android.widget.ImageView ivPause,
      android.widget.LinearLayout pauseLayout,
      android.widget.ImageView ivContinue,
      com.caldatro.hayloufun.sport.view.SportEndImgView ivEnd,
      android.widget.ImageView ivMap,
      android.widget.ImageView ivSetting) {
    // Forwards the local field count so the base class sizes its observer array before the fields
    // are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.focusView = focusView;
    this.tvSportName = tvSportName;
    this.tvGps = tvGps;
    this.ivDatamodeSignal = ivDatamodeSignal;
    this.tvTopLabel = tvTopLabel;
    this.tvTopValue = tvTopValue;
    this.tvTopSubValue = tvTopSubValue;
    this.targetLayout = targetLayout;
    this.tvTarget = tvTarget;
    this.pbTarget = pbTarget;
    this.tvCompleteTime = tvCompleteTime;
    this.rvSportData = rvSportData;
    this.ivPause = ivPause;
    this.pauseLayout = pauseLayout;
    this.ivContinue = ivContinue;
    this.ivEnd = ivEnd;
    this.ivMap = ivMap;
    this.ivSetting = ivSetting;
  }

  @NonNull
  public static SportIncludeSportStartDataModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SportIncludeSportStartDataModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the concrete binding; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return (SportIncludeSportStartDataModeBinding)inflateInternal(inflater, LayoutIds.sport_include_sport_start_data_mode, root, attachToRoot, component);
  }

  @NonNull
  public static SportIncludeSportStartDataModeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root comes back detached, so the caller must add it to a
    // container.
    return (SportIncludeSportStartDataModeBinding)inflateInternal(inflater, LayoutIds.sport_include_sport_start_data_mode, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static SportIncludeSportStartDataModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SportIncludeSportStartDataModeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the result is cast to this type.
    return (SportIncludeSportStartDataModeBinding)bind(component, view, LayoutIds.sport_include_sport_start_data_mode);
  }
}
