/*
 * Gives typed access to the help screen for verification codes: a title bar and four help text
 * views. inflate builds the tree from LayoutIds.log_activity_verification_code_help through
 * ViewDataBinding.inflateInternal, and bind wraps a tree that already exists. Either way, a
 * concrete subclass passes the found views to the constructor. The constructor stores them in
 * final public fields.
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

import app.res.LayoutIds;

public abstract class LogActivityVerificationCodeHelpBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final TextView tvHelpItem1;

  @NonNull
  public final TextView tvHelpItem2;

  @NonNull
  public final TextView tvHelpItem3;

  @NonNull
  public final TextView tvHelpItem4;

  /**
   * The four TextView parameters share a type, so their order tvHelpItem1 to tvHelpItem4 must
   * match the caller's; a swap compiles but shows text in the wrong view.
   */
  public LogActivityVerificationCodeHelpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleBarLayout titleBar, TextView tvHelpItem1, TextView tvHelpItem2,
      TextView tvHelpItem3, TextView tvHelpItem4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tvHelpItem1 = tvHelpItem1;
    this.tvHelpItem2 = tvHelpItem2;
    this.tvHelpItem3 = tvHelpItem3;
    this.tvHelpItem4 = tvHelpItem4;
  }

  /**
   * Delegates with DataBindingUtil's default component; attachToRoot decides whether the view
   * joins root.
   */
  @NonNull
  public static LogActivityVerificationCodeHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LogActivityVerificationCodeHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal resolves the binding class from the layout id, so the result is typed as
    // this class.
    return ViewDataBinding.<LogActivityVerificationCodeHelpBinding>inflateInternal(inflater, LayoutIds.log_activity_verification_code_help, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the caller to attach the root view.
   */
  @NonNull
  public static LogActivityVerificationCodeHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LogActivityVerificationCodeHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LogActivityVerificationCodeHelpBinding>inflateInternal(inflater, LayoutIds.log_activity_verification_code_help, null, false, component);
  }

  /**
   * Binds to an already inflated view of this layout without creating new views.
   */
  public static LogActivityVerificationCodeHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LogActivityVerificationCodeHelpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Cast required because ViewDataBinding.bind returns the base type.
    return (LogActivityVerificationCodeHelpBinding)bind(component, view, LayoutIds.log_activity_verification_code_help);
  }
}
