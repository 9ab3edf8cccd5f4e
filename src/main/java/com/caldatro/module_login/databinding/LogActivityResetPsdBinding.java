/*
 * Gives typed access to the views of the password-reset layout: three text inputs, password
 * visibility and tip icons, the send-code and complete buttons, and the protocol view. inflate
 * creates the view tree from LayoutIds.log_activity_reset_psd, and bind wraps an existing one.
 * Both paths go through the ViewDataBinding helpers, which build the concrete subclass. That
 * subclass passes the located views to the constructor, which stores them in final fields.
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

public abstract class LogActivityResetPsdBinding extends ViewDataBinding {
  @NonNull
  public final ProtocolView agreeProtocol;

  @NonNull
  public final AppCompatEditText edtPsd;

  @NonNull
  public final AppCompatEditText edtRePsd;

  @NonNull
  public final AppCompatEditText edtSmsCode;

  @NonNull
  public final AppCompatImageView ivPsdTips1;

  @NonNull
  public final AppCompatImageView ivPsdTips2;

  @NonNull
  public final AppCompatImageView ivShowPsd;

  @NonNull
  public final AppCompatImageView ivShowRePsd;

  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvPsdTips1;

  @NonNull
  public final TextView tvPsdTips2;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vPhoneLine;

  @NonNull
  public final View vPsdLine;

  @NonNull
  public final View vSmsCode;

  /**
   * The three AppCompatEditText arguments come in the order edtPsd, edtRePsd, edtSmsCode, and the
   * four image views and five text views also share types. A caller that swaps two of them still
   * compiles but wires the wrong view, so the order here must match the subclass call exactly.
   */
  public LogActivityResetPsdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProtocolView agreeProtocol, AppCompatEditText edtPsd, AppCompatEditText edtRePsd,
      AppCompatEditText edtSmsCode, AppCompatImageView ivPsdTips1, AppCompatImageView ivPsdTips2,
      AppCompatImageView ivShowPsd, AppCompatImageView ivShowRePsd, TitleBarLayout titleBar,
      TextView tvComplete, TextView tvPsdTips1, TextView tvPsdTips2, TextView tvSendCode,
      TextView tvTitle, View vPhoneLine, View vPsdLine, View vSmsCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeProtocol = agreeProtocol;
    this.edtPsd = edtPsd;
    this.edtRePsd = edtRePsd;
    this.edtSmsCode = edtSmsCode;
    this.ivPsdTips1 = ivPsdTips1;
    this.ivPsdTips2 = ivPsdTips2;
    this.ivShowPsd = ivShowPsd;
    this.ivShowRePsd = ivShowRePsd;
    this.titleBar = titleBar;
    this.tvComplete = tvComplete;
    this.tvPsdTips1 = tvPsdTips1;
    this.tvPsdTips2 = tvPsdTips2;
    this.tvSendCode = tvSendCode;
    this.tvTitle = tvTitle;
    this.vPhoneLine = vPhoneLine;
    this.vPsdLine = vPsdLine;
    this.vSmsCode = vSmsCode;
  }

  /**
   * Delegates with DataBindingUtil's default component; attachToRoot decides whether the new view
   * is added to root or root only lends layout parameters.
   */
  @NonNull
  public static LogActivityResetPsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LogActivityResetPsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id lets inflateInternal select the binding class registered for this
    // layout, so the result can be typed as this class.
    return ViewDataBinding.<LogActivityResetPsdBinding>inflateInternal(inflater, LayoutIds.log_activity_reset_psd, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller attaches the returned root view itself.
   */
  @NonNull
  public static LogActivityResetPsdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LogActivityResetPsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument overload with root fixed to null and attachToRoot to false.
    return ViewDataBinding.<LogActivityResetPsdBinding>inflateInternal(inflater, LayoutIds.log_activity_reset_psd, null, false, component);
  }

  /**
   * For a view already inflated from this layout; no new views are created.
   */
  public static LogActivityResetPsdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LogActivityResetPsdBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is typed to the base class, hence the cast.
    return (LogActivityResetPsdBinding)bind(component, view, LayoutIds.log_activity_reset_psd);
  }
}
