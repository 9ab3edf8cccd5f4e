/*
 * Declares fields for the ten views with ids in the my-target layout and one nullable variable,
 * isConnect, kept in mIsConnect. A subclass passes the views to the constructor and implements
 * setIsConnect, while getIsConnect reads the field back. The static bind and inflate overloads all
 * end in ViewDataBinding's bind or inflateInternal with R.layout.mine_activity_my_target and cast
 * the result, those without a component passing DataBindingUtil's default one.
 */
package com.example.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.caldatro.lib_common.base.TitleBarLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_mine.R;

/**
 * Holds the views of R.layout.mine_activity_my_target.
 */
public abstract class MineActivityMyTargetBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View members such as visibility can be used without a cast.
   */
  @NonNull
  public final View includeBleError;

  @NonNull
  public final RelativeLayout rlCal;

  @NonNull
  public final RelativeLayout rlStep;

  @NonNull
  public final RelativeLayout rlTrainDuration;

  @NonNull
  public final RelativeLayout rlWeight;

  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final TextView tvCalValue;

  @NonNull
  public final TextView tvDurationValue;

  @NonNull
  public final TextView tvStepValue;

  @NonNull
  public final TextView tvWeightValue;

  /**
   * Null until setIsConnect is first called; the subclass treats null like false when binding.
   */
  @Nullable
  protected Boolean mIsConnect;

  /**
   * Alphabetical field order again, includeBleError first, so a subclass must pass the views in
   * exactly this order.
   */
  public MineActivityMyTargetBinding(Object _bindingComponent, View _root, int _localFieldCount, View includeBleError, RelativeLayout rlCal, RelativeLayout rlStep, RelativeLayout rlTrainDuration, RelativeLayout rlWeight, TitleBarLayout titleBar, TextView tvCalValue, TextView tvDurationValue, TextView tvStepValue, TextView tvWeightValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBleError = includeBleError;
    this.rlCal = rlCal;
    this.rlStep = rlStep;
    this.rlTrainDuration = rlTrainDuration;
    this.rlWeight = rlWeight;
    this.titleBar = titleBar;
    this.tvCalValue = tvCalValue;
    this.tvDurationValue = tvDurationValue;
    this.tvStepValue = tvStepValue;
    this.tvWeightValue = tvWeightValue;
  }

  /**
   * The subclass must store the value in mIsConnect and schedule a rebind for the banner to follow
   * it.
   */
  public abstract void setIsConnect(@Nullable Boolean isConnect);

  @Nullable
  public Boolean getIsConnect() {
    // The last value passed to setIsConnect, or null if it was never called.
    return mIsConnect;
  }

  /**
   * Default component; the view must be a tagged root of this layout.
   */
  public static MineActivityMyTargetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot behave as in LayoutInflater.inflate: with attachToRoot false, root only
   * supplies layout params.
   */
  @NonNull
  public static MineActivityMyTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityMyTargetBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineActivityMyTargetBinding)bind(component, view, R.layout.mine_activity_my_target);
  }

  @Deprecated
  @NonNull
  public static MineActivityMyTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MineActivityMyTargetBinding)inflateInternal(inflater, R.layout.mine_activity_my_target, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and attachToRoot false, so the root's layout params are not resolved
   * against any parent.
   */
  @NonNull
  public static MineActivityMyTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActivityMyTargetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (MineActivityMyTargetBinding)inflateInternal(inflater, R.layout.mine_activity_my_target, null, false, component);
  }
}
