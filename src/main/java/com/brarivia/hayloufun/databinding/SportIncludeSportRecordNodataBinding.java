/*
 * Abstract binding for the sport_include_sport_record_nodata layout that exposes a LinearLayout
 * and a TextView as public final fields. The concrete subclass passes both views to the protected
 * constructor. The static inflate and bind methods reach ViewDataBinding with this layout id and
 * the default DataBindingComponent, unless a component is given, and cast the result to this type.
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
 * Binding for sport_include_sport_record_nodata.
 */
public abstract class SportIncludeSportRecordNodataBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and final afterward, like tvNoData.
   */
  @NonNull
  public final android.widget.LinearLayout llNoData;

  @NonNull
  public final android.widget.TextView tvNoData;

  /**
   * The two views arrive in field order from the subclass's mapped slots 1 and 2.
   */
  protected SportIncludeSportRecordNodataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llNoData,
      android.widget.TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNoData = llNoData;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static SportIncludeSportRecordNodataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SportIncludeSportRecordNodataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot follow LayoutInflater semantics; the cast relies on the layout
    // id resolving to this binding's subclass.
    return (SportIncludeSportRecordNodataBinding)inflateInternal(inflater, LayoutIds.sport_include_sport_record_nodata, root, attachToRoot, component);
  }

  @NonNull
  public static SportIncludeSportRecordNodataBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is returned unattached.
    return (SportIncludeSportRecordNodataBinding)inflateInternal(inflater, LayoutIds.sport_include_sport_record_nodata, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static SportIncludeSportRecordNodataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SportIncludeSportRecordNodataBinding bind(@NonNull View view, @Nullable Object component) {
    // For an already inflated view of this layout; the binding found for the layout id is cast to
    // this type.
    return (SportIncludeSportRecordNodataBinding)bind(component, view, LayoutIds.sport_include_sport_record_nodata);
  }
}
