/*
 * Exposes the QR image, the title bar and the save text view of this class's layout as typed
 * fields. It offers factories that inflate the layout or bind to a root already built from it.
 * Every path ends in inflateInternal or bind with the fixed layout id, and the returned base
 * binding is cast to this type.
 */
package com.example.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.caldatro.lib_common.base.TitleBarLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_mine.R;

/**
 * Holds the views of R.layout.mine_activity_sync_to_wechat.
 */
public abstract class MineActivitySyncToWechatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final TextView tvSave;

  /**
   * The parameter order is image, title bar, then save text, and the concrete constructor must
   * pass views in that order.
   */
  public MineActivitySyncToWechatBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivQrcode, TitleBarLayout titleBar, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQrcode = ivQrcode;
    this.titleBar = titleBar;
    this.tvSave = tvSave;
  }

  /**
   * Binds an existing root using DataBindingUtil's default component.
   */
  public static MineActivitySyncToWechatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the caller adds the view
   * later.
   */
  @NonNull
  public static MineActivitySyncToWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes component straight to the library bind; the annotation allows null.
   */
  @Deprecated
  public static MineActivitySyncToWechatBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineActivitySyncToWechatBinding)bind(component, view, R.layout.mine_activity_sync_to_wechat);
  }

  @Deprecated
  @NonNull
  public static MineActivitySyncToWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MineActivitySyncToWechatBinding)inflateInternal(inflater, R.layout.mine_activity_sync_to_wechat, root, attachToRoot, component);
  }

  /**
   * A shortcut that inflates without any parent.
   */
  @NonNull
  public static MineActivitySyncToWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActivitySyncToWechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Behaves like the four-argument inflate with root null and attachToRoot false.
    return (MineActivitySyncToWechatBinding)inflateInternal(inflater, R.layout.mine_activity_sync_to_wechat, null, false, component);
  }
}
