/*
 * Binds the common_dialog_fragment_photo_view layout, a FrameLayout root holding an index TextView
 * and a ViewPager2. Either inflate overload inflates the layout without attaching it, optionally
 * adds it to the parent, and passes the root to bind. bind checks tvIndex and then vpImage, and
 * fails with the resource name of the first one missing.
 */
package com.zalrerex.cloudlive.rtclive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zalrerex.cloudlive.rtclive.R;

public final class CommonDialogFragmentPhotoViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final ViewPager2 vpImage;

  private CommonDialogFragmentPhotoViewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvIndex, @NonNull ViewPager2 vpImage) {
    this.rootView = rootView;
    this.tvIndex = tvIndex;
    this.vpImage = vpImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogFragmentPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogFragmentPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.common_dialog_fragment_photo_view, parent, false);
    // A true flag with a null parent throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogFragmentPhotoViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // tvIndex is checked before vpImage, so with both absent the message names tvIndex.
    missingId: {
      id = R.id.tvIndex;
      TextView tvIndex = rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.vpImage;
      // Typed as ViewPager2, so a view of another class under vpImage throws ClassCastException
      // rather than returning null.
      ViewPager2 vpImage = rootView.findViewById(id);
      if (vpImage == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast.
      return new CommonDialogFragmentPhotoViewBinding((FrameLayout) rootView, tvIndex, vpImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
