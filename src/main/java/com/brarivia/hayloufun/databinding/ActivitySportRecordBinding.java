/*
 * Typed handle to the activity_sport_record layout. It exposes the layout's views, including three
 * nested bindings for included layouts, and static factories that inflate the layout or bind an
 * existing view by passing LayoutIds.activity_sport_record to the data binding library.
 * ActivitySportRecordBindingImpl resolves the views and nested bindings and passes them to the
 * constructor, which stores them.
 */
package com.brarivia.hayloufun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldatro.lib_common.base.TitleBarLayout;

import res.LayoutIds;

/**
 * Abstract so that ActivitySportRecordBindingImpl supplies the rebind logic. The nested binding
 * fields let callers reach each included layout's own views, for example through
 * itemSportRecordSumAll.
 */
public abstract class ActivitySportRecordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat llSportRecordRoot;

  /**
   * Nested binding for an included layout. Its invalidation, pending state and execution are
   * forwarded by ActivitySportRecordBindingImpl.
   */
  @NonNull
  public final ItemSportRecordSumAllBinding itemSportRecordSumAll;

  @NonNull
  public final ItemSportRecordSumDistanceBinding itemSportRecordSumDistance;

  @NonNull
  public final LinearLayoutCompat llSportTypeNoData;

  @NonNull
  public final SportIncludeSportRecordNodataBinding sportIncludeNoData;

  @NonNull
  public final RecyclerView rvSportRecord;

  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final TextView tvSportType;

  /**
   * The subclass passes a _localFieldCount of 3, one for each nested binding it observes.
   * Arguments must arrive in this order, because two share the LinearLayoutCompat type and would
   * swap silently.
   */
  public ActivitySportRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat llSportRecordRoot, ItemSportRecordSumAllBinding itemSportRecordSumAll,
      ItemSportRecordSumDistanceBinding itemSportRecordSumDistance,
      LinearLayoutCompat llSportTypeNoData,
      SportIncludeSportRecordNodataBinding sportIncludeNoData, RecyclerView rvSportRecord,
      TitleBarLayout titleBar, TextView tvSportType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSportRecordRoot = llSportRecordRoot;
    this.itemSportRecordSumAll = itemSportRecordSumAll;
    this.itemSportRecordSumDistance = itemSportRecordSumDistance;
    this.llSportTypeNoData = llSportTypeNoData;
    this.sportIncludeNoData = sportIncludeNoData;
    this.rvSportRecord = rvSportRecord;
    this.titleBar = titleBar;
    this.tvSportType = tvSportType;
  }

  @Deprecated
  public static ActivitySportRecordBinding bindLegacy(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_sport_record.
    return (ActivitySportRecordBinding)bind(component, view, LayoutIds.activity_sport_record);
  }

  public static ActivitySportRecordBinding bind(@NonNull View view) {
    // Uses the process-wide default component, which is null unless one was set with
    // DataBindingUtil.setDefaultComponent.
    return bindLegacy(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySportRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds getRoot()
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySportRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the library-built binding, cast to
    // this type.
    return (ActivitySportRecordBinding)inflateInternal(inflater, LayoutIds.activity_sport_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySportRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySportRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives an unattached tree.
    return (ActivitySportRecordBinding)inflateInternal(inflater, LayoutIds.activity_sport_record, null, false, component);
  }
}
