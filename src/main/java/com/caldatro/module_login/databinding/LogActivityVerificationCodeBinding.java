/*
 * Exposes the views of the verification-code layout: a SeparatedEditText for code entry, the title
 * bar, and five text views for the title, tips, error tips, the regain action and the code label.
 * Static inflate and bind methods create or wrap the view tree through ViewDataBinding using
 * LayoutIds.log_activity_verification_code. The concrete subclass supplies the found views to the
 * constructor, and final fields keep them fixed afterwards.
 */
package com.caldatro.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.lib_common.base.TitleBarLayout;
import com.caldatro.module_login.wight.separatededittext.SeparatedEditText;

import app.res.LayoutIds;

public abstract class LogActivityVerificationCodeBinding extends ViewDataBinding {
  @NonNull
  public final SeparatedEditText separatedEditText;

  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final TextView tvRegain;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleErrorTips;

  @NonNull
  public final TextView tvTitleTips;

  @NonNull
  public final TextView tvVerificationCode;

  /**
   * The five TextView parameters share a type, so their order (tvRegain, tvTitle,
   * tvTitleErrorTips, tvTitleTips, tvVerificationCode) must match the subclass call; a swap
   * compiles but wires the wrong view.
   */
  public LogActivityVerificationCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SeparatedEditText separatedEditText, TitleBarLayout titleBar,
      TextView tvRegain, TextView tvTitle, TextView tvTitleErrorTips, TextView tvTitleTips,
      TextView tvVerificationCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.separatedEditText = separatedEditText;
    this.titleBar = titleBar;
    this.tvRegain = tvRegain;
    this.tvTitle = tvTitle;
    this.tvTitleErrorTips = tvTitleErrorTips;
    this.tvTitleTips = tvTitleTips;
    this.tvVerificationCode = tvVerificationCode;
  }

  /**
   * Uses the default component; with attachToRoot false, root only provides layout parameters.
   */
  @NonNull
  public static LogActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LogActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id lets inflateInternal choose the matching binding class, so the result is typed
    // as this class.
    return ViewDataBinding.<LogActivityVerificationCodeBinding>inflateInternal(inflater, LayoutIds.log_activity_verification_code, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent container.
   */
  @NonNull
  public static LogActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LogActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LogActivityVerificationCodeBinding>inflateInternal(inflater, LayoutIds.log_activity_verification_code, null, false, component);
  }

  /**
   * Wraps an existing view of this layout instead of inflating a new one.
   */
  public static LogActivityVerificationCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LogActivityVerificationCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts because ViewDataBinding.bind returns the base type.
    return (LogActivityVerificationCodeBinding)bind(component, view, LayoutIds.log_activity_verification_code);
  }
}
