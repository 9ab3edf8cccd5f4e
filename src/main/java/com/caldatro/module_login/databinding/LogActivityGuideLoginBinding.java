/*
 * Holds typed references to the four views of the log_activity_guide_login layout: a FrameLayout,
 * a FullVideoView, an ImageView and a TextView. Every bind and inflate overload passes
 * LayoutIds.log_activity_guide_login to ViewDataBinding and casts the result to this type, with
 * the component-free forms supplying DataBindingUtil.getDefaultComponent(). The constructor keeps
 * each view passed by a subclass in a final field.
 */
package com.caldatro.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.module_login.wight.FullVideoView;

import app.res.LayoutIds;

/**
 * Abstract: a layout-specific subclass finds the views and supplies the rebind methods.
 */
public abstract class LogActivityGuideLoginBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FullVideoView fullVideoView;

  @NonNull
  public final ImageView ivVideoBg;

  @NonNull
  public final TextView tvLogin;

  /**
   * Views arrive already located and are stored as given; _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  public LogActivityGuideLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, FullVideoView fullVideoView, ImageView ivVideoBg, TextView tvLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.fullVideoView = fullVideoView;
    this.ivVideoBg = ivVideoBg;
    this.tvLogin = tvLogin;
  }

  @Deprecated
  public static LogActivityGuideLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only when view is the root of a log_activity_guide_login tree, since the layout id
    // picks the binding class that the base bind builds.
    return (LogActivityGuideLoginBinding)bind(component, view, LayoutIds.log_activity_guide_login);
  }

  public static LogActivityGuideLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LogActivityGuideLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root, if non-null, supplies layout parameters; attachToRoot chooses whether the tree is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LogActivityGuideLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds its binding together.
    return (LogActivityGuideLoginBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.log_activity_guide_login, root, attachToRoot, component);
  }

  @NonNull
  public static LogActivityGuideLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LogActivityGuideLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false leave the root detached until the caller attaches getRoot().
    return (LogActivityGuideLoginBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.log_activity_guide_login, null, false, component);
  }
}
