/*
 * Binds the voice mode layout: a ConstraintLayout root with an avatar ImageView and a
 * RoundFrameLayout. inflate creates the view and passes it to bind. bind finds both children by id
 * and throws, naming the missing id, if either is absent.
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
import com.zalrerex.widget.round.RoundFrameLayout;

public final class CommonLayoutNewLiveVoiceModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final RoundFrameLayout rclTotalOnline;

  private CommonLayoutNewLiveVoiceModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull RoundFrameLayout rclTotalOnline) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.rclTotalOnline = rclTotalOnline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutNewLiveVoiceModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutNewLiveVoiceModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is consulted only for layout parameters, and attaching is left to addView. That call
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.common_layout_new_live_voice_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutNewLiveVoiceModeBinding bind(@NonNull View rootView) {
    // id tracks the current lookup, and a null from findViewById breaks out of the labeled block
    // with id still set. An absent rcl_total_online therefore yields its resource name in the
    // exception.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.rcl_total_online;
      RoundFrameLayout rclTotalOnline = rootView.findViewById(id);
      if (rclTotalOnline == null) {
        break missingId;
      }

      return new CommonLayoutNewLiveVoiceModeBinding((ConstraintLayout) rootView, ivAvatar,
          rclTotalOnline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
