/*
 * Wraps a layout whose root is a single PhotoView. inflate creates it, and bind exposes it both as
 * the root and as ivPhoto without any id lookup.
 */
package com.zalrerex.cloudlive.rtclive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.zalrerex.cloudlive.rtclive.R;

public final class CommonLayoutPhotoViewBinding implements ViewBinding {
  @NonNull
  private final PhotoView rootView;

  @NonNull
  public final PhotoView ivPhoto;

  private CommonLayoutPhotoViewBinding(@NonNull PhotoView rootView, @NonNull PhotoView ivPhoto) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
  }

  @Override
  @NonNull
  public PhotoView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout parameters only. The explicit addView needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.common_layout_photo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutPhotoViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ivPhoto is the root itself, so both fields point to one PhotoView. A root of another type
    // fails this cast.
    PhotoView ivPhoto = (PhotoView) rootView;

    return new CommonLayoutPhotoViewBinding((PhotoView) rootView, ivPhoto);
  }
}
