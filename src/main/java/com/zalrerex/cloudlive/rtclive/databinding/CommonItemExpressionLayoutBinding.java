/*
 * Wraps common_item_expression_layout, a LinearLayout root holding one ImageView. bind performs
 * the single lookup and returns the binding, or throws naming iv_expression_view when it is
 * absent; both inflate overloads end in bind.
 */
package com.zalrerex.cloudlive.rtclive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrerex.cloudlive.rtclive.R;

public final class CommonItemExpressionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivExpressionView;

  private CommonItemExpressionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivExpressionView) {
    this.rootView = rootView;
    this.ivExpressionView = ivExpressionView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonItemExpressionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent supplying layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonItemExpressionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's root rather than parent.
    View root = inflater.inflate(R.layout.common_item_expression_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonItemExpressionLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // With one lookup, any break here means iv_expression_view was not found, so the message
    // always names that id.
    missingId: {
      id = R.id.iv_expression_view;
      ImageView ivExpressionView = rootView.findViewById(id);
      if (ivExpressionView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type throws ClassCastException.
      return new CommonItemExpressionLayoutBinding((LinearLayout) rootView, ivExpressionView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
