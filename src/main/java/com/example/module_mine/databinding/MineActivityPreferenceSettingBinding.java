/*
 * Gives typed access to the preference setting layout's views: six RelativeLayout unit rows, six
 * AppCompatImageView fields and the title bar. The class ties no behavior to any row; it only
 * holds references for the caller to use. Each bind and inflate overload ends in the library's
 * bind or inflateInternal call with R.layout.mine_activity_preference_setting. The subclass built
 * there supplies all thirteen views to the constructor. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.example.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_mine.R;
import com.caldatro.lib_common.base.TitleBarLayout;

public abstract class MineActivityPreferenceSettingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCelsius;

  @NonNull
  public final AppCompatImageView ivFahrenheit;

  @NonNull
  public final AppCompatImageView ivKg;

  @NonNull
  public final AppCompatImageView ivKm;

  @NonNull
  public final AppCompatImageView ivMile;

  @NonNull
  public final AppCompatImageView ivPound;

  @NonNull
  public final RelativeLayout rlUnitCelsius;

  @NonNull
  public final RelativeLayout rlUnitFahrenheit;

  @NonNull
  public final RelativeLayout rlUnitKg;

  @NonNull
  public final RelativeLayout rlUnitKm;

  @NonNull
  public final RelativeLayout rlUnitMile;

  @NonNull
  public final RelativeLayout rlUnitPound;

  @NonNull
  public final TitleBarLayout titleBar;

  /**
   * The parameter order is fixed: the six image views, then the six rows, then the title bar. The
   * subclass passes its array slots in exactly this order. Because parameters of the same type are
   * interchangeable, swapping two of them on either side would still compile but put views in the
   * wrong fields.
   */
  public MineActivityPreferenceSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivCelsius, AppCompatImageView ivFahrenheit,
      AppCompatImageView ivKg, AppCompatImageView ivKm, AppCompatImageView ivMile,
      AppCompatImageView ivPound, RelativeLayout rlUnitCelsius, RelativeLayout rlUnitFahrenheit,
      RelativeLayout rlUnitKg, RelativeLayout rlUnitKm, RelativeLayout rlUnitMile,
      RelativeLayout rlUnitPound, TitleBarLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCelsius = ivCelsius;
    this.ivFahrenheit = ivFahrenheit;
    this.ivKg = ivKg;
    this.ivKm = ivKm;
    this.ivMile = ivMile;
    this.ivPound = ivPound;
    this.rlUnitCelsius = rlUnitCelsius;
    this.rlUnitFahrenheit = rlUnitFahrenheit;
    this.rlUnitKg = rlUnitKg;
    this.rlUnitKm = rlUnitKm;
    this.rlUnitMile = rlUnitMile;
    this.rlUnitPound = rlUnitPound;
    this.titleBar = titleBar;
  }

  public static MineActivityPreferenceSettingBinding bind(@NonNull View view) {
    // Binds an existing view tree from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineActivityPreferenceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityPreferenceSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library pick the binding class to build. The cast therefore holds
    // only when the view came from this layout.
    return (MineActivityPreferenceSettingBinding)bind(component, view, R.layout.mine_activity_preference_setting);
  }

  @Deprecated
  @NonNull
  public static MineActivityPreferenceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only when attachToRoot is true, and binds the
    // resulting tree in the same step.
    return (MineActivityPreferenceSettingBinding)inflateInternal(inflater, R.layout.mine_activity_preference_setting, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityPreferenceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActivityPreferenceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the root layout parameters from the layout take
    // effect only once the caller attaches the view.
    return (MineActivityPreferenceSettingBinding)inflateInternal(inflater, R.layout.mine_activity_preference_setting, null, false, component);
  }
}
