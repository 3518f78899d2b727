/*
 * Holds the image, heading and tip text of the common_layout_new_live_over layout along with its
 * ConstraintLayout root. bind searches for the three ids in order; the first one that cannot be
 * found ends the search. Its resource name is then put into the NullPointerException that bind
 * throws.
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
    // Inflation does not attach; the root is added afterwards only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.common_layout_new_live_over, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutNewLiveOverBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the missing view, so the
    // code after the block always reports the first view that is absent.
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

      // A root that is not a ConstraintLayout fails at this cast even when all three children were
      // found.
      return new CommonLayoutNewLiveOverBinding((ConstraintLayout) rootView, ivOver, tvLiveOver,
          tvLiveOverTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
