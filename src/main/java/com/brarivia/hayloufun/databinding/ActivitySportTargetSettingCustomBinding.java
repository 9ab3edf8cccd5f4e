/*
 * Base binding for activity_sport_target_setting_custom, holding sixteen view references that the
 * subclass pulls from slots 1 to 16 of the view tree. They are a title bar, then three groups of
 * linear layout, text view and image view, then an EditText and two text views. The static inflate
 * and bind methods all pass this layout's id to the library's inflateInternal or bind and cast the
 * result to this type. When no component is given, they use DataBindingUtil's default component.
 */
package com.brarivia.hayloufun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import resources.LayoutIds;

/**
 * Binding for activity_sport_target_setting_custom.
 */
public abstract class ActivitySportTargetSettingCustomBinding extends ViewDataBinding {
  /**
   * Each field is final and set once in the constructor; field order is the parameter order the
   * subclass relies on when passing its slots.
   */
  @NonNull
  public final com.caldatro.lib_common.base.TitleBarLayout o;

  @NonNull
  public final android.widget.LinearLayout l;

  @NonNull
  public final android.widget.TextView q;

  @NonNull
  public final android.widget.ImageView h;

  @NonNull
  public final android.widget.LinearLayout n;

  @NonNull
  public final android.widget.TextView s;

  @NonNull
  public final android.widget.ImageView j;

  @NonNull
  public final android.widget.LinearLayout k;

  @NonNull
  public final android.widget.TextView p;

  @NonNull
  public final android.widget.ImageView g;

  @NonNull
  public final android.widget.LinearLayout m;

  @NonNull
  public final android.widget.TextView r;

  @NonNull
  public final android.widget.ImageView i;

  /**
   * The only EditText among the sixteen views; the binding copies nothing into or out of it, so
   * any input has to be read from the widget itself.
   */
  @NonNull
  public final android.widget.EditText f;

  @NonNull
  public final android.widget.TextView u;

  @NonNull
  public final android.widget.TextView t;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the subclass passes 0.
   */
  protected ActivitySportTargetSettingCustomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.caldatro.lib_common.base.TitleBarLayout o,
      android.widget.LinearLayout l,
      android.widget.TextView q,
      android.widget.ImageView h,
      android.widget.LinearLayout n,
      android.widget.TextView s,
      android.widget.ImageView j,
      android.widget.LinearLayout k,
      android.widget.TextView p,
      android.widget.ImageView g,
      android.widget.LinearLayout m,
      android.widget.TextView r,
      android.widget.ImageView i,
      android.widget.EditText f,
      android.widget.TextView u,
      android.widget.TextView t) {
    super(_bindingComponent, _root, _localFieldCount);
    this.o = o;
    this.l = l;
    this.q = q;
    this.h = h;
    this.n = n;
    this.s = s;
    this.j = j;
    this.k = k;
    this.p = p;
    this.g = g;
    this.m = m;
    this.r = r;
    this.i = i;
    this.f = f;
    this.u = u;
    this.t = t;
  }

  /**
   * Reads DataBindingUtil's default component at call time, which is null unless one was set.
   */
  @NonNull
  public static ActivitySportTargetSettingCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySportTargetSettingCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component is passed through unchanged, and the library's result is cast to this type.
    return (ActivitySportTargetSettingCustomBinding)inflateInternal(inflater, LayoutIds.activity_sport_target_setting_custom, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySportTargetSettingCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller has to attach the returned
    // root itself.
    return (ActivitySportTargetSettingCustomBinding)inflateInternal(inflater, LayoutIds.activity_sport_target_setting_custom, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root inflated from this layout, since binding looks it up by this
   * layout's id.
   */
  public static ActivitySportTargetSettingCustomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySportTargetSettingCustomBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySportTargetSettingCustomBinding)bind(component, view, LayoutIds.activity_sport_target_setting_custom);
  }
}
