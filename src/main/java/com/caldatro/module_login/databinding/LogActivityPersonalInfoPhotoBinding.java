/*
 * Binds the avatar image, nickname field and save button of the personal-info photo layout, whose
 * root is a LinearLayout. inflate creates the tree, and bind resolves the three children by id, so
 * the fields are ready as soon as a binding object exists. A missing child, or a root of another
 * type, makes bind throw instead.
 */
package com.caldatro.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.LayoutIds;
import app.res.ViewIds;

/**
 * View binding of log_activity_personal_info_photo.
 */
public final class LogActivityPersonalInfoPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final EditText edtNick;

  @NonNull
  public final TextView btnSave;

  /**
   * Called only from bind, with views that have already been checked for null.
   */
  private LogActivityPersonalInfoPhotoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar, @NonNull EditText edtNick, @NonNull TextView btnSave) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.edtNick = edtNick;
    this.btnSave = btnSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogActivityPersonalInfoPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogActivityPersonalInfoPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and, when asked, added afterwards, so bind always receives the layout
    // root.
    View root = inflater.inflate(LayoutIds.log_activity_personal_info_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogActivityPersonalInfoPhotoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookup order is ivAvatar, edtNick, btnSave. On a break, id still holds the view that was not
    // found, and the message below names it.
    missingId: {
      id = ViewIds.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = ViewIds.edtNick;
      EditText edtNick = ViewBindings.findChildViewById(rootView, id);
      if (edtNick == null) {
        break missingId;
      }

      id = ViewIds.btnSave;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      return new LogActivityPersonalInfoPhotoBinding((LinearLayout) rootView, ivAvatar, edtNick, btnSave);
    }
    // Reports the view by resource name rather than by number, so the missing view can be found in
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
