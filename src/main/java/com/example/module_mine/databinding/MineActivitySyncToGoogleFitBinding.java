/*
 * Gives typed access to the title bar and the tvBind text view of this class's layout. It also
 * provides static factories that inflate the layout or bind to an existing root. Each factory ends
 * in inflateInternal or bind with the fixed layout id, and the result is cast to this type.
 */
package com.example.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.caldatro.lib_common.base.TitleBarLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_mine.R;

/**
 * Holds the views of R.layout.mine_activity_sync_to_google_fit.
 */
public abstract class MineActivitySyncToGoogleFitBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final TextView tvBind;

  /**
   * Stores the two views after the parent constructor has taken the root and component. titleBar
   * comes before tvBind, and a subclass must pass them in that order.
   */
  public MineActivitySyncToGoogleFitBinding(Object _bindingComponent, View _root, int _localFieldCount, TitleBarLayout titleBar, TextView tvBind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tvBind = tvBind;
  }

  /**
   * For a view already inflated from this layout; the default component from DataBindingUtil is
   * used.
   */
  public static MineActivitySyncToGoogleFitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the new view to root; false only uses root for layout parameters.
   */
  @NonNull
  public static MineActivitySyncToGoogleFitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivitySyncToGoogleFitBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed along is fixed, so the view must be the root of this class's layout.
    return (MineActivitySyncToGoogleFitBinding)bind(component, view, R.layout.mine_activity_sync_to_google_fit);
  }

  @Deprecated
  @NonNull
  public static MineActivitySyncToGoogleFitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MineActivitySyncToGoogleFitBinding)inflateInternal(inflater, R.layout.mine_activity_sync_to_google_fit, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivitySyncToGoogleFitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, by way of the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActivitySyncToGoogleFitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (MineActivitySyncToGoogleFitBinding)inflateInternal(inflater, R.layout.mine_activity_sync_to_google_fit, null, false, component);
  }
}
