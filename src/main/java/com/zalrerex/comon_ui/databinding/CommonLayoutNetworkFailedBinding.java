/*
 * Exposes the image and message text of the common_layout_network_failed layout together with its
 * ConstraintLayout root. bind looks up the image first and then the text. If one is absent, it
 * leaves the labeled block with that id and throws a NullPointerException that names the id's
 * resource.
 */
package com.zalrerex.comon_ui.databinding;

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

public final class CommonLayoutNetworkFailedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNetworkFailed;

  @NonNull
  public final TextView tvNetworkFailed;

  private CommonLayoutNetworkFailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNetworkFailed, @NonNull TextView tvNetworkFailed) {
    this.rootView = rootView;
    this.ivNetworkFailed = ivNetworkFailed;
    this.tvNetworkFailed = tvNetworkFailed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutNetworkFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutNetworkFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach set to false and added afterwards, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.common_layout_network_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutNetworkFailedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If this image is missing, the text view is never searched, and the exception names only
      // iv_network_failed.
      id = R.id.iv_network_failed;
      ImageView ivNetworkFailed = rootView.findViewById(id);
      if (ivNetworkFailed == null) {
        break missingId;
      }

      id = R.id.tv_network_failed;
      TextView tvNetworkFailed = rootView.findViewById(id);
      if (tvNetworkFailed == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new CommonLayoutNetworkFailedBinding((ConstraintLayout) rootView, ivNetworkFailed,
          tvNetworkFailed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
