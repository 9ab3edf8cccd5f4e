/*
 * bind looks up the H5 page layout's views once by id and keeps them as fields. Callers then reach
 * the title bar, progress bar and web view directly, without repeated findViewById calls.
 */
package com.caldatro.lib_common.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.brarivia.lib_base.utils.R;
import com.caldatro.lib_common.base.TitleBarLayout;

/**
 * View references of the H5 page layout: its title bar, progress bar and web view.
 */
public final class BaseActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  private BaseActivityWebViewBinding(@NonNull LinearLayout rootView, @NonNull TitleBarLayout titleBar,
      @NonNull ProgressBar progressBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root typed as LinearLayout rather than a plain View, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static BaseActivityWebViewBinding bind(@NonNull View rootView) {
    // The cast requires the inflated root to be a LinearLayout, or it throws ClassCastException.
    // Each lookup searches only that root's subtree.
    return new BaseActivityWebViewBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.titleBar), rootView.findViewById(R.id.progressBar),
        rootView.findViewById(R.id.webView));
  }
}
