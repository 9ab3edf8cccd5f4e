/*
 * Gives typed access to the four views of the account and security layout: three CommItemView rows
 * and the title bar. Each static bind and inflate overload ends in the library's bind or
 * inflateInternal call with R.layout.mine_activity_account_and_security. The binding that call
 * creates fills the final fields through the constructor. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.example.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_mine.R;
import com.caldatro.lib_common.base.TitleBarLayout;
import com.caldatro.lib_common.view.CommItemView;

public abstract class MineActivityAccountAndSecurityBinding extends ViewDataBinding {
  @NonNull
  public final CommItemView itemChangePwd;

  @NonNull
  public final CommItemView itemLogout;

  @NonNull
  public final CommItemView itemviewEmail;

  @NonNull
  public final TitleBarLayout titleBar;

  /**
   * Receives the views the subclass has already found. The fields are final, so each one keeps its
   * view for the life of the binding.
   */
  public MineActivityAccountAndSecurityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommItemView itemChangePwd, CommItemView itemLogout,
      CommItemView itemviewEmail, TitleBarLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemChangePwd = itemChangePwd;
    this.itemLogout = itemLogout;
    this.itemviewEmail = itemviewEmail;
    this.titleBar = titleBar;
  }

  public static MineActivityAccountAndSecurityBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineActivityAccountAndSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityAccountAndSecurityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library choose the matching binding class, so this cast holds only
    // for a view inflated from this layout.
    return (MineActivityAccountAndSecurityBinding)bind(component, view, R.layout.mine_activity_account_and_security);
  }

  @Deprecated
  @NonNull
  public static MineActivityAccountAndSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MineActivityAccountAndSecurityBinding)inflateInternal(inflater, R.layout.mine_activity_account_and_security, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityAccountAndSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActivityAccountAndSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false. The root layout parameters in the layout are therefore not
    // applied until the caller adds the view to a parent.
    return (MineActivityAccountAndSecurityBinding)inflateInternal(inflater, R.layout.mine_activity_account_and_security, null, false, component);
  }
}
