/*
 * Holds typed references to the required child views of the rtc_layout_action_responder layout and
 * to its RoundRelativeLayout root. Both inflate overloads build the tree from that layout and pass
 * its root to bind. bind finds each child by id and either returns a holder whose fields are all
 * non-null or throws.
 */
package com.zalrerex.cloudlive.rtclive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zalrerex.cloudlive.rtclive.R;
import com.zalrerex.widget.round.RoundRelativeLayout;

public final class RtcLayoutActionResponderBinding implements ViewBinding {
  @NonNull
  private final RoundRelativeLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final FrameLayout flResponder;

  @NonNull
  public final LottieAnimationView responderLottieView;

  @NonNull
  public final TextView tvTime;

  private RtcLayoutActionResponderBinding(@NonNull RoundRelativeLayout rootView,
      @NonNull ImageView cancel, @NonNull FrameLayout flResponder,
      @NonNull LottieAnimationView responderLottieView, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.flResponder = flResponder;
    this.responderLottieView = responderLottieView;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtcLayoutActionResponderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtcLayoutActionResponderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, because attaching would make it return the parent rather
    // than the layout root that bind needs. Attaching happens below instead, and true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.rtc_layout_action_responder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtcLayoutActionResponderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the failing id; reaching the
    // return means all four views were found.
    missingId: {
      id = R.id.cancel;
      ImageView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.fl_responder;
      FrameLayout flResponder = rootView.findViewById(id);
      if (flResponder == null) {
        break missingId;
      }

      id = R.id.responder_lottie_view;
      LottieAnimationView responderLottieView = rootView.findViewById(id);
      if (responderLottieView == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RoundRelativeLayout.
      return new RtcLayoutActionResponderBinding((RoundRelativeLayout) rootView, cancel,
          flResponder, responderLottieView, tvTime);
    }
    // Turns the numeric id into its resource name so the message names the missing view instead of
    // giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
