/*
 * Binds the prevent cheating sign dialog layout, exposing a TimerView and a BLTextView under a
 * ConstraintLayout root. inflate creates the tree and hands it to bind. bind requires both
 * children and throws a NullPointerException with the resource name of the first one missing.
 * getRoot returns the root stored at construction.
 */
package com.zalrerex.comon_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.zalrerex.cloudlive.rtclive.R;
import com.zalrerex.widget.TimerView;

public final class CommonDialogFragmentPreventCheatingSignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TimerView timerView;

  @NonNull
  public final BLTextView tvContinueStudying;

  private CommonDialogFragmentPreventCheatingSignBinding(@NonNull ConstraintLayout rootView,
      @NonNull TimerView timerView, @NonNull BLTextView tvContinueStudying) {
    this.rootView = rootView;
    this.timerView = timerView;
    this.tvContinueStudying = tvContinueStudying;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogFragmentPreventCheatingSignBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogFragmentPreventCheatingSignBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. When attachToParent is true the
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.common_dialog_fragment_prevent_cheating_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogFragmentPreventCheatingSignBinding bind(@NonNull View rootView) {
    int id;
    // timerView is looked up first, so if it and tv_continue_studying are both absent, the message
    // names timerView.
    missingId: {
      id = R.id.timerView;
      TimerView timerView = rootView.findViewById(id);
      if (timerView == null) {
        break missingId;
      }

      id = R.id.tv_continue_studying;
      BLTextView tvContinueStudying = rootView.findViewById(id);
      if (tvContinueStudying == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another outermost type throws a
      // ClassCastException here instead of the missing-ID exception.
      return new CommonDialogFragmentPreventCheatingSignBinding((ConstraintLayout) rootView,
          timerView, tvContinueStudying);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
