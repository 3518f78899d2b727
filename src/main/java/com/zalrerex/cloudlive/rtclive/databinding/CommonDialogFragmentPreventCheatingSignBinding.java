/*
 * Binds the common_dialog_fragment_prevent_cheating_sign layout: a ConstraintLayout root holding a
 * TimerView and a BLTextView. The inflate overloads inflate the layout unattached, attach it on
 * request, and pass the root to bind. bind looks up timerView and then tv_continue_studying, and
 * either builds the binding or throws a NullPointerException naming the first id it could not
 * find.
 */
package com.zalrerex.cloudlive.rtclive.databinding;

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
    // Equivalent to the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogFragmentPreventCheatingSignBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the check below so the
    // layout root is returned.
    View root = inflater.inflate(R.layout.common_dialog_fragment_prevent_cheating_sign, parent, false);
    // A true attachToParent with a null parent throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogFragmentPreventCheatingSignBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // With both ids absent the message names timerView, since it is checked first.
    missingId: {
      id = R.id.timerView;
      // Assignment casts to TimerView, so a view of another class with this id throws
      // ClassCastException rather than returning null.
      TimerView timerView = rootView.findViewById(id);
      if (timerView == null) {
        break missingId;
      }

      id = R.id.tv_continue_studying;
      BLTextView tvContinueStudying = rootView.findViewById(id);
      if (tvContinueStudying == null) {
        break missingId;
      }

      // A root other than a ConstraintLayout fails this cast.
      return new CommonDialogFragmentPreventCheatingSignBinding((ConstraintLayout) rootView,
          timerView, tvContinueStudying);
    }
    // id holds whichever lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
