package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.module_home.wight.YMWDDetailsLineChart;

import app.resources.LayoutIds;

/**
 * Holder for fragment_max_met_details_month. middleBarChart is typed YMWDDetailsLineChart and
 * comes from the view with id vYMWDDetailsMiddleBarChart.
 */
public abstract class FragmentMaxMetDetailsMonthBinding extends ViewDataBinding {
  @NonNull
  public final ViewCalendarDetailsTopTitleBinding topTitle;

  @NonNull
  public final LinearLayout sleepTimeNight;

  @NonNull
  public final TextView totalHrm;

  @NonNull
  public final YMWDDetailsLineChart middleBarChart;

  /**
   * Argument order must match the casts in FragmentMaxMetDetailsMonthBindingImpl, where slot 3 is
   * the LinearLayout, 4 the TextView and 5 the chart.
   */
  public FragmentMaxMetDetailsMonthBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewCalendarDetailsTopTitleBinding topTitle, LinearLayout sleepTimeNight,
      TextView totalHrm, YMWDDetailsLineChart middleBarChart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topTitle = topTitle;
    this.sleepTimeNight = sleepTimeNight;
    this.totalHrm = totalHrm;
    this.middleBarChart = middleBarChart;
  }

  @NonNull
  public static FragmentMaxMetDetailsMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaxMetDetailsMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root's XML layout params are not applied to
    // any container.
    return ViewDataBinding.<FragmentMaxMetDetailsMonthBinding>inflateInternal(inflater, LayoutIds.fragment_max_met_details_month, null, false, component);
  }

  @NonNull
  public static FragmentMaxMetDetailsMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaxMetDetailsMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMaxMetDetailsMonthBinding>inflateInternal(inflater, LayoutIds.fragment_max_met_details_month, root, attachToRoot, component);
  }

  /**
   * Unlike inflate, this is not marked NonNull.
   */
  public static FragmentMaxMetDetailsMonthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMaxMetDetailsMonthBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_max_met_details_month.
    return (FragmentMaxMetDetailsMonthBinding)bind(component, view, LayoutIds.fragment_max_met_details_month);
  }
}
