/*
 * Declares the typed view fields of the activity_sport_setting layout and the static factories
 * that inflate or bind it. Each factory hands the layout id to the data binding runtime. The
 * runtime builds a concrete binding and passes the views it found to the protected constructor, so
 * each field is set once and never changes.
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
 * Binding for activity_sport_setting.
 */
public abstract class ActivitySportSettingBinding extends ViewDataBinding {
  @NonNull
  public final com.caldatro.lib_common.base.TitleBarLayout titleBar;

  @NonNull
  public final android.widget.TextView incBleError;

  @NonNull
  public final com.caldatro.lib_common.view.CommItemView itemSpeech;

  @NonNull
  public final com.caldatro.lib_common.view.CommItemView itemKmSpeech;

  @NonNull
  public final android.widget.LinearLayout itemBgSetting;

  @NonNull
  public final android.widget.TextView tvBgSettingState;

  @NonNull
  public final com.caldatro.lib_common.view.CommItemView itemHrMonitor;

  @NonNull
  public final com.caldatro.lib_common.view.CommItemView itemSportNoun;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the views arrive
   * already cast to their declared types.
   */
  protected ActivitySportSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.caldatro.lib_common.base.TitleBarLayout titleBar,
      android.widget.TextView incBleError,
      com.caldatro.lib_common.view.CommItemView itemSpeech,
      com.caldatro.lib_common.view.CommItemView itemKmSpeech,
      android.widget.LinearLayout itemBgSetting,
      android.widget.TextView tvBgSettingState,
      com.caldatro.lib_common.view.CommItemView itemHrMonitor,
      com.caldatro.lib_common.view.CommItemView itemSportNoun) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.incBleError = incBleError;
    this.itemSpeech = itemSpeech;
    this.itemKmSpeech = itemKmSpeech;
    this.itemBgSetting = itemBgSetting;
    this.tvBgSettingState = tvBgSettingState;
    this.itemHrMonitor = itemHrMonitor;
    this.itemSportNoun = itemSportNoun;
  }

  @NonNull
  public static ActivitySportSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySportSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns a plain ViewDataBinding. The cast holds only while this layout id
    // maps to a subclass of this binding.
    return (ActivitySportSettingBinding)inflateInternal(inflater, LayoutIds.activity_sport_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySportSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached. The
    // caller must add it, for example through setContentView.
    return (ActivitySportSettingBinding)inflateInternal(inflater, LayoutIds.activity_sport_setting, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySportSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySportSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already have been inflated from activity_sport_setting; otherwise the runtime
    // cannot produce this binding type and the cast fails.
    return (ActivitySportSettingBinding)bind(component, view, LayoutIds.activity_sport_setting);
  }
}
