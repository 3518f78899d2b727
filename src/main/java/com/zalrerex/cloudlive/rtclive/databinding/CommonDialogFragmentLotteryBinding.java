/*
 * Binds the common_dialog_fragment_lottery layout, whose only bound view is its FrameLayout root.
 * Unlike the other bindings here, bind searches for no ids: it checks the root for null and casts
 * it.
 */
package com.zalrerex.cloudlive.rtclive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrerex.cloudlive.rtclive.R;

public final class CommonDialogFragmentLotteryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  private CommonDialogFragmentLotteryBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogFragmentLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogFragmentLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_dialog_fragment_lottery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogFragmentLotteryBinding bind(@NonNull View rootView) {
    // Nothing here calls findViewById, and a cast of null does not throw. Without this check, a
    // null root would reach the constructor; with it, the call throws NullPointerException with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // fragmentContainer and rootView are the same object. A root that is not a FrameLayout throws
    // ClassCastException on this cast.
    FrameLayout fragmentContainer = (FrameLayout) rootView;

    return new CommonDialogFragmentLotteryBinding((FrameLayout) rootView, fragmentContainer);
  }
}
