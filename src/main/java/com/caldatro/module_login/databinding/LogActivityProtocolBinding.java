/*
 * Binds the agreement prompt layout, which has a LinearLayout root. It holds two texts for the
 * user agreement and privacy policy, plus agree and disagree actions. bind finds all four by id
 * and checks each for null. A binding is created only through bind or the inflate methods, so it
 * never holds a null field.
 */
package com.caldatro.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.LayoutIds;
import app.res.ViewIds;

/**
 * View binding of log_activity_protocol.
 */
public final class LogActivityProtocolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvDisagree;

  /**
   * Private, so no binding can exist with a missing view.
   */
  private LogActivityProtocolBinding(@NonNull LinearLayout rootView, @NonNull TextView tvUserAgreement, @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvAgree, @NonNull TextView tvDisagree) {
    this.rootView = rootView;
    this.tvUserAgreement = tvUserAgreement;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvAgree = tvAgree;
    this.tvDisagree = tvDisagree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogActivityProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the view is created but not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogActivityProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.log_activity_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogActivityProtocolBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup leaves id on that view. For example, a layout without tvAgree yields a
    // message with tvAgree's resource name.
    missingId: {
      id = ViewIds.tvUserAgreement;
      TextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      id = ViewIds.tvPrivacyPolicy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = ViewIds.tvAgree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = ViewIds.tvDisagree;
      TextView tvDisagree = ViewBindings.findChildViewById(rootView, id);
      if (tvDisagree == null) {
        break missingId;
      }

      // The root cast succeeds only when the layout's top element is a LinearLayout.
      return new LogActivityProtocolBinding((LinearLayout) rootView, tvUserAgreement, tvPrivacyPolicy, tvAgree, tvDisagree);
    }
    // Resolves the number left in id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
