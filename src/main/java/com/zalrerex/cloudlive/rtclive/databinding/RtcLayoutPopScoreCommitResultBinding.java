/*
 * Turns the rtc_layout_pop_score_commit_result layout into a holder with a RoundLinearLayout root,
 * one ImageView and three TextViews. The one-argument inflate calls the three-argument one with no
 * parent, which inflates and hands the root to bind. Instances come only from bind, since the
 * constructor is private.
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
import com.zalrerex.widget.round.RoundLinearLayout;

public final class RtcLayoutPopScoreCommitResultBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvCountDownTime;

  @NonNull
  public final TextView tvTips;

  private RtcLayoutPopScoreCommitResultBinding(@NonNull RoundLinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvCommit, @NonNull TextView tvCountDownTime,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvCommit = tvCommit;
    this.tvCountDownTime = tvCountDownTime;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtcLayoutPopScoreCommitResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtcLayoutPopScoreCommitResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout's own root rather than parent, so bind
    // gets the view it expects. attachToParent then adds the root by hand and requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.rtc_layout_pop_score_commit_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtcLayoutPopScoreCommitResultBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so the exception can name the missing one.
    int id;
    // Leaving this block through break skips the return, so reaching the code after it means a
    // lookup gave null and id names that view.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_count_down_time;
      TextView tvCountDownTime = rootView.findViewById(id);
      if (tvCountDownTime == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      return new RtcLayoutPopScoreCommitResultBinding((RoundLinearLayout) rootView, ivIcon,
          tvCommit, tvCountDownTime, tvTips);
    }
    // getResourceName turns the int id back into its package:type/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
