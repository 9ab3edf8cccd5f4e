package com.caldatro.haylou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldatro.haylou.R;
import com.caldatro.lib_common.base.TitleBarLayout;

/**
 * View references of a background-run guide page: f the "go to settings" button, g the page's
 * progress bar, h the title bar, i the "finished" button and j the web view.
 */
public final class AcBgSettingWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView f;

  @NonNull
  public final ProgressBar g;

  @NonNull
  public final TitleBarLayout h;

  @NonNull
  public final TextView i;

  @NonNull
  public final WebView j;

  private AcBgSettingWebBinding(@NonNull LinearLayout rootView, @NonNull TextView f,
      @NonNull ProgressBar g, @NonNull TitleBarLayout h, @NonNull TextView i, @NonNull WebView j) {
    this.rootView = rootView;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcBgSettingWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcBgSettingWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_bg_setting_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcBgSettingWebBinding bind(@NonNull View rootView) {
    return new AcBgSettingWebBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.tv_go_setting), rootView.findViewById(R.id.pb_web),
        rootView.findViewById(R.id.titleBar), rootView.findViewById(R.id.tv_finish_setting),
        rootView.findViewById(R.id.web_view));
  }
}
