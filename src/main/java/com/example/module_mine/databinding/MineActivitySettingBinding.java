/*
 * Gives typed access to the settings layout's views: the title bar, three RelativeLayout rows and
 * two TextViews. Each static bind and inflate overload ends in the library's bind or
 * inflateInternal call with R.layout.mine_activity_setting. The subclass created there passes the
 * found views to the constructor, which stores them in final fields. Overloads without a component
 * use DataBindingUtil.getDefaultComponent().
 */
package com.example.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_mine.R;
import com.caldatro.lib_common.base.TitleBarLayout;

public abstract class MineActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLogout;

  @NonNull
  public final RelativeLayout rlAccount;

  @NonNull
  public final RelativeLayout rlPreferenceSetting;

  @NonNull
  public final RelativeLayout rlThirdService;

  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final TextView tvLoginType;

  /**
   * The subclass passes its array slots in this parameter order. Two TextView and three
   * RelativeLayout parameters share a type, so reordering them would still compile but mix up the
   * fields.
   */
  public MineActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLogout, RelativeLayout rlAccount, RelativeLayout rlPreferenceSetting,
      RelativeLayout rlThirdService, TitleBarLayout titleBar, TextView tvLoginType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogout = btnLogout;
    this.rlAccount = rlAccount;
    this.rlPreferenceSetting = rlPreferenceSetting;
    this.rlThirdService = rlThirdService;
    this.titleBar = titleBar;
    this.tvLoginType = tvLoginType;
  }

  public static MineActivitySettingBinding bind(@NonNull View view) {
    // Use this when the view tree already exists, for example after setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The library uses the layout id to choose which binding class to create; the cast relies on
    // the view having come from this layout.
    return (MineActivitySettingBinding)bind(component, view, R.layout.mine_activity_setting);
  }

  @Deprecated
  @NonNull
  public static MineActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MineActivitySettingBinding)inflateInternal(inflater, R.layout.mine_activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means that the root layout parameters are not applied until the
    // caller places the view in a parent.
    return (MineActivitySettingBinding)inflateInternal(inflater, R.layout.mine_activity_setting, null, false, component);
  }
}
