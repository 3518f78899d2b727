/*
 * Binds the forward popup layout: a LinearLayout root holding one image and two text views,
 * reachable through final fields. inflate builds the tree and calls bind. bind resolves the three
 * children in order and returns an instance only when every lookup succeeds. Otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package com.zalrerex.cloudlive.rtclive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrerex.cloudlive.rtclive.R;

public final class CommonPopupwindowForwardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivForward;

  @NonNull
  public final TextView tvForwardDetailTime;

  @NonNull
  public final TextView tvForwardTime;

  private CommonPopupwindowForwardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivForward, @NonNull TextView tvForwardDetailTime,
      @NonNull TextView tvForwardTime) {
    this.rootView = rootView;
    this.ivForward = ivForward;
    this.tvForwardDetailTime = tvForwardDetailTime;
    this.tvForwardTime = tvForwardTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonPopupwindowForwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonPopupwindowForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the returned view is this layout's root, not the
    // parent. Attaching, if requested, is a separate addView that needs a non-null parent.
    View root = inflater.inflate(R.layout.common_popupwindow_forward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonPopupwindowForwardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_forward;
      ImageView ivForward = (ImageView) rootView.findViewById(id);
      if (ivForward == null) {
        break missingId;
      }

      // The ids here mix underscore and camel case (tv_forwardDetailTime, tv_forwardTime). The XML
      // ids must match this exact spelling, or bind throws.
      id = R.id.tv_forwardDetailTime;
      TextView tvForwardDetailTime = (TextView) rootView.findViewById(id);
      if (tvForwardDetailTime == null) {
        break missingId;
      }

      id = R.id.tv_forwardTime;
      TextView tvForwardTime = (TextView) rootView.findViewById(id);
      if (tvForwardTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be one.
      return new CommonPopupwindowForwardBinding((LinearLayout) rootView, ivForward,
          tvForwardDetailTime, tvForwardTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
