/*
 * Binds common_dialog_fragment_sign_in, whose root is a MultipleStatusLayout containing an
 * included layout with id layoutSigningIn. bind finds that included view and passes it to
 * CommonLayoutSigningInBinding.bind. It then builds this binding around the nested binding and the
 * root. The root is exposed twice, through getRoot and through the multipleStatusLayout field.
 */
package com.zalrerex.cloudlive.rtclive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrerex.cloudlive.rtclive.R;
import com.zalrerex.widget.MultipleStatusLayout;

public final class CommonDialogFragmentSignInBinding implements ViewBinding {
  @NonNull
  private final MultipleStatusLayout rootView;

  /**
   * A nested binding for the included layout; its inner views are reached through this object
   * rather than through fields here.
   */
  @NonNull
  public final CommonLayoutSigningInBinding layoutSigningIn;

  /**
   * The same object as rootView, since bind assigns the cast root to both.
   */
  @NonNull
  public final MultipleStatusLayout multipleStatusLayout;

  private CommonDialogFragmentSignInBinding(@NonNull MultipleStatusLayout rootView,
      @NonNull CommonLayoutSigningInBinding layoutSigningIn,
      @NonNull MultipleStatusLayout multipleStatusLayout) {
    this.rootView = rootView;
    this.layoutSigningIn = layoutSigningIn;
    this.multipleStatusLayout = multipleStatusLayout;
  }

  @Override
  @NonNull
  public MultipleStatusLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogFragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogFragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the MultipleStatusLayout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.common_dialog_fragment_sign_in, parent, false);
    // A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogFragmentSignInBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // This is the only id searched, so a failure here always names layoutSigningIn.
      id = R.id.layoutSigningIn;
      // Kept as a plain View because only the binding built from it is stored.
      View layoutSigningIn = rootView.findViewById(id);
      if (layoutSigningIn == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null.
      CommonLayoutSigningInBinding binding_layoutSigningIn = CommonLayoutSigningInBinding.bind(layoutSigningIn);

      // The root is the status layout itself, so it needs no lookup and has no missing-id case; a
      // root of another type fails this cast.
      MultipleStatusLayout multipleStatusLayout = (MultipleStatusLayout) rootView;

      return new CommonDialogFragmentSignInBinding((MultipleStatusLayout) rootView,
          binding_layoutSigningIn, multipleStatusLayout);
    }
    // Only reached when layoutSigningIn is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
