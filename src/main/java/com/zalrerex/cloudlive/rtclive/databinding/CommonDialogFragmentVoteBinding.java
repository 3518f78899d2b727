/*
 * Binds common_dialog_fragment_vote, where the root FrameLayout is itself the fragment container.
 * Because of that, bind does no child lookup and can fail only on a null or wrongly typed root.
 * inflate inflates the layout unattached, attaches it on request, and calls bind.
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

public final class CommonDialogFragmentVoteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same instance as rootView, so getRoot and this field return one view.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  private CommonDialogFragmentVoteBinding(@NonNull FrameLayout rootView,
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
  public static CommonDialogFragmentVoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogFragmentVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the FrameLayout root is returned, not the parent.
    View root = inflater.inflate(R.layout.common_dialog_fragment_vote, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogFragmentVoteBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at run time, and a null cast would pass silently, so
    // this check stops both fields from being null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Reuses the root as the container instead of searching for a child; a root that is not a
    // FrameLayout throws ClassCastException here.
    FrameLayout fragmentContainer = (FrameLayout) rootView;

    return new CommonDialogFragmentVoteBinding((FrameLayout) rootView, fragmentContainer);
  }
}
