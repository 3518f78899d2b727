/*
 * Binds the common_dialog_fragment_prevent_cheating_sign_success layout, a ConstraintLayout root
 * with a single ImageView. inflate inflates the layout unattached, attaches it on request, and
 * calls bind. bind either finds iv_bg or throws a NullPointerException with its resource name.
 */
package com.zalrerex.cloudlive.rtclive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalrerex.cloudlive.rtclive.R;

public final class CommonDialogFragmentPreventCheatingSignSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  private CommonDialogFragmentPreventCheatingSignSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBg) {
    this.rootView = rootView;
    this.ivBg = ivBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogFragmentPreventCheatingSignSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogFragmentPreventCheatingSignSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than the parent because attachToRoot is false.
    View root = inflater.inflate(R.layout.common_dialog_fragment_prevent_cheating_sign_success, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogFragmentPreventCheatingSignSuccessBinding bind(@NonNull View rootView) {
    // With only one child to find there is no labeled block; a failed lookup goes straight to the
    // throw below.
    int id = R.id.iv_bg;
    ImageView ivBg = rootView.findViewById(id);
    if (ivBg == null) {
      // Turns the id into its package:type/entry name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new CommonDialogFragmentPreventCheatingSignSuccessBinding((ConstraintLayout) rootView,
        ivBg);
  }
}
