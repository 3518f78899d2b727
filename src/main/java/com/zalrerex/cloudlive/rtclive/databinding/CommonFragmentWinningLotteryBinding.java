/*
 * Wraps common_fragment_winning_lottery: a root FrameLayout (also exposed as flLotteryWinning), an
 * inner FrameLayout, a close ImageView and two TextViews. bind reuses the root directly, then
 * finds the four children in order and throws, naming the first absent id. The inflate overloads
 * only create the tree and delegate to bind, so every path to an instance goes through the same
 * checks.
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

import com.zalrerex.cloudlive.rtclive.R;

public final class CommonFragmentWinningLotteryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flLotteryWinning;

  @NonNull
  public final FrameLayout flLotteryWinningGift;

  @NonNull
  public final ImageView ivLotteryWinningClose;

  @NonNull
  public final TextView tvLotteryViewWinning;

  @NonNull
  public final TextView tvLotteryWinningGift;

  private CommonFragmentWinningLotteryBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flLotteryWinning, @NonNull FrameLayout flLotteryWinningGift,
      @NonNull ImageView ivLotteryWinningClose, @NonNull TextView tvLotteryViewWinning,
      @NonNull TextView tvLotteryWinningGift) {
    this.rootView = rootView;
    this.flLotteryWinning = flLotteryWinning;
    this.flLotteryWinningGift = flLotteryWinningGift;
    this.ivLotteryWinningClose = ivLotteryWinningClose;
    this.tvLotteryViewWinning = tvLotteryViewWinning;
    this.tvLotteryWinningGift = tvLotteryWinningGift;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonFragmentWinningLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: null parent, never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonFragmentWinningLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced false so inflate returns the new root; parent, when given, only
    // supplies layout params at this point.
    View root = inflater.inflate(R.layout.common_fragment_winning_lottery, parent, false);
    // A null parent with attachToParent true throws on addView before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonFragmentWinningLotteryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      // Aliases the root instead of searching for it; the cast throws ClassCastException if the
      // root is another view type.
      FrameLayout flLotteryWinning = (FrameLayout) rootView;

      id = R.id.fl_lottery_winning_gift;
      FrameLayout flLotteryWinningGift = rootView.findViewById(id);
      if (flLotteryWinningGift == null) {
        break missingId;
      }

      id = R.id.iv_lottery_winning_close;
      ImageView ivLotteryWinningClose = rootView.findViewById(id);
      if (ivLotteryWinningClose == null) {
        break missingId;
      }

      // Lookups run in field order, so with both TextViews absent the error names
      // tv_lottery_view_winning, not tv_lottery_winning_gift.
      id = R.id.tv_lottery_view_winning;
      TextView tvLotteryViewWinning = rootView.findViewById(id);
      if (tvLotteryViewWinning == null) {
        break missingId;
      }

      id = R.id.tv_lottery_winning_gift;
      TextView tvLotteryWinningGift = rootView.findViewById(id);
      if (tvLotteryWinningGift == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views.
      return new CommonFragmentWinningLotteryBinding((FrameLayout) rootView, flLotteryWinning,
          flLotteryWinningGift, ivLotteryWinningClose, tvLotteryViewWinning, tvLotteryWinningGift);
    }
    // The message ends with the resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
