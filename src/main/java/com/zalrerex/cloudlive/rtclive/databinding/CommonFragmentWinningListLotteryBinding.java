/*
 * Wraps the common_fragment_winning_list_lottery layout, whose root FrameLayout is exposed both
 * through getRoot and as flLotteryWinningList, plus a close ImageView and a RecyclerView. The
 * inflate overloads create the tree and hand it to bind, which checks the two children by id and
 * throws, naming the first absent one.
 */
package com.zalrerex.cloudlive.rtclive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalrerex.cloudlive.rtclive.R;

public final class CommonFragmentWinningListLotteryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flLotteryWinningList;

  @NonNull
  public final ImageView ivLotteryWinningListClose;

  @NonNull
  public final RecyclerView rvLotteryWinningList;

  private CommonFragmentWinningListLotteryBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flLotteryWinningList, @NonNull ImageView ivLotteryWinningListClose,
      @NonNull RecyclerView rvLotteryWinningList) {
    this.rootView = rootView;
    this.flLotteryWinningList = flLotteryWinningList;
    this.ivLotteryWinningListClose = ivLotteryWinningListClose;
    this.rvLotteryWinningList = rvLotteryWinningList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonFragmentWinningListLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonFragmentWinningListLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attachToRoot stays false so the root is returned
    // and any attaching is done below.
    View root = inflater.inflate(R.layout.common_fragment_winning_list_lottery, parent, false);
    // parent must be non-null here, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonFragmentWinningListLotteryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      // No lookup: the root itself is taken as this view, so a root that is not a FrameLayout
      // fails here with ClassCastException before any id is checked.
      FrameLayout flLotteryWinningList = (FrameLayout) rootView;

      // id is assigned before the first possible break, so the error path below always has a real
      // id to name.
      id = R.id.iv_lottery_winning_list_close;
      ImageView ivLotteryWinningListClose = rootView.findViewById(id);
      if (ivLotteryWinningListClose == null) {
        break missingId;
      }

      id = R.id.rv_lottery_winning_list;
      RecyclerView rvLotteryWinningList = rootView.findViewById(id);
      if (rvLotteryWinningList == null) {
        break missingId;
      }

      return new CommonFragmentWinningListLotteryBinding((FrameLayout) rootView,
          flLotteryWinningList, ivLotteryWinningListClose, rvLotteryWinningList);
    }
    // Holds the id of whichever of the two lookups came back null, e.g.
    // R.id.rv_lottery_winning_list if only the close icon was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
