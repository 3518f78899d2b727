/*
 * Wraps common_item_lucky_bag_winner_notice, whose root is a BLConstraintLayout holding an icon
 * ImageView and a content TextView. The inflate overloads delegate to bind, which looks up both
 * children by id and builds the binding only when both exist, otherwise throwing with the name of
 * the first absent id.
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

import com.noober.background.view.BLConstraintLayout;
import com.zalrerex.cloudlive.rtclive.R;

public final class CommonItemLuckyBagWinnerNoticeBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvContent;

  private CommonItemLuckyBagWinnerNoticeBinding(@NonNull BLConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonItemLuckyBagWinnerNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonItemLuckyBagWinnerNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when passed, only supplies layout params since attachToRoot is false.
    View root = inflater.inflate(R.layout.common_item_lucky_bag_winner_notice, parent, false);
    // Needs a non-null parent when true; addView runs before bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonItemLuckyBagWinnerNoticeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // Only reached after iv_icon was found; a missing iv_icon skips this lookup entirely.
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a BLConstraintLayout.
      return new CommonItemLuckyBagWinnerNoticeBinding((BLConstraintLayout) rootView, ivIcon,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
