/*
 * Declares the typed views of activity_sport_target_setting (a title bar, a sliding tab strip and
 * a ViewPager) and static factories that inflate or bind that layout through the data binding
 * runtime. The protected constructor receives the views already found and cast, and stores them in
 * final fields that never change afterwards.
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
 * Binding for activity_sport_target_setting.
 */
public abstract class ActivitySportTargetSettingBinding extends ViewDataBinding {
  @NonNull
  public final com.caldatro.lib_common.base.TitleBarLayout titleBar;

  @NonNull
  public final com.flyco.tablayout.SlidingTabLayout tabLayout;

  /**
   * The tab strip and the pager are separate fields, and nothing here links the strip's tabs to
   * the pager's pages.
   */
  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  protected ActivitySportTargetSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.caldatro.lib_common.base.TitleBarLayout titleBar,
      com.flyco.tablayout.SlidingTabLayout tabLayout,
      androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivitySportTargetSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySportTargetSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ActivitySportTargetSettingBinding)inflateInternal(inflater, LayoutIds.activity_sport_target_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySportTargetSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, using the default component.
    return (ActivitySportTargetSettingBinding)inflateInternal(inflater, LayoutIds.activity_sport_target_setting, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySportTargetSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySportTargetSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must have been inflated from activity_sport_target_setting for this cast
    // to hold.
    return (ActivitySportTargetSettingBinding)bind(component, view, LayoutIds.activity_sport_target_setting);
  }
}
