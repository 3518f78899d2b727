/*
 * Binds the common_dialog_fragment_popup_ad layout: a ConstraintLayout root with two ImageViews, a
 * RoundTextView and a TextView. inflate inflates the layout unattached, attaches it to the parent
 * only on request, and calls bind. bind resolves the four ids in a fixed order and throws a
 * NullPointerException carrying the resource name of the first one absent. Once every lookup
 * succeeds, the constructor stores the views in final fields.
 */
package com.zalrerex.cloudlive.rtclive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalrerex.cloudlive.rtclive.R;
import com.zalrerex.widget.round.RoundTextView;

public final class CommonDialogFragmentPopupAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPopup;

  @NonNull
  public final RoundTextView tvSave;

  @NonNull
  public final TextView tvTime;

  private CommonDialogFragmentPopupAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivPopup, @NonNull RoundTextView tvSave,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivPopup = ivPopup;
    this.tvSave = tvSave;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogFragmentPopupAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogFragmentPopupAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes the inflater return this layout's root, which is the view
    // bind casts.
    View root = inflater.inflate(R.layout.common_dialog_fragment_popup_ad, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogFragmentPopupAdBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Order of checks is ivClose, ivPopup, tv_save, tvTime; the first absent one is the one
    // reported.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivPopup;
      ImageView ivPopup = rootView.findViewById(id);
      if (ivPopup == null) {
        break missingId;
      }

      id = R.id.tv_save;
      // The assignment casts the result to RoundTextView, so a plain TextView under tv_save throws
      // ClassCastException instead of being caught by the null check.
      RoundTextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new CommonDialogFragmentPopupAdBinding((ConstraintLayout) rootView, ivClose, ivPopup,
          tvSave, tvTime);
    }
    // Converts the failing id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
