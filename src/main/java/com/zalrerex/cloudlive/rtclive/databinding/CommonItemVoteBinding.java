/*
 * Wraps common_item_vote: a ConstraintLayout root with an ImageView, two TextViews and a
 * RoundTextView status view. Both inflate overloads create the tree and pass it to bind, which
 * finds the four children in order and throws, naming the first absent id.
 */
package com.zalrerex.cloudlive.rtclive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalrerex.cloudlive.rtclive.R;
import com.zalrerex.widget.round.RoundTextView;

public final class CommonItemVoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvLabel;

  /**
   * Typed as RoundTextView, unlike the plain TextView label and title.
   */
  @NonNull
  public final RoundTextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  private CommonItemVoteBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImage,
      @NonNull TextView tvLabel, @NonNull RoundTextView tvStatus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvLabel = tvLabel;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonItemVoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonItemVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the item root; parent only shapes its layout params.
    View root = inflater.inflate(R.layout.common_item_vote, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonItemVoteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // Lookup order is ivImage, tvLabel, tvStatus, tvTitle, and only the first absent id among them
    // reaches the message.
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      // The result of findViewById is cast to RoundTextView, so a view with this id of another
      // type throws ClassCastException instead of the missing-view error.
      RoundTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeeded; the root must be a ConstraintLayout or the
      // cast throws.
      return new CommonItemVoteBinding((ConstraintLayout) rootView, ivImage, tvLabel, tvStatus,
          tvTitle);
    }
    // Turns the id left by the failing lookup into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
