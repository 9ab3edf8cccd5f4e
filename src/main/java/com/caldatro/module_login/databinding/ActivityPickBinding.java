/*
 * Holds typed references to the views of the activity_pick layout so callers reach them as fields
 * instead of looking them up by id. Every static bind and inflate overload ends in
 * ViewDataBinding, either bind or inflateInternal, with LayoutIds.activity_pick, and casts the
 * result to this type. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their four-argument siblings. The fields are final and
 * set once, by the constructor that a concrete subclass calls after locating the views.
 */
package com.caldatro.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldatro.lib_common.base.TitleBarLayout;
import com.caldatro.module_login.wight.countrySelect.SideBar;

import app.res.LayoutIds;

public abstract class ActivityPickBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final RelativeLayout llRecommend;

  @NonNull
  public final RecyclerView rvPick;

  @NonNull
  public final SideBar sideBar;

  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final TextView tvLetter;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvRecommend;

  /**
   * _localFieldCount goes straight to ViewDataBinding and is the number of observable fields the
   * subclass tracks; each view argument is stored as given.
   */
  public ActivityPickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView ivSelect, RelativeLayout llRecommend, RecyclerView rvPick,
      SideBar sideBar, TitleBarLayout titleBar, TextView tvLetter, TextView tvNext,
      TextView tvRecommend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivSelect = ivSelect;
    this.llRecommend = llRecommend;
    this.rvPick = rvPick;
    this.sideBar = sideBar;
    this.titleBar = titleBar;
    this.tvLetter = tvLetter;
    this.tvNext = tvNext;
    this.tvRecommend = tvRecommend;
  }

  @Deprecated
  public static ActivityPickBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated activity_pick tree, since the layout id
    // tells the base bind which binding class to build.
    return (ActivityPickBinding)bind(component, view, LayoutIds.activity_pick);
  }

  public static ActivityPickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With root non-null and attachToRoot false, root only supplies layout parameters and the
    // caller must add getRoot() to a parent itself.
    return (ActivityPickBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_pick, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent and no parent-derived
    // layout parameters until the caller attaches it.
    return (ActivityPickBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_pick, null, false, component);
  }
}
