/*
 * Binds the common_dialog_fragment_lucky_bag_winner_list layout: a ConstraintLayout root plus a
 * card, a frame container and a close image. Both inflate overloads end in bind, which checks the
 * three ids in order and throws a NullPointerException naming the first absent one. Otherwise the
 * private constructor stores all four views in final fields.
 */
package com.zalrerex.cloudlive.rtclive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLImageView;
import com.zalrerex.cloudlive.rtclive.R;

public final class CommonDialogFragmentLuckyBagWinnerListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final BLImageView ivClose;

  private CommonDialogFragmentLuckyBagWinnerListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull FrameLayout fragmentContainer,
      @NonNull BLImageView ivClose) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.fragmentContainer = fragmentContainer;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogFragmentLuckyBagWinnerListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogFragmentLuckyBagWinnerListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is this layout's root, which bind expects. The
    // parent still supplies its layout params.
    View root = inflater.inflate(R.layout.common_dialog_fragment_lucky_bag_winner_list, parent, false);
    // Callers passing true must also pass a parent, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogFragmentLuckyBagWinnerListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // If both cardView and iv_close are absent, the message names cardView, because it is checked
    // first.
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.iv_close;
      BLImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new CommonDialogFragmentLuckyBagWinnerListBinding((ConstraintLayout) rootView,
          cardView, fragmentContainer, ivClose);
    }
    // Only reached through a break, so id holds the lookup that just failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
