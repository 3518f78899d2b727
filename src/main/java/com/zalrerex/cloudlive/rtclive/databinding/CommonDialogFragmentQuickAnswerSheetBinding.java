/*
 * Binds the common_dialog_fragment_quick_answer_sheet layout: a RoundLinearLayout root with a
 * close ImageView, a RecyclerView and three TextViews. Both inflate overloads inflate the layout
 * unattached, attach it when asked, and hand the root to bind. bind resolves the five ids one by
 * one and stops at the first missing id with a NullPointerException naming it. Only when all five
 * are present does the private constructor fill the final fields.
 */
package com.zalrerex.cloudlive.rtclive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalrerex.cloudlive.rtclive.R;
import com.zalrerex.widget.round.RoundLinearLayout;

public final class CommonDialogFragmentQuickAnswerSheetBinding implements ViewBinding {
  /**
   * Typed as RoundLinearLayout, so getRoot returns that type without a cast at the call site.
   */
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvOptionsType;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Reachable only from bind, after every argument passed its null check.
   */
  private CommonDialogFragmentQuickAnswerSheetBinding(@NonNull RoundLinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView recyclerview,
      @NonNull TextView tvCountDown, @NonNull TextView tvOptionsType, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.recyclerview = recyclerview;
    this.tvCountDown = tvCountDown;
    this.tvOptionsType = tvOptionsType;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogFragmentQuickAnswerSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogFragmentQuickAnswerSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's RoundLinearLayout root is returned, and the parent
    // only provides layout params.
    View root = inflater.inflate(R.layout.common_dialog_fragment_quick_answer_sheet, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogFragmentQuickAnswerSheetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run iv_close, recyclerview, tv_count_down, tv_options_type, tv_submit; if, say,
    // tv_count_down and tv_submit are both absent, tv_count_down is reported.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      // The assignment casts to RecyclerView, so a different view type under this id throws
      // ClassCastException.
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = rootView.findViewById(id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_options_type;
      TextView tvOptionsType = rootView.findViewById(id);
      if (tvOptionsType == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root must be a RoundLinearLayout or this cast throws.
      return new CommonDialogFragmentQuickAnswerSheetBinding((RoundLinearLayout) rootView, ivClose,
          recyclerview, tvCountDown, tvOptionsType, tvSubmit);
    }
    // id is the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
