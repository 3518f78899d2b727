/*
 * Binds the photo view dialog layout, whose FrameLayout root holds an index label and a ViewPager2
 * for images. The inflate overloads create the tree and route it through bind. bind requires both
 * children by ID and throws a NullPointerException naming the first one that is absent.
 */
package com.zalrerex.comon_ui.databinding;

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
    // Inflating with attach false and then calling addView lets bind run the same way whether or
    // not the root is attached. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.common_dialog_fragment_photo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogFragmentPhotoViewBinding bind(@NonNull View rootView) {
    int id;
    // tvIndex is checked before vpImage, so if both are missing the error names tvIndex.
    missingId: {
      id = R.id.tvIndex;
      TextView tvIndex = rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.vpImage;
      ViewPager2 vpImage = rootView.findViewById(id);
      if (vpImage == null) {
        break missingId;
      }

      return new CommonDialogFragmentPhotoViewBinding((FrameLayout) rootView, tvIndex, vpImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
