/*
 * Holds typed references to the views of the registration layout and offers static factories that
 * create or attach them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * LayoutIds.log_activity_register, and every bind overload ends in ViewDataBinding.bind with the
 * same id. The data binding library then builds the concrete subclass for that layout, whose
 * constructor passes in views it has already looked up. All fields are final, so the references
 * are fixed once construction ends.
 */
package com.caldatro.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.lib_common.base.TitleBarLayout;
import com.caldatro.module_login.wight.ProtocolView;

import app.res.LayoutIds;

public abstract class LogActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final ProtocolView agreeProtocol;

  @NonNull
  public final AppCompatEditText edtEmail;

  @NonNull
  public final AppCompatEditText edtPsd;

  @NonNull
  public final AppCompatImageView ivRegionArrow;

  @NonNull
  public final AppCompatImageView ivPhoneClear;

  @NonNull
  public final AppCompatImageView ivPsd;

  @NonNull
  public final AppCompatImageView ivPsdClear;

  @NonNull
  public final AppCompatImageView ivPsdTips1;

  @NonNull
  public final AppCompatImageView ivPsdTips2;

  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final TextView tvLoginErrorTips;

  @NonNull
  public final TextView tvPsdTips1;

  @NonNull
  public final TextView tvPsdTips2;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvSelectRegion;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleTips;

  @NonNull
  public final View vPhoneLine;

  @NonNull
  public final View vPsdLine;

  @NonNull
  public final View vSelectRegion;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its observed-field tracking
   * with it. A subclass must pass the views in exactly this parameter order: several share a type,
   * such as the six AppCompatImageView arguments, so a swap would still compile but put a view in
   * the wrong field.
   */
  public LogActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProtocolView agreeProtocol, AppCompatEditText edtEmail, AppCompatEditText edtPsd,
      AppCompatImageView ivRegionArrow, AppCompatImageView ivPhoneClear,
      AppCompatImageView ivPsd, AppCompatImageView ivPsdClear, AppCompatImageView ivPsdTips1,
      AppCompatImageView ivPsdTips2, TitleBarLayout titleBar, TextView tvLoginErrorTips,
      TextView tvPsdTips1, TextView tvPsdTips2, TextView tvRegister, TextView tvSelectRegion,
      TextView tvTitle, TextView tvTitleTips, View vPhoneLine, View vPsdLine, View vSelectRegion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeProtocol = agreeProtocol;
    this.edtEmail = edtEmail;
    this.edtPsd = edtPsd;
    this.ivRegionArrow = ivRegionArrow;
    this.ivPhoneClear = ivPhoneClear;
    this.ivPsd = ivPsd;
    this.ivPsdClear = ivPsdClear;
    this.ivPsdTips1 = ivPsdTips1;
    this.ivPsdTips2 = ivPsdTips2;
    this.titleBar = titleBar;
    this.tvLoginErrorTips = tvLoginErrorTips;
    this.tvPsdTips1 = tvPsdTips1;
    this.tvPsdTips2 = tvPsdTips2;
    this.tvRegister = tvRegister;
    this.tvSelectRegion = tvSelectRegion;
    this.tvTitle = tvTitle;
    this.tvTitleTips = tvTitleTips;
    this.vPhoneLine = vPhoneLine;
    this.vPsdLine = vPsdLine;
    this.vSelectRegion = vSelectRegion;
  }

  /**
   * Uses the default component from DataBindingUtil. When attachToRoot is true the new view is
   * added to root; otherwise root, if given, only supplies layout parameters.
   */
  @NonNull
  public static LogActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LogActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal picks the binding class registered for log_activity_register, so the generic
    // result is this type.
    return ViewDataBinding.<LogActivityRegisterBinding>inflateInternal(inflater, LayoutIds.log_activity_register, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is detached and gets no container layout parameters; the
   * caller must add it, for example with setContentView.
   */
  @NonNull
  public static LogActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LogActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LogActivityRegisterBinding>inflateInternal(inflater, LayoutIds.log_activity_register, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component instead of
   * inflating a new one.
   */
  public static LogActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LogActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base ViewDataBinding type.
    return (LogActivityRegisterBinding)bind(component, view, LayoutIds.log_activity_register);
  }
}
