/*
 * Binds the lucky bag layout: a ConstraintLayout root with an image and a BLTextView counter.
 * inflate creates the view from its layout and passes it to bind. bind looks up the two children
 * by id and wraps them together with the root, throwing when either is missing.
 */
package com.zalrerex.cloudlive.rtclive.databinding;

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
    // parent provides layout parameters only. With attachToParent true the view is added just
    // below, so parent must not be null then.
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
      // The root itself serves as constraintLayoutLuckyBag, so that field and getRoot return the
      // same object. A root of any other type fails this cast.
      ConstraintLayout constraintLayoutLuckyBag = (ConstraintLayout) rootView;

      id = R.id.iv_lucky_bag;
      ImageView ivLuckyBag = rootView.findViewById(id);
      if (ivLuckyBag == null) {
        break missingId;
      }

      id = R.id.tv_lucky_bag_count;
      BLTextView tvLuckyBagCount = rootView.findViewById(id);
      if (tvLuckyBagCount == null) {
        break missingId;
      }

      return new CommonLayoutLuckyBagBinding((ConstraintLayout) rootView,
          constraintLayoutLuckyBag, ivLuckyBag, tvLuckyBagCount);
    }
    // id holds the id whose lookup returned null. The message names iv_lucky_bag if the image is
    // absent, and tv_lucky_bag_count otherwise.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
