/*
 * Holds the views of the ac_bg_setting_web layout. Each inflate overload creates the layout and
 * hands it to bind, which finds the five views by id and stores them with the LinearLayout root.
 */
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
 * View references of a background-run guide page: tvGoSetting the "go to settings" button, pbWeb
 * the page's progress bar, titleBar the title bar, tvFinishSetting the "finished" button and
 * webView the web view.
 */
public final class AcBgSettingWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGoSetting;

  @NonNull
  public final ProgressBar pbWeb;

  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final TextView tvFinishSetting;

  @NonNull
  public final WebView webView;

  private AcBgSettingWebBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGoSetting,
      @NonNull ProgressBar pbWeb, @NonNull TitleBarLayout titleBar,
      @NonNull TextView tvFinishSetting, @NonNull WebView webView) {
    this.rootView = rootView;
    this.tvGoSetting = tvGoSetting;
    this.pbWeb = pbWeb;
    this.titleBar = titleBar;
    this.tvFinishSetting = tvFinishSetting;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcBgSettingWebBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller must add getRoot() to a view hierarchy itself, and
    // the root's layout_ attributes are not applied because there is no parent to build layout
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcBgSettingWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind always runs on the new root; with attachToParent true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.ac_bg_setting_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcBgSettingWebBinding bind(@NonNull View rootView) {
    // Arguments follow the constructor's order. The views are found by id without a null check, so
    // the layout must have a LinearLayout root and contain all five ids.
    return new AcBgSettingWebBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.tv_go_setting), rootView.findViewById(R.id.pb_web),
        rootView.findViewById(R.id.titleBar), rootView.findViewById(R.id.tv_finish_setting),
        rootView.findViewById(R.id.web_view));
  }
}
