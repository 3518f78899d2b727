/*
 * Binds the losing-lottery fragment layout, whose FrameLayout root is also exposed as
 * flLotteryNotWinning. Beneath it are a FrameLayout, flLotteryNotWinningGift, an ImageView close
 * button, ivLotteryNotWinningClose, and two TextViews. The inflate overloads inflate the layout
 * and then call bind. bind takes the root directly instead of searching for it, then finds the
 * other four views in order. It throws with the resource name of the first one missing, so a
 * returned binding has every field filled. getRoot and flLotteryNotWinning return the same view.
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

public final class CommonFragmentNotWinningLotteryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same object as rootView, so changing it changes the root returned by getRoot.
   */
  @NonNull
  public final FrameLayout flLotteryNotWinning;

  @NonNull
  public final FrameLayout flLotteryNotWinningGift;

  @NonNull
  public final ImageView ivLotteryNotWinningClose;

  @NonNull
  public final TextView tvLotteryNotWinningGift;

  @NonNull
  public final TextView tvLotteryViewNotWinning;

  private CommonFragmentNotWinningLotteryBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flLotteryNotWinning, @NonNull FrameLayout flLotteryNotWinningGift,
      @NonNull ImageView ivLotteryNotWinningClose, @NonNull TextView tvLotteryNotWinningGift,
      @NonNull TextView tvLotteryViewNotWinning) {
    this.rootView = rootView;
    this.flLotteryNotWinning = flLotteryNotWinning;
    this.flLotteryNotWinningGift = flLotteryNotWinningGift;
    this.ivLotteryNotWinningClose = ivLotteryNotWinningClose;
    this.tvLotteryNotWinningGift = tvLotteryNotWinningGift;
    this.tvLotteryViewNotWinning = tvLotteryViewNotWinning;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonFragmentNotWinningLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonFragmentNotWinningLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; addView below does, and it requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.common_fragment_not_winning_lottery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonFragmentNotWinningLotteryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the fl_lottery_not_winning container.
      FrameLayout flLotteryNotWinning = (FrameLayout) rootView;
      // The search starts with the gift container because the outer container came from the root
      // cast above. A root that is not a FrameLayout has already thrown ClassCastException before
      // any lookup runs.
      id = R.id.fl_lottery_not_winning_gift;
      FrameLayout flLotteryNotWinningGift = rootView.findViewById(id);
      if (flLotteryNotWinningGift == null) {
        break missingId;
      }

      // Order of checks: gift container, close image, gift text, view text. The exception reports
      // the first of these that is missing.
      id = R.id.iv_lottery_not_winning_close;
      ImageView ivLotteryNotWinningClose = rootView.findViewById(id);
      if (ivLotteryNotWinningClose == null) {
        break missingId;
      }

      id = R.id.tv_lottery_not_winning_gift;
      TextView tvLotteryNotWinningGift = rootView.findViewById(id);
      if (tvLotteryNotWinningGift == null) {
        break missingId;
      }

      id = R.id.tv_lottery_view_not_winning;
      // The last lookup; reaching the constructor means all four children were found.
      TextView tvLotteryViewNotWinning = rootView.findViewById(id);
      if (tvLotteryViewNotWinning == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as flLotteryNotWinning, so both fields
      // hold one view.
      return new CommonFragmentNotWinningLotteryBinding((FrameLayout) rootView,
          flLotteryNotWinning, flLotteryNotWinningGift, ivLotteryNotWinningClose,
          tvLotteryNotWinningGift, tvLotteryViewNotWinning);
    }
    // id is the id of the failed lookup and is turned into its resource name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
