/*
 * Binds the lottery fragment layout: a RelativeLayout root with a FrameLayout, flLottery, an
 * ImageView, ivLottery, and a RoundImageView, ivLotteryCancel. inflate inflates the layout and
 * forwards the root to bind. bind checks the three children in a fixed order, builds the binding
 * once all are found, and otherwise throws naming the first missing id. Callers get either a fully
 * populated binding or an exception, never a partly filled one.
 */
package com.zalrerex.cloudlive.rtclive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrerex.cloudlive.rtclive.R;
import com.zalrerex.widget.round.RoundImageView;

public final class CommonFragmentLotteryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flLottery;

  @NonNull
  public final ImageView ivLottery;

  @NonNull
  public final RoundImageView ivLotteryCancel;

  private CommonFragmentLotteryBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flLottery, @NonNull ImageView ivLottery,
      @NonNull RoundImageView ivLotteryCancel) {
    this.rootView = rootView;
    this.flLottery = flLottery;
    this.ivLottery = ivLottery;
    this.ivLotteryCancel = ivLotteryCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonFragmentLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used here, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonFragmentLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params at this point; the addView below attaches it
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.common_fragment_lottery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonFragmentLotteryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order of checks: fl_lottery, iv_lottery, iv_lottery_cancel. If iv_lottery and
      // iv_lottery_cancel are both missing, the exception names iv_lottery.
      id = R.id.fl_lottery;
      FrameLayout flLottery = rootView.findViewById(id);
      if (flLottery == null) {
        break missingId;
      }

      id = R.id.iv_lottery;
      ImageView ivLottery = rootView.findViewById(id);
      if (ivLottery == null) {
        break missingId;
      }

      id = R.id.iv_lottery_cancel;
      // The cancel view must be a RoundImageView or a subclass; a plain ImageView under this id
      // throws ClassCastException on assignment.
      RoundImageView ivLotteryCancel = rootView.findViewById(id);
      if (ivLotteryCancel == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout at the top of the layout.
      return new CommonFragmentLotteryBinding((RelativeLayout) rootView, flLottery, ivLottery,
          ivLotteryCancel);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
