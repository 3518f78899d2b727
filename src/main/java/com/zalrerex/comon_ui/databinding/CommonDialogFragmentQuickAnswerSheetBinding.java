/*
 * Binds the quick answer sheet dialog layout: a RoundLinearLayout root with a close icon, a
 * RecyclerView, and three text views for a countdown, the option type and submit. inflate builds
 * the tree and routes it through bind, which looks up five children in a fixed order. The binding
 * is constructed only once all five exist. The first absent ID stops the lookup and is reported by
 * resource name in a NullPointerException.
 */
package com.zalrerex.comon_ui.databinding;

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
   * Typed as RoundLinearLayout, so the cast in bind requires the layout's outer element to be that
   * class or a subclass of it.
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

  private CommonDialogFragmentQuickAnswerSheetBinding(@NonNull RoundLinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView recyclerview,
      @NonNull TextView tvCountDown, @NonNull TextView tvOptionsType,
      @NonNull TextView tvSubmit) {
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogFragmentQuickAnswerSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed to the inflater for layout params only. The explicit addView attaches the
    // root and needs a non-null parent.
    View root = inflater.inflate(R.layout.common_dialog_fragment_quick_answer_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogFragmentQuickAnswerSheetBinding bind(@NonNull View rootView) {
    int id;
    // The order here decides which ID is named when several are missing: iv_close, then
    // recyclerview, tv_count_down, tv_options_type and tv_submit. For example, if only tv_submit
    // is missing, four lookups succeed and the message names tv_submit.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recyclerview;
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

      return new CommonDialogFragmentQuickAnswerSheetBinding((RoundLinearLayout) rootView, ivClose,
          recyclerview, tvCountDown, tvOptionsType, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
