/*
 * Declares one public final field per view with an id in the about layout, eight in all, set once
 * by the constructor that a subclass calls with the views it has found. Every static bind and
 * inflate overload ends in ViewDataBinding's bind or inflateInternal with
 * R.layout.mine_activity_about and casts the result to this type; the overloads without a
 * component pass DataBindingUtil's default one.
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
 * Holds the views of R.layout.mine_activity_about.
 */
public abstract class MineActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAppLogo;

  @NonNull
  public final RelativeLayout rlOpenSourceLicense;

  @NonNull
  public final RelativeLayout rlPrivacyAgreement;

  @NonNull
  public final RelativeLayout rlSportTips;

  @NonNull
  public final RelativeLayout rlUserAgreement;

  @NonNull
  public final RelativeLayout rlWithdrawalConsent;

  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final TextView tvAppVer;

  /**
   * The views arrive in the alphabetical order of their fields, not in layout order, so a subclass
   * must pass them exactly in this order; _localFieldCount goes straight to ViewDataBinding.
   */
  public MineActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAppLogo, RelativeLayout rlOpenSourceLicense, RelativeLayout rlPrivacyAgreement, RelativeLayout rlSportTips, RelativeLayout rlUserAgreement, RelativeLayout rlWithdrawalConsent, TitleBarLayout titleBar, TextView tvAppVer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAppLogo = ivAppLogo;
    this.rlOpenSourceLicense = rlOpenSourceLicense;
    this.rlPrivacyAgreement = rlPrivacyAgreement;
    this.rlSportTips = rlSportTips;
    this.rlUserAgreement = rlUserAgreement;
    this.rlWithdrawalConsent = rlWithdrawalConsent;
    this.titleBar = titleBar;
    this.tvAppVer = tvAppVer;
  }

  /**
   * Uses the default component; the view must be a root of this layout carrying its tag, and the
   * cast assumes the mapper returns this layout's binding for it.
   */
  public static MineActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot behave as in LayoutInflater.inflate: with attachToRoot false, root only
   * supplies layout params and the view is not added to it.
   */
  @NonNull
  public static MineActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated forms take the component as an untyped Object and are what the shorter
   * overloads call with the default component.
   */
  @Deprecated
  public static MineActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineActivityAboutBinding)bind(component, view, R.layout.mine_activity_about);
  }

  @Deprecated
  @NonNull
  public static MineActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MineActivityAboutBinding)inflateInternal(inflater, R.layout.mine_activity_about, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and attachToRoot false, so the root's layout params are not resolved
   * against any parent.
   */
  @NonNull
  public static MineActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (MineActivityAboutBinding)inflateInternal(inflater, R.layout.mine_activity_about, null, false, component);
  }
}
