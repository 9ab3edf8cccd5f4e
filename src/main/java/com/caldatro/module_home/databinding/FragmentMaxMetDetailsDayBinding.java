package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.lib_common.view.SportLevelProgressBar;

import app.resources.LayoutIds;

/**
 * Holder for fragment_max_met_details_day. The Impl subclass fills every field once from the
 * mapped view array, and the fields are final, so they never change afterwards.
 */
public abstract class FragmentMaxMetDetailsDayBinding extends ViewDataBinding {
  @NonNull
  public final SportLevelProgressBar chartProgress;

  @NonNull
  public final ViewEpocFooterItemBinding epocFooter;

  @NonNull
  public final TextView cardioCapacityLevel;

  @NonNull
  public final TextView cardioCapacityLevelAvg;

  @NonNull
  public final TextView cardioCapacityLevelMsg;

  @NonNull
  public final TextView cardioCapacityLevelUnit;

  @NonNull
  public final TextView epocLevelEmpty1;

  @NonNull
  public final TextView epocLevelEmpty2;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final View viewBg;

  /**
   * Argument order must match the casts in FragmentMaxMetDetailsDayBindingImpl. Six of the
   * arguments are TextViews, so a swap still compiles but binds the wrong view.
   */
  public FragmentMaxMetDetailsDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SportLevelProgressBar chartProgress, ViewEpocFooterItemBinding epocFooter,
      TextView cardioCapacityLevel, TextView cardioCapacityLevelAvg,
      TextView cardioCapacityLevelMsg, TextView cardioCapacityLevelUnit,
      TextView epocLevelEmpty1, TextView epocLevelEmpty2, TextView timeText, View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartProgress = chartProgress;
    this.epocFooter = epocFooter;
    this.cardioCapacityLevel = cardioCapacityLevel;
    this.cardioCapacityLevelAvg = cardioCapacityLevelAvg;
    this.cardioCapacityLevelMsg = cardioCapacityLevelMsg;
    this.cardioCapacityLevelUnit = cardioCapacityLevelUnit;
    this.epocLevelEmpty1 = epocLevelEmpty1;
    this.epocLevelEmpty2 = epocLevelEmpty2;
    this.timeText = timeText;
    this.viewBg = viewBg;
  }

  @NonNull
  public static FragmentMaxMetDetailsDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the four-argument form with a null parent, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaxMetDetailsDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root's layout params from the XML are not applied
    // to any container.
    return ViewDataBinding.<FragmentMaxMetDetailsDayBinding>inflateInternal(inflater, LayoutIds.fragment_max_met_details_day, null, false, component);
  }

  @NonNull
  public static FragmentMaxMetDetailsDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaxMetDetailsDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMaxMetDetailsDayBinding>inflateInternal(inflater, LayoutIds.fragment_max_met_details_day, root, attachToRoot, component);
  }

  /**
   * Unlike inflate, this is not marked NonNull.
   */
  public static FragmentMaxMetDetailsDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMaxMetDetailsDayBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding class to produce. The cast assumes the view came from
    // fragment_max_met_details_day.
    return (FragmentMaxMetDetailsDayBinding)bind(component, view, LayoutIds.fragment_max_met_details_day);
  }
}
