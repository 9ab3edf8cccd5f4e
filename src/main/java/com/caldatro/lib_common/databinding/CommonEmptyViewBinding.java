/*
 * Gives typed access to the empty-state layout, which has an image, a content text, a button-style
 * text and a ConstraintLayout root exposed as rootLayout. Callers get an instance either by
 * wrapping an existing view with bind or by inflating the layout. Each short overload adds
 * DataBindingUtil's default component and delegates to a deprecated overload. That overload calls
 * ViewDataBinding with the empty-view layout id and casts the result.
 */
package com.caldatro.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resource.LayoutIds;

public abstract class CommonEmptyViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView commonEmptyImg;

  /**
   * The root is exposed here in the parent, unlike layouts whose implementation class declares its
   * own root field.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final AppCompatTextView buttonText;

  /**
   * The views arrive already located by the subclass; parameter order must match what the subclass
   * passes, because every field is final and set only once.
   */
  public CommonEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView commonEmptyImg, ConstraintLayout rootLayout, TextView contentText,
      AppCompatTextView buttonText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonEmptyImg = commonEmptyImg;
    this.rootLayout = rootLayout;
    this.contentText = contentText;
    this.buttonText = buttonText;
  }

  /**
   * Binds to a view that was inflated from the empty-view layout, instead of inflating a new tree.
   */
  @Deprecated
  public static CommonEmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonEmptyViewBinding)bind(component, view, LayoutIds.common_empty_view);
  }

  public static CommonEmptyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the default component; root and attachToRoot behave as in LayoutInflater, so false leaves
   * the tree detached.
   */
  @NonNull
  public static CommonEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CommonEmptyViewBinding)inflateInternal(inflater, LayoutIds.common_empty_view, root, attachToRoot, component);
  }

  @NonNull
  public static CommonEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * container.
   */
  @Deprecated
  @NonNull
  public static CommonEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CommonEmptyViewBinding)inflateInternal(inflater, LayoutIds.common_empty_view, null, false, component);
  }
}
