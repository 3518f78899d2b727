/*
 * Wraps common_item_score, a ConstraintLayout root with a RatingBar and a label TextView. bind
 * finds both children by id in order and returns the binding, or throws naming the first id not
 * found; the inflate overloads always end in bind.
 */
package com.zalrerex.cloudlive.rtclive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalrerex.cloudlive.rtclive.R;

public final class CommonItemScoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView tvLabel;

  private CommonItemScoreBinding(@NonNull ConstraintLayout rootView, @NonNull RatingBar ratingBar,
      @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.ratingBar = ratingBar;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonItemScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonItemScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns this layout's root; a non-null parent only contributes layout
    // params.
    View root = inflater.inflate(R.layout.common_item_score, parent, false);
    // A null parent with this flag set throws from addView before any lookup.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonItemScoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // If rating_bar is absent the block exits at once, so the error names rating_bar even when
    // tv_label is also absent.
    missingId: {
      id = R.id.rating_bar;
      RatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      // Reached only with both children found; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new CommonItemScoreBinding((ConstraintLayout) rootView, ratingBar, tvLabel);
    }
    // Converts the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
