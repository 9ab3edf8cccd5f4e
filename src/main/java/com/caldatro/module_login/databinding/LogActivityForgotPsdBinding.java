/*
 * Holds typed references to the eleven views of the log_activity_forgot_psd layout, including a
 * plain EditText and an AppCompatEditText for input, a TitleBarLayout, TextViews, an
 * AppCompatImageView and two plain Views. Every bind and inflate overload passes
 * LayoutIds.log_activity_forgot_psd to ViewDataBinding and casts the result to this type. The
 * component-free overloads use DataBindingUtil.getDefaultComponent(). The constructor stores each
 * view it is given in a final field, for a concrete subclass that has already found the views.
 */
package com.caldatro.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.lib_common.base.TitleBarLayout;

import app.res.LayoutIds;

/**
 * Abstract: a layout-specific subclass locates the views and supplies the rebind methods.
 */
public abstract class LogActivityForgotPsdBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final AppCompatEditText edtPhone;

  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final TextView tvEmailErrorTips;

  @NonNull
  public final TextView tvNext;

  /**
   * The next four fields drop the tv and v prefixes used in sViewsWithIds, so a field name does
   * not match its view id.
   */
  @NonNull
  public final AppCompatImageView phoneArrow;

  @NonNull
  public final TextView phoneCode;

  @NonNull
  public final TextView phoneErrorTips;

  @NonNull
  public final TextView title;

  @NonNull
  public final View emailLine;

  @NonNull
  public final View phoneLine;

  /**
   * A subclass must pass views in exactly this order; title, phoneCode and phoneErrorTips are all
   * TextView, so a swap among them would still compile.
   */
  public LogActivityForgotPsdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtEmail, AppCompatEditText edtPhone, TitleBarLayout titleBar,
      TextView tvEmailErrorTips, TextView tvNext, AppCompatImageView phoneArrow,
      TextView phoneCode, TextView phoneErrorTips, TextView title, View emailLine, View phoneLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtEmail = edtEmail;
    this.edtPhone = edtPhone;
    this.titleBar = titleBar;
    this.tvEmailErrorTips = tvEmailErrorTips;
    this.tvNext = tvNext;
    this.phoneArrow = phoneArrow;
    this.phoneCode = phoneCode;
    this.phoneErrorTips = phoneErrorTips;
    this.title = title;
    this.emailLine = emailLine;
    this.phoneLine = phoneLine;
  }

  @Deprecated
  public static LogActivityForgotPsdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a log_activity_forgot_psd tree; the layout id
    // decides which binding class the base bind returns.
    return (LogActivityForgotPsdBinding)bind(component, view, LayoutIds.log_activity_forgot_psd);
  }

  public static LogActivityForgotPsdBinding bind(@NonNull View view) {
    // Binds a view already inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LogActivityForgotPsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root, when given, provides layout parameters; attachToRoot decides whether the tree is added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LogActivityForgotPsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds its binding in one call.
    return (LogActivityForgotPsdBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.log_activity_forgot_psd, root, attachToRoot, component);
  }

  @NonNull
  public static LogActivityForgotPsdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LogActivityForgotPsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the returned root is detached, and the caller adds getRoot() to a
    // parent.
    return (LogActivityForgotPsdBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.log_activity_forgot_psd, null, false, component);
  }
}
