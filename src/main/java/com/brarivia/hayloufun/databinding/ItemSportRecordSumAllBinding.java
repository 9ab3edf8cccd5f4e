/*
 * Base binding for item_sport_record_sum_all, exposing three text views that the subclass fills
 * from slots 1 to 3. The binding holds no variables, so any text shown in these views is set on
 * the widgets directly. The static inflate and bind methods pass this layout's id to the library
 * and cast the result. They supply the default component when none is passed.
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
 * Binding for item_sport_record_sum_all.
 */
public abstract class ItemSportRecordSumAllBinding extends ViewDataBinding {
  /**
   * Field order matches the constructor parameters and so slots 1, 2 and 3 in the subclass.
   */
  @NonNull
  public final android.widget.TextView tvSportTimes;

  @NonNull
  public final android.widget.TextView tvDuration;

  @NonNull
  public final android.widget.TextView tvTotalKcal;

  protected ItemSportRecordSumAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvSportTimes,
      android.widget.TextView tvDuration,
      android.widget.TextView tvTotalKcal) {
    // Passes the subclass's field count, which is 0, to ViewDataBinding before storing the views.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSportTimes = tvSportTimes;
    this.tvDuration = tvDuration;
    this.tvTotalKcal = tvTotalKcal;
  }

  @NonNull
  public static ItemSportRecordSumAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default-component overload; delegates to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSportRecordSumAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ItemSportRecordSumAllBinding)inflateInternal(inflater, LayoutIds.item_sport_record_sum_all, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSportRecordSumAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent; the caller adds the root where needed.
    return (ItemSportRecordSumAllBinding)inflateInternal(inflater, LayoutIds.item_sport_record_sum_all, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be a root inflated from item_sport_record_sum_all.
   */
  public static ItemSportRecordSumAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSportRecordSumAllBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSportRecordSumAllBinding)bind(component, view, LayoutIds.item_sport_record_sum_all);
  }
}
