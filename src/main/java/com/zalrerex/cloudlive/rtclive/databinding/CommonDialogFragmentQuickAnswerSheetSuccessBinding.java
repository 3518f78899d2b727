/*
 * Wraps the common_dialog_fragment_quick_answer_sheet_success layout, whose RoundLinearLayout root
 * is the only view exposed. inflate inflates the layout unattached, attaches it on request, and
 * passes it to bind. bind does no child lookups; it only rejects a null root and casts it.
 */
package com.zalrerex.cloudlive.rtclive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrerex.cloudlive.rtclive.R;
import com.zalrerex.widget.round.RoundLinearLayout;

public final class CommonDialogFragmentQuickAnswerSheetSuccessBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  private CommonDialogFragmentQuickAnswerSheetSuccessBinding(
      @NonNull RoundLinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogFragmentQuickAnswerSheetSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogFragmentQuickAnswerSheetSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root itself because attachToRoot is false.
    View root = inflater.inflate(R.layout.common_dialog_fragment_quick_answer_sheet_success, parent, false);
    // A null parent with a true flag throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogFragmentQuickAnswerSheetSuccessBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation and is not enforced at run time, and casting null would not
    // throw, so without this check a binding with a null root could be built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a RoundLinearLayout fails with ClassCastException.
    return new CommonDialogFragmentQuickAnswerSheetSuccessBinding((RoundLinearLayout) rootView);
  }
}
