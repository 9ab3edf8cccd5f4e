/*
 * Each static bind and inflate overload ends in the library's bind or inflateInternal call with
 * R.layout.mine_activity_verification_code and casts the result. It relies on the layout id to
 * pick the matching subclass, which then passes the views it found to the constructor. Calls
 * without a component use DataBindingUtil.getDefaultComponent(), so the deprecated component
 * overloads are where the other calls lead.
 */
package com.example.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_mine.R;
import com.caldatro.module_login.wight.separatededittext.SeparatedEditText;
import com.caldatro.lib_common.base.TitleBarLayout;

/**
 * Holds the views of mine_activity_verification_code. These are a SeparatedEditText, the
 * title bar and five TextViews.
 */
public abstract class MineActivityVerificationCodeBinding extends ViewDataBinding {
  /**
   * SeparatedEditText comes from the login module's package, so this binding needs that module at
   * compile time.
   */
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
   * Arguments must arrive in this order. The five TextView parameters share one type, so swapping
   * two of them would compile and put each view in the other's field.
   */
  public MineActivityVerificationCodeBinding(Object _bindingComponent, View _root,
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

  public static MineActivityVerificationCodeBinding bind(@NonNull View view) {
    // Binds a view tree that is already inflated from this layout, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityVerificationCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout, because the layout id
    // decides which binding class is built.
    return (MineActivityVerificationCodeBinding)bind(component, view, R.layout.mine_activity_verification_code);
  }

  @Deprecated
  @NonNull
  public static MineActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated tree to root only when attachToRoot is true; in both cases the tree is
    // bound before it is returned.
    return (MineActivityVerificationCodeBinding)inflateInternal(inflater, R.layout.mine_activity_verification_code, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller decides where the root goes and when its
    // layout parameters apply.
    return (MineActivityVerificationCodeBinding)inflateInternal(inflater, R.layout.mine_activity_verification_code, null, false, component);
  }
}
