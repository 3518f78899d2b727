/*
 * Holds the single required image view of the rtc_layout_award layout and its FrameLayout root.
 * inflate builds the tree, and bind finds the view by id or throws.
 */
package com.zalrerex.cloudlive.rtclive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrerex.cloudlive.rtclive.R;

/**
 * 奖励
 */
public final class RtcLayoutAwardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAwardBg;

  /**
   * Private, so only bind creates instances, after its null check.
   */
  private RtcLayoutAwardBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivAwardBg) {
    this.rootView = rootView;
    this.ivAwardBg = ivAwardBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtcLayoutAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtcLayoutAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind gets the layout root; attaching, if requested, needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.rtc_layout_award, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtcLayoutAwardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_award_bg;
      ImageView ivAwardBg = rootView.findViewById(id);
      if (ivAwardBg == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a FrameLayout.
      return new RtcLayoutAwardBinding((FrameLayout) rootView, ivAwardBg);
    }
    // Reached only when iv_award_bg is missing; its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
