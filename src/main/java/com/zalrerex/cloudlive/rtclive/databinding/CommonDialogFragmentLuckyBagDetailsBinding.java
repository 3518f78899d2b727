/*
 * Binds the common_dialog_fragment_lucky_bag_details layout: a LinearLayout root with twelve
 * required child views. These are a card, three constraint layouts, close and icon images, a
 * button, countdown and count texts, and name and task texts. Several use widget classes from the
 * com.noober.background library, so the layout must declare those classes or subclasses of them,
 * or bind throws ClassCastException. inflate builds the tree and defers to bind, which finds each
 * view in turn. bind either returns the fully populated binding or throws NullPointerException
 * naming the first id it could not find.
 */
package com.zalrerex.cloudlive.rtclive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;
import com.zalrerex.cloudlive.rtclive.R;

public final class CommonDialogFragmentLuckyBagDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final BLConstraintLayout constraintLayoutDetails;

  @NonNull
  public final BLConstraintLayout constraintLayoutTask;

  @NonNull
  public final BLImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final BLTextView tvBtn;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final BLTextView tvLuckyBagCount;

  @NonNull
  public final TextView tvLuckyBagName;

  @NonNull
  public final TextView tvTaskContent;

  @NonNull
  public final TextView tvTaskTitle;

  /**
   * All thirteen arguments are non-null by the time bind calls this, so the fields can be read
   * without null checks.
   */
  private CommonDialogFragmentLuckyBagDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull ConstraintLayout constraintLayout,
      @NonNull BLConstraintLayout constraintLayoutDetails,
      @NonNull BLConstraintLayout constraintLayoutTask, @NonNull BLImageView ivClose,
      @NonNull ImageView ivIcon, @NonNull BLTextView tvBtn, @NonNull TextView tvCountDown,
      @NonNull BLTextView tvLuckyBagCount, @NonNull TextView tvLuckyBagName,
      @NonNull TextView tvTaskContent, @NonNull TextView tvTaskTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.constraintLayout = constraintLayout;
    this.constraintLayoutDetails = constraintLayoutDetails;
    this.constraintLayoutTask = constraintLayoutTask;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.tvBtn = tvBtn;
    this.tvCountDown = tvCountDown;
    this.tvLuckyBagCount = tvLuckyBagCount;
    this.tvLuckyBagName = tvLuckyBagName;
    this.tvTaskContent = tvTaskContent;
    this.tvTaskTitle = tvTaskTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogFragmentLuckyBagDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogFragmentLuckyBagDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false; with true, the addView call below
    // needs a real parent.
    View root = inflater.inflate(R.layout.common_dialog_fragment_lucky_bag_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogFragmentLuckyBagDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first null, so each failure reports only
    // one missing id even if several are absent. For example, if both iv_icon and tv_btn are
    // missing, id ends as R.id.iv_icon.
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout_details;
      BLConstraintLayout constraintLayoutDetails = rootView.findViewById(id);
      if (constraintLayoutDetails == null) {
        break missingId;
      }

      id = R.id.constraintLayout_task;
      BLConstraintLayout constraintLayoutTask = rootView.findViewById(id);
      if (constraintLayoutTask == null) {
        break missingId;
      }

      id = R.id.iv_close;
      // Declaring ivClose as BLImageView makes findViewById cast the result. An iv_close that is
      // only a plain ImageView throws ClassCastException instead of breaking out.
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

      id = R.id.tv_count_down;
      TextView tvCountDown = rootView.findViewById(id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_lucky_bag_count;
      BLTextView tvLuckyBagCount = rootView.findViewById(id);
      if (tvLuckyBagCount == null) {
        break missingId;
      }

      id = R.id.tv_lucky_bag_name;
      TextView tvLuckyBagName = rootView.findViewById(id);
      if (tvLuckyBagName == null) {
        break missingId;
      }

      id = R.id.tv_task_content;
      TextView tvTaskContent = rootView.findViewById(id);
      if (tvTaskContent == null) {
        break missingId;
      }

      id = R.id.tv_task_title;
      TextView tvTaskTitle = rootView.findViewById(id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      // The root is cast last, after every child was found. A root that is not a LinearLayout
      // throws ClassCastException here.
      return new CommonDialogFragmentLuckyBagDetailsBinding((LinearLayout) rootView, cardView,
          constraintLayout, constraintLayoutDetails, constraintLayoutTask, ivClose, ivIcon, tvBtn,
          tvCountDown, tvLuckyBagCount, tvLuckyBagName, tvTaskContent, tvTaskTitle);
    }
    // This line runs only after a break. getResourceName turns the int id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
