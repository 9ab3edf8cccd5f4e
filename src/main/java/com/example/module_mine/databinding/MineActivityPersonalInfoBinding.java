/*
 * Exposes the views of the personal-info layout as typed final fields, and offers static factories
 * that either inflate that layout or attach to a root already built from it. Every factory ends in
 * one of two library calls, inflateInternal for new views or bind for existing ones. Both calls
 * use R.layout.mine_activity_personal_info, and the base binding they return is cast to this type.
 * The fields are set once, by the constructor, which a concrete subclass calls with views it has
 * found by id.
 */
package com.example.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.caldatro.lib_common.base.TitleBarLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_mine.R;

/**
 * Holds the views of R.layout.mine_activity_personal_info.
 */
public abstract class MineActivityPersonalInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final RelativeLayout rlAge;

  @NonNull
  public final RelativeLayout rlBirthday;

  @NonNull
  public final RelativeLayout rlHeight;

  /**
   * Unlike the other rows, this one is held as a plain View, so only View methods can be reached
   * without a cast.
   */
  @NonNull
  public final View rlHobby;

  @NonNull
  public final RelativeLayout rlNickname;

  @NonNull
  public final RelativeLayout rlSettingPhoto;

  @NonNull
  public final RelativeLayout rlSex;

  @NonNull
  public final RelativeLayout rlWeight;

  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final TextView tvAgeValue;

  @NonNull
  public final TextView tvBirthdayValue;

  @NonNull
  public final TextView tvHeightValue;

  @NonNull
  public final TextView tvNicknameValue;

  @NonNull
  public final TextView tvSexValue;

  @NonNull
  public final TextView tvWeightValue;

  /**
   * Hands the component, root and observable-field count to ViewDataBinding, then stores each
   * view. Callers must pass the views in exactly this parameter order. Many of them share
   * RelativeLayout or TextView, so a swapped pair still compiles and silently binds the wrong
   * view.
   */
  public MineActivityPersonalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPhoto, RelativeLayout rlAge, RelativeLayout rlBirthday, RelativeLayout rlHeight, View rlHobby, RelativeLayout rlNickname, RelativeLayout rlSettingPhoto, RelativeLayout rlSex, RelativeLayout rlWeight, TitleBarLayout titleBar, TextView tvAgeValue, TextView tvBirthdayValue, TextView tvHeightValue, TextView tvNicknameValue, TextView tvSexValue, TextView tvWeightValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
    this.rlAge = rlAge;
    this.rlBirthday = rlBirthday;
    this.rlHeight = rlHeight;
    this.rlHobby = rlHobby;
    this.rlNickname = rlNickname;
    this.rlSettingPhoto = rlSettingPhoto;
    this.rlSex = rlSex;
    this.rlWeight = rlWeight;
    this.titleBar = titleBar;
    this.tvAgeValue = tvAgeValue;
    this.tvBirthdayValue = tvBirthdayValue;
    this.tvHeightValue = tvHeightValue;
    this.tvNicknameValue = tvNicknameValue;
    this.tvSexValue = tvSexValue;
    this.tvWeightValue = tvWeightValue;
  }

  /**
   * Binds to a view that is already the root of this layout, using the default component from
   * DataBindingUtil.
   */
  public static MineActivityPersonalInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout against root. With attachToRoot true the new view is added to root; with
   * false, root only supplies layout parameters.
   */
  @NonNull
  public static MineActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityPersonalInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is fixed, so the view given must be the root of this layout and not of some
    // other one.
    return (MineActivityPersonalInfoBinding)bind(component, view, R.layout.mine_activity_personal_info);
  }

  @Deprecated
  @NonNull
  public static MineActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MineActivityPersonalInfoBinding)inflateInternal(inflater, R.layout.mine_activity_personal_info, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false on to the component overload. The layout's root therefore gets
   * no layout parameters from a parent until the caller adds it somewhere.
   */
  @NonNull
  public static MineActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (MineActivityPersonalInfoBinding)inflateInternal(inflater, R.layout.mine_activity_personal_info, null, false, component);
  }
}
