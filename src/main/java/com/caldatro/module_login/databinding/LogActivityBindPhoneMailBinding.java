/*
 * Holds typed references to the sixteen views of the log_activity_bind_phone_mail layout: a
 * CheckBox, two AppCompatEditText inputs, two AppCompatImageView icons, a LinearLayout, a
 * TitleBarLayout, seven TextViews and two plain Views. Every bind and inflate overload passes
 * LayoutIds.log_activity_bind_phone_mail to ViewDataBinding and casts the result to this type. The
 * component-free overloads use DataBindingUtil.getDefaultComponent(). A concrete subclass must
 * find the views and pass them to the constructor, which stores each one in a final field.
 */
package com.caldatro.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.lib_common.base.TitleBarLayout;

import app.res.LayoutIds;

public abstract class LogActivityBindPhoneMailBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbStatus;

  @NonNull
  public final AppCompatEditText edtEmail;

  @NonNull
  public final AppCompatEditText edtPsd;

  @NonNull
  public final AppCompatImageView ivPsdTips1;

  @NonNull
  public final AppCompatImageView ivPsdTips2;

  @NonNull
  public final LinearLayout llUserProtocol;

  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvPsdTips1;

  @NonNull
  public final TextView tvPsdTips2;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleTips;

  /**
   * Typed only as View, so callers get the generic View API for vPhoneLine and vPsdLine, with no
   * widget-specific methods.
   */
  @NonNull
  public final View vPhoneLine;

  @NonNull
  public final View vPsdLine;

  /**
   * Parameter order here fixes the order in which a subclass must pass the views; swapping two of
   * the same type, such as tvPsdTips1 and tvPsdTips2, would compile but wire the wrong views.
   */
  public LogActivityBindPhoneMailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbStatus, AppCompatEditText edtEmail, AppCompatEditText edtPsd,
      AppCompatImageView ivPsdTips1, AppCompatImageView ivPsdTips2, LinearLayout llUserProtocol,
      TitleBarLayout titleBar, TextView tvPrivacyPolicy, TextView tvProtocol, TextView tvPsdTips1,
      TextView tvPsdTips2, TextView tvRegister, TextView tvTitle, TextView tvTitleTips,
      View vPhoneLine, View vPsdLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbStatus = cbStatus;
    this.edtEmail = edtEmail;
    this.edtPsd = edtPsd;
    this.ivPsdTips1 = ivPsdTips1;
    this.ivPsdTips2 = ivPsdTips2;
    this.llUserProtocol = llUserProtocol;
    this.titleBar = titleBar;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvProtocol = tvProtocol;
    this.tvPsdTips1 = tvPsdTips1;
    this.tvPsdTips2 = tvPsdTips2;
    this.tvRegister = tvRegister;
    this.tvTitle = tvTitle;
    this.tvTitleTips = tvTitleTips;
    this.vPhoneLine = vPhoneLine;
    this.vPsdLine = vPsdLine;
  }

  @Deprecated
  public static LogActivityBindPhoneMailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is the root of this layout's tree, because the layout id
    // decides which binding class the base bind builds.
    return (LogActivityBindPhoneMailBinding)bind(component, view, LayoutIds.log_activity_bind_phone_mail);
  }

  public static LogActivityBindPhoneMailBinding bind(@NonNull View view) {
    // Binds an existing view with the default component; used when the layout was inflated
    // elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LogActivityBindPhoneMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root, if non-null, supplies layout parameters; attachToRoot decides whether the new tree is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LogActivityBindPhoneMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates this layout and builds the binding for it in one step.
    return (LogActivityBindPhoneMailBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.log_activity_bind_phone_mail, root, attachToRoot, component);
  }

  @NonNull
  public static LogActivityBindPhoneMailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LogActivityBindPhoneMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the root view comes back detached, with no layout parameters from a
    // parent, and the caller attaches getRoot() itself.
    return (LogActivityBindPhoneMailBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.log_activity_bind_phone_mail, null, false, component);
  }
}
