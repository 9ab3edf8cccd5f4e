/*
 * Plain view binding for sport_include_sport_start_map that holds the RelativeLayout root and a
 * RelativeLayout named mapContainer. The constructor is private, so bind is the only way to build
 * one.
 */
package com.brarivia.hayloufun.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of sport_include_sport_start_map: the container the workout's map view is put in.
 */
public final class SportIncludeSportStartMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout mapContainer;

  private SportIncludeSportStartMapBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mapContainer) {
    this.rootView = rootView;
    this.mapContainer = mapContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportIncludeSportStartMapBinding bind(@NonNull View rootView) {
    // The given view must itself be a RelativeLayout, or the cast throws; mapContainer is looked
    // up by id within its subtree.
    return new SportIncludeSportStartMapBinding((RelativeLayout) rootView,
        rootView.findViewById(res.ViewIds.mapContainer));
  }
}
