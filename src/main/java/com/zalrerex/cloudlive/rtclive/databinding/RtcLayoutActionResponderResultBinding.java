/*
 * Binds the rtc_layout_action_responder_result layout to typed fields: the cancel and icon image
 * views, two text views and the RoundRelativeLayout root. It has the same field names and lookup
 * order as the no-result binding but inflates a different layout, so the two holders are not
 * interchangeable. inflate builds and optionally attaches the tree, then bind resolves every id or
 * throws.
 */
package com.zalrerex.cloudlive.rtclive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrerex.cloudlive.rtclive.R;
import com.zalrerex.widget.round.RoundRelativeLayout;

public final class RtcLayoutActionResponderResultBinding implements ViewBinding {
  @NonNull
  private final RoundRelativeLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvResponderPeople;

  @NonNull
  public final TextView tvResponderResult;

  /**
   * Stores the views exactly as bind found them; since the fields are final, the holder keeps
   * these references for its whole lifetime.
   */
  private RtcLayoutActionResponderResultBinding(@NonNull RoundRelativeLayout rootView,
      @NonNull ImageView cancel, @NonNull ImageView ivIcon,
      @NonNull TextView tvResponderPeople, @NonNull TextView tvResponderResult) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.ivIcon = ivIcon;
    this.tvResponderPeople = tvResponderPeople;
    this.tvResponderResult = tvResponderResult;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtcLayoutActionResponderResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtcLayoutActionResponderResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root; attaching to the parent follows only
    // when asked.
    View root = inflater.inflate(R.layout.rtc_layout_action_responder_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtcLayoutActionResponderResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cancel;
      ImageView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_responder_people;
      TextView tvResponderPeople = rootView.findViewById(id);
      if (tvResponderPeople == null) {
        break missingId;
      }

      id = R.id.tv_responder_result;
      // This is the last required lookup; past this point all four views are known to be non-null.
      TextView tvResponderResult = rootView.findViewById(id);
      if (tvResponderResult == null) {
        break missingId;
      }

      return new RtcLayoutActionResponderResultBinding((RoundRelativeLayout) rootView, cancel,
          ivIcon, tvResponderPeople, tvResponderResult);
    }
    // Reached only through a break, with id set to the view that was not found; getResourceName
    // gives a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
