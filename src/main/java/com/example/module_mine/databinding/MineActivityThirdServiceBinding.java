/*
 * Exposes the third-service layout's two CommItemView rows, its llNoData container and its title
 * bar as typed fields. Static factories inflate the layout or bind an existing root, and each ends
 * in inflateInternal or bind with the fixed layout id, casting the result to this type.
 */
package com.example.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.caldatro.lib_common.view.CommItemView;
import android.widget.LinearLayout;
import com.caldatro.lib_common.base.TitleBarLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_mine.R;

/**
 * Holds the views of R.layout.mine_activity_third_service.
 */
public abstract class MineActivityThirdServiceBinding extends ViewDataBinding {
  @NonNull
  public final CommItemView itemviewGoogle;

  @NonNull
  public final CommItemView itemviewWechat;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final TitleBarLayout titleBar;

  /**
   * The two CommItemView rows come first, then llNoData and titleBar. Both rows share a type, so
   * swapping them in a caller would compile and bind each field to the other row.
   */
  public MineActivityThirdServiceBinding(Object _bindingComponent, View _root, int _localFieldCount, CommItemView itemviewGoogle, CommItemView itemviewWechat, LinearLayout llNoData, TitleBarLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemviewGoogle = itemviewGoogle;
    this.itemviewWechat = itemviewWechat;
    this.llNoData = llNoData;
    this.titleBar = titleBar;
  }

  /**
   * Binds a view already inflated from this layout, with the default component.
   */
  public static MineActivityThirdServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the view to root; false uses root only for layout parameters.
   */
  @NonNull
  public static MineActivityThirdServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityThirdServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root, because the layout id passed along is fixed.
    return (MineActivityThirdServiceBinding)bind(component, view, R.layout.mine_activity_third_service);
  }

  @Deprecated
  @NonNull
  public static MineActivityThirdServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MineActivityThirdServiceBinding)inflateInternal(inflater, R.layout.mine_activity_third_service, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static MineActivityThirdServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActivityThirdServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The same as the four-argument inflate with a null root and false.
    return (MineActivityThirdServiceBinding)inflateInternal(inflater, R.layout.mine_activity_third_service, null, false, component);
  }
}
