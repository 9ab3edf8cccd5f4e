/*
 * Base binding for item_sport_record_sum_distance, holding five text views. They are a total
 * distance with its unit label, then views named like the sport-times, duration and kcal views of
 * ItemSportRecordSumAllBinding. The subclass supplies them from slots 1 to 5 in field order. The
 * static inflate and bind methods forward this layout's id to inflateInternal or bind and cast the
 * returned binding. They use DataBindingUtil's default component when none is given.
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
 * Binding for item_sport_record_sum_distance.
 */
public abstract class ItemSportRecordSumDistanceBinding extends ViewDataBinding {
  /**
   * Field order here fixes the constructor parameter order the subclass relies on.
   */
  @NonNull
  public final android.widget.TextView tvTotalDistance;

  /**
   * A separate view from tvTotalDistance, so the unit and the number are set independently.
   */
  @NonNull
  public final android.widget.TextView tvDistanceUnit;

  @NonNull
  public final android.widget.TextView tvSportTimes;

  @NonNull
  public final android.widget.TextView tvDuration;

  @NonNull
  public final android.widget.TextView tvTotalKcal;

  protected ItemSportRecordSumDistanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvTotalDistance,
      android.widget.TextView tvDistanceUnit,
      android.widget.TextView tvSportTimes,
      android.widget.TextView tvDuration,
      android.widget.TextView tvTotalKcal) {
    // Hands the field count, which is 0 from the subclass, to ViewDataBinding before storing the
    // five views.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTotalDistance = tvTotalDistance;
    this.tvDistanceUnit = tvDistanceUnit;
    this.tvSportTimes = tvSportTimes;
    this.tvDuration = tvDuration;
    this.tvTotalKcal = tvTotalKcal;
  }

  @NonNull
  public static ItemSportRecordSumDistanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSportRecordSumDistanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ItemSportRecordSumDistanceBinding)inflateInternal(inflater, LayoutIds.item_sport_record_sum_distance, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSportRecordSumDistanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, leaving attachment to the caller.
    return (ItemSportRecordSumDistanceBinding)inflateInternal(inflater, LayoutIds.item_sport_record_sum_distance, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSportRecordSumDistanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit component, which is passed straight to the library's
   * bind.
   */
  @Deprecated
  public static ItemSportRecordSumDistanceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSportRecordSumDistanceBinding)bind(component, view, LayoutIds.item_sport_record_sum_distance);
  }
}
