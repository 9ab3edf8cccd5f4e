/*
 * Inflates the splash advertisement layout and looks up its root FrameLayout and four child views
 * by id, keeping them in final fields for the activity to use. Both inflate overloads end in bind,
 * so a view inflated elsewhere from the same layout can be wrapped the same way.
 */
package com.caldatro.module_ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldatro.haylou.R;
import com.caldatro.module_ad.view.AdCountDownView;

/**
 * View references of the splash advertisement page: the image, the video container, the skip
 * countdown and the detail entry.
 */
public final class ActivityAdvertisementStartUpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView adImg;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final AdCountDownView adCountdown;

  @NonNull
  public final TextView tvToWebDetail;

  private ActivityAdvertisementStartUpBinding(@NonNull FrameLayout rootView, @NonNull ImageView adImg,
      @NonNull FrameLayout flVideo, @NonNull AdCountDownView adCountdown,
      @NonNull TextView tvToWebDetail) {
    this.rootView = rootView;
    this.adImg = adImg;
    this.flVideo = flVideo;
    this.adCountdown = adCountdown;
    this.tvToWebDetail = tvToWebDetail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvertisementStartUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvertisementStartUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent but without attaching, so the root gets layout params from the
    // parent; attaching is then done by hand only when asked.
    View root = inflater.inflate(R.layout.activity_advertisement_start_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvertisementStartUpBinding bind(@NonNull View rootView) {
    // The root must be the layout's FrameLayout, or the cast throws; each child is found by its id
    // under that root.
    return new ActivityAdvertisementStartUpBinding((FrameLayout) rootView,
        rootView.findViewById(R.id.ad_img), rootView.findViewById(R.id.fl_video),
        rootView.findViewById(R.id.ad_countdown), rootView.findViewById(R.id.tv_to_web_detail));
  }
}
