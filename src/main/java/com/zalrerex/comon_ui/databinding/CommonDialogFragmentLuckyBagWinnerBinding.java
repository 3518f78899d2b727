/*
 * Wraps the lucky bag winner dialog layout so callers reach its root ConstraintLayout and ten
 * child views through typed fields instead of repeated lookups. Either inflate overload creates
 * the view tree and passes it to bind. bind finds every required child by ID and only then calls
 * the private constructor, so a built instance never holds a null view. A layout lacking any
 * listed ID fails at bind time with a NullPointerException naming that ID.
 */
package com.zalrerex.comon_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;
import com.zalrerex.cloudlive.rtclive.R;

public final class CommonDialogFragmentLuckyBagWinnerBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the passed view to
   * ConstraintLayout, so the layout's outermost element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final BLImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final BLTextView tvBtn;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLuckyViewer;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  private CommonDialogFragmentLuckyBagWinnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ConstraintLayout constraintLayout,
      @NonNull FrameLayout fragmentContainer, @NonNull BLImageView ivClose,
      @NonNull ImageView ivIcon, @NonNull BLTextView tvBtn, @NonNull TextView tvContent,
      @NonNull TextView tvLuckyViewer, @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.constraintLayout = constraintLayout;
    this.fragmentContainer = fragmentContainer;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.tvBtn = tvBtn;
    this.tvContent = tvContent;
    this.tvLuckyViewer = tvLuckyViewer;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container and the caller must add it somewhere.
   */
  @NonNull
  public static CommonDialogFragmentLuckyBagWinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true with a null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static CommonDialogFragmentLuckyBagWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so it can build matching layout params. Attachment
    // stays false here and is done by the explicit addView below, which keeps bind the one path
    // that builds the object.
    View root = inflater.inflate(R.layout.common_dialog_fragment_lucky_bag_winner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogFragmentLuckyBagWinnerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so when a check breaks out of this
    // block, id still holds the ID that was not found. For example, a missing tv_tip leaves id at
    // R.id.tv_tip, and the message names it. Lookups run in the listed order, so with several
    // views missing only the first is reported.
    missingId: {
      id = R.id.cardView;
      // findViewById searches rootView and its descendants. A view that exists under this ID but
      // has another type fails with a ClassCastException instead of the missing-ID path.
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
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

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      BLTextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_lucky_viewer;
      TextView tvLuckyViewer = rootView.findViewById(id);
      if (tvLuckyViewer == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CommonDialogFragmentLuckyBagWinnerBinding((ConstraintLayout) rootView, cardView,
          constraintLayout, fragmentContainer, ivClose, ivIcon, tvBtn, tvContent, tvLuckyViewer,
          tvTip, tvTitle);
    }
    // Reached only after a break; getResourceName turns the saved ID into its full resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
