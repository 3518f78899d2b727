/*
 * Wraps the signing-in layout by inflating it, or taking an already inflated root, and looking up
 * five required child views by id. It exposes those views as final fields next to the
 * ConstraintLayout root. Both inflate overloads end in bind, the only caller of the private
 * constructor. So an instance always holds all five views; otherwise construction fails with an
 * exception naming the missing id.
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
import com.zalrerex.widget.TimerView;

public final class CommonLayoutSigningInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvator;

  @NonNull
  public final TimerView timerView;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  private CommonLayoutSigningInBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvator, @NonNull TimerView timerView, @NonNull TextView tvLabel,
      @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAvator = ivAvator;
    this.timerView = timerView;
    this.tvLabel = tvLabel;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutSigningInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutSigningInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout's own root rather than the parent,
    // which is what bind needs. The parent still supplies layout params. With attachToParent true
    // the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.common_layout_signing_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutSigningInBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivAvator;
      ImageView ivAvator = (ImageView) rootView.findViewById(id);
      if (ivAvator == null) {
        break missingId;
      }

      id = R.id.timerView;
      TimerView timerView = (TimerView) rootView.findViewById(id);
      if (timerView == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = (TextView) rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = (TextView) rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // The field tvTitle is found under the id tv_title, unlike the camel-case ids above, so the
      // XML id must keep that spelling.
      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CommonLayoutSigningInBinding((ConstraintLayout) rootView, ivAvator, timerView,
          tvLabel, tvTips, tvTitle);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
