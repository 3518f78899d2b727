/*
 * Finds the progress bar, option text and percentage text inside the common_item_vote_pub_option
 * layout and keeps them with the ConstraintLayout root. bind checks the three ids in a fixed order
 * inside a labeled block. The first id that is missing breaks out of the block with that id still
 * stored, and the code after the block reports it by resource name in a NullPointerException.
 */
package com.zalrerex.comon_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalrerex.cloudlive.rtclive.R;
import com.zalrerex.widget.RoundHorizontalProgressBar;

public final class CommonItemVotePubOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundHorizontalProgressBar progressBar;

  @NonNull
  public final TextView tvOption;

  @NonNull
  public final TextView tvOptionPrecent;

  private CommonItemVotePubOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundHorizontalProgressBar progressBar, @NonNull TextView tvOption,
      @NonNull TextView tvOptionPrecent) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvOption = tvOption;
    this.tvOptionPrecent = tvOptionPrecent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonItemVotePubOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonItemVotePubOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; when attachToParent is true the root is added afterwards,
    // so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.common_item_vote_pub_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonItemVotePubOptionBinding bind(@NonNull View rootView) {
    int id;
    // Control passes the end of this block only through a break, in which case id holds the view
    // id that was not found. A full match returns from inside the block.
    missingId: {
      id = R.id.progressBar;
      RoundHorizontalProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvOption;
      TextView tvOption = rootView.findViewById(id);
      if (tvOption == null) {
        break missingId;
      }

      id = R.id.tvOptionPrecent;
      TextView tvOptionPrecent = rootView.findViewById(id);
      if (tvOptionPrecent == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new CommonItemVotePubOptionBinding((ConstraintLayout) rootView, progressBar, tvOption,
          tvOptionPrecent);
    }
    // getResourceName turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
