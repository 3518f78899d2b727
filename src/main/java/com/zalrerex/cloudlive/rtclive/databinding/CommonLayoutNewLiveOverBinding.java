/*
 * Binds the live-over layout: a ConstraintLayout root holding an ImageView and two TextViews.
 * inflate creates the view and hands it to bind. bind looks up the three children by id in order
 * and throws, naming the first missing id, unless all of them are present.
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

public final class CommonLayoutNewLiveOverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivOver;

  @NonNull
  public final TextView tvLiveOver;

  @NonNull
  public final TextView tvLiveOverTip;

  private CommonLayoutNewLiveOverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivOver, @NonNull TextView tvLiveOver, @NonNull TextView tvLiveOverTip) {
    this.rootView = rootView;
    this.ivOver = ivOver;
    this.tvLiveOver = tvLiveOver;
    this.tvLiveOverTip = tvLiveOverTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutNewLiveOverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutNewLiveOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters because the inflater is told not to attach. The
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.common_layout_new_live_over, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutNewLiveOverBinding bind(@NonNull View rootView) {
    // The lookups run in the order iv_over, tv_live_over, tv_live_over_tip, and id keeps the last
    // one tried. If only tv_live_over_tip is missing, the first two succeed and the message names
    // that third id.
    int id;
    missingId: {
      id = R.id.iv_over;
      ImageView ivOver = rootView.findViewById(id);
      if (ivOver == null) {
        break missingId;
      }

      id = R.id.tv_live_over;
      TextView tvLiveOver = rootView.findViewById(id);
      if (tvLiveOver == null) {
        break missingId;
      }

      id = R.id.tv_live_over_tip;
      TextView tvLiveOverTip = rootView.findViewById(id);
      if (tvLiveOverTip == null) {
        break missingId;
      }

      return new CommonLayoutNewLiveOverBinding((ConstraintLayout) rootView, ivOver, tvLiveOver,
          tvLiveOverTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
