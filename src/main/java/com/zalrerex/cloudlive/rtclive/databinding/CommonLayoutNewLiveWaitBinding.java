/*
 * Binds the live wait layout: a ConstraintLayout root holding an ImageView and two TextViews.
 * inflate creates the view and hands it to bind. bind looks up the three children by id in order
 * and builds the binding only if every one is found; otherwise it throws with the first missing
 * id's name.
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

public final class CommonLayoutNewLiveWaitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWait;

  @NonNull
  public final TextView tvLiveWait;

  @NonNull
  public final TextView tvLiveWaitTime;

  private CommonLayoutNewLiveWaitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivWait, @NonNull TextView tvLiveWait, @NonNull TextView tvLiveWaitTime) {
    this.rootView = rootView;
    this.ivWait = ivWait;
    this.tvLiveWait = tvLiveWait;
    this.tvLiveWaitTime = tvLiveWaitTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutNewLiveWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutNewLiveWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters, since the inflater does not attach. The addView
    // below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.common_layout_new_live_wait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutNewLiveWaitBinding bind(@NonNull View rootView) {
    // The lookups run iv_wait, tv_live_wait, tv_live_wait_time, and id keeps the last one tried.
    // If tv_live_wait is missing, tv_live_wait_time is never searched and the message names
    // tv_live_wait.
    int id;
    missingId: {
      id = R.id.iv_wait;
      ImageView ivWait = rootView.findViewById(id);
      if (ivWait == null) {
        break missingId;
      }

      id = R.id.tv_live_wait;
      TextView tvLiveWait = rootView.findViewById(id);
      if (tvLiveWait == null) {
        break missingId;
      }

      id = R.id.tv_live_wait_time;
      TextView tvLiveWaitTime = rootView.findViewById(id);
      if (tvLiveWaitTime == null) {
        break missingId;
      }

      return new CommonLayoutNewLiveWaitBinding((ConstraintLayout) rootView, ivWait, tvLiveWait,
          tvLiveWaitTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
