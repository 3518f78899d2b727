/*
 * Holds the views of the common_layout_lucky_bag layout: a ConstraintLayout root, an image and a
 * BLTextView count badge. bind uses the root itself as constraintLayoutLuckyBag, so only the image
 * and the count are looked up by id. The first of those two that is missing stops the lookup and
 * is reported by resource name in a NullPointerException.
 */
package com.zalrerex.comon_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.zalrerex.cloudlive.rtclive.R;

public final class CommonLayoutLuckyBagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutLuckyBag;

  @NonNull
  public final ImageView ivLuckyBag;

  @NonNull
  public final BLTextView tvLuckyBagCount;

  private CommonLayoutLuckyBagBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutLuckyBag, @NonNull ImageView ivLuckyBag,
      @NonNull BLTextView tvLuckyBagCount) {
    this.rootView = rootView;
    this.constraintLayoutLuckyBag = constraintLayoutLuckyBag;
    this.ivLuckyBag = ivLuckyBag;
    this.tvLuckyBagCount = tvLuckyBagCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutLuckyBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutLuckyBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; addView afterwards needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.common_layout_lucky_bag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutLuckyBagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast directly rather than searched for, so this entry can never be missing and
      // the same object ends up in both rootView and constraintLayoutLuckyBag.
      ConstraintLayout constraintLayoutLuckyBag = (ConstraintLayout) rootView;

      id = R.id.iv_lucky_bag;
      ImageView ivLuckyBag = rootView.findViewById(id);
      if (ivLuckyBag == null) {
        break missingId;
      }

      id = R.id.tv_lucky_bag_count;
      // The view found under tv_lucky_bag_count must be a BLTextView for this assignment to
      // succeed.
      BLTextView tvLuckyBagCount = rootView.findViewById(id);
      if (tvLuckyBagCount == null) {
        break missingId;
      }

      return new CommonLayoutLuckyBagBinding((ConstraintLayout) rootView, constraintLayoutLuckyBag,
          ivLuckyBag, tvLuckyBagCount);
    }
    // The id left by the break is turned into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
