/*
 * Gives typed access to the common title bar's views: a left icon and text, a right-side frame,
 * two right icons, a right text, and a plain View named redPointView. Static bind wraps a view
 * already inflated from the title-bar layout, and inflate creates a new one. The short overloads
 * add DataBindingUtil's default component and forward to a deprecated overload. That overload
 * passes the layout id to ViewDataBinding and casts the result.
 */
package com.caldatro.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resource.LayoutIds;

public abstract class CommonTitleBarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final AppCompatTextView leftText;

  @NonNull
  public final FrameLayout rightFrame;

  @NonNull
  public final AppCompatImageView rightIcon;

  @NonNull
  public final AppCompatImageView rightIcon2;

  @NonNull
  public final AppCompatTextView rightText;

  /**
   * Typed only as View, so only methods common to all views can be called on it without a cast.
   */
  @NonNull
  public final View redPointView;

  /**
   * All seven fields are final and set once from views the subclass has already located; the
   * parameter order must match what it passes.
   */
  public CommonTitleBarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView leftIcon, AppCompatTextView leftText, FrameLayout rightFrame,
      AppCompatImageView rightIcon, AppCompatImageView rightIcon2, AppCompatTextView rightText,
      View redPointView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.leftText = leftText;
    this.rightFrame = rightFrame;
    this.rightIcon = rightIcon;
    this.rightIcon2 = rightIcon2;
    this.rightText = rightText;
    this.redPointView = redPointView;
  }

  /**
   * Wraps an existing view inflated from the title-bar layout instead of inflating again.
   */
  @Deprecated
  public static CommonTitleBarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonTitleBarLayoutBinding)bind(component, view, LayoutIds.common_title_bar_layout);
  }

  /**
   * Supplies the default component for callers that have none.
   */
  public static CommonTitleBarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the default component; with attachToRoot false, root only provides layout parameters.
   */
  @NonNull
  public static CommonTitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonTitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CommonTitleBarLayoutBinding)inflateInternal(inflater, LayoutIds.common_title_bar_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CommonTitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root
   * itself.
   */
  @Deprecated
  @NonNull
  public static CommonTitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CommonTitleBarLayoutBinding)inflateInternal(inflater, LayoutIds.common_title_bar_layout, null, false, component);
  }
}
