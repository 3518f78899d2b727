/*
 * Holds direct references to the five views of the rtc_dialog_confirmation layout, whose root is a
 * RoundLinearLayout. inflate always inflates without attaching, adds the root to parent itself
 * when asked, and then passes the tree to bind. bind looks up each id in a fixed order and builds
 * the object only when all five views are found; otherwise it throws.
 */
package com.zalrerex.cloudlive.rtclive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrerex.cloudlive.rtclive.R;
import com.zalrerex.widget.round.RoundLinearLayout;

public final class RtcDialogConfirmationBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNavigate;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvTitle;

  private RtcDialogConfirmationBinding(@NonNull RoundLinearLayout rootView, @NonNull View line2,
      @NonNull TextView tvContent, @NonNull TextView tvNavigate, @NonNull TextView tvPositive,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.line2 = line2;
    this.tvContent = tvContent;
    this.tvNavigate = tvNavigate;
    this.tvPositive = tvPositive;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    // Returns the RoundLinearLayout that bind received as the root view.
    return rootView;
  }

  @NonNull
  public static RtcDialogConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtcDialogConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches. Attaching happens below only when
    // attachToParent is true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.rtc_dialog_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtcDialogConfirmationBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names the first view
    // that was not found. For example, if tv_navigate is absent, the block exits at that check and
    // the exception message carries that resource's name.
    int id;
    missingId: {
      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_navigate;
      TextView tvNavigate = rootView.findViewById(id);
      if (tvNavigate == null) {
        break missingId;
      }

      id = R.id.tv_positive;
      TextView tvPositive = rootView.findViewById(id);
      if (tvPositive == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to RoundLinearLayout, so a layout with a different root type fails here
      // with ClassCastException.
      return new RtcDialogConfirmationBinding((RoundLinearLayout) rootView, line2, tvContent,
          tvNavigate, tvPositive, tvTitle);
    }
    // getResourceName turns the missing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
