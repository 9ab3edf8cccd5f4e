/*
 * Holds typed references to the twelve views of the login screen layout: a LinearLayout root and
 * eleven children. The children run from the title bar and region picker, through the account and
 * password fields, to the register, forgot-password and container views. inflate builds the view
 * tree and hands it to bind, which looks up each child by id once. After that, callers read the
 * public final fields instead of searching the tree. Every child is required, so the layout and
 * this class must keep the same ids and view types.
 */
package com.caldatro.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.LayoutIds;
import app.res.ViewIds;
import com.caldatro.lib_common.base.TitleBarLayout;

/**
 * View binding of log_activity_login.
 */
public final class LogActivityLoginBinding implements ViewBinding {
  /**
   * Private, and reached through getRoot, which returns it as the ViewBinding root with its
   * LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final TextView tvSelectRegion;

  @NonNull
  public final AppCompatImageView ivRegionArrow;

  @NonNull
  public final AppCompatEditText edtAccount;

  @NonNull
  public final AppCompatEditText edtPsd;

  @NonNull
  public final AppCompatImageView ivPsd;

  @NonNull
  public final TextView tvLoginErrorTips;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvForgetPsd;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private LogActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull TitleBarLayout titleBar, @NonNull TextView tvSelectRegion, @NonNull AppCompatImageView ivRegionArrow, @NonNull AppCompatEditText edtAccount, @NonNull AppCompatEditText edtPsd, @NonNull AppCompatImageView ivPsd, @NonNull TextView tvLoginErrorTips, @NonNull TextView tvLogin, @NonNull TextView tvRegister, @NonNull TextView tvForgetPsd, @NonNull FrameLayout flContainer) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvSelectRegion = tvSelectRegion;
    this.ivRegionArrow = ivRegionArrow;
    this.edtAccount = edtAccount;
    this.edtPsd = edtPsd;
    this.ivPsd = ivPsd;
    this.tvLoginErrorTips = tvLoginErrorTips;
    this.tvLogin = tvLogin;
    this.tvRegister = tvRegister;
    this.tvForgetPsd = tvForgetPsd;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters have no container to be resolved against,
    // and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, while parent still supplies LayoutParams.
    // Attaching is done by addView, so the root passed to bind is the layout's own view rather
    // than the parent.
    View root = inflater.inflate(LayoutIds.log_activity_login, parent, false);
    // attachToParent set to true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before searching, so when a lookup fails, the break leaves id naming
    // the missing view. Checks run in field order, and the first absent view is the one reported.
    missingId: {
      id = ViewIds.titleBar;
      TitleBarLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = ViewIds.tvSelectRegion;
      TextView tvSelectRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectRegion == null) {
        break missingId;
      }

      id = ViewIds.ivRegionArrow;
      AppCompatImageView ivRegionArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRegionArrow == null) {
        break missingId;
      }

      id = ViewIds.edtAccount;
      AppCompatEditText edtAccount = ViewBindings.findChildViewById(rootView, id);
      if (edtAccount == null) {
        break missingId;
      }

      id = ViewIds.edtPsd;
      AppCompatEditText edtPsd = ViewBindings.findChildViewById(rootView, id);
      if (edtPsd == null) {
        break missingId;
      }

      id = ViewIds.ivPsd;
      AppCompatImageView ivPsd = ViewBindings.findChildViewById(rootView, id);
      if (ivPsd == null) {
        break missingId;
      }

      id = ViewIds.tvLoginErrorTips;
      TextView tvLoginErrorTips = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginErrorTips == null) {
        break missingId;
      }

      id = ViewIds.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = ViewIds.tvRegister;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = ViewIds.tvForgetPsd;
      TextView tvForgetPsd = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPsd == null) {
        break missingId;
      }

      id = ViewIds.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      // Casts the root, so a layout whose root is not a LinearLayout fails here with
      // ClassCastException even when all children exist.
      return new LogActivityLoginBinding((LinearLayout) rootView, titleBar, tvSelectRegion, ivRegionArrow, edtAccount, edtPsd, ivPsd, tvLoginErrorTips, tvLogin, tvRegister, tvForgetPsd, flContainer);
    }
    // For example, if edtPsd is absent, id still holds ViewIds.edtPsd, and the message ends with
    // that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
