/*
 * Binds the common_dialog_fragment_document_download layout: a ConstraintLayout root with a
 * FrameLayout container and a title text view. bind searches for fragment_container, then
 * tv_title, and builds the binding only if both exist. Otherwise the resource name of the first
 * absent view becomes the NullPointerException message.
 */
package com.zalrerex.cloudlive.rtclive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalrerex.cloudlive.rtclive.R;

public final class CommonDialogFragmentDocumentDownloadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TextView tvTitle;

  private CommonDialogFragmentDocumentDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogFragmentDocumentDownloadBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root receives no layout params from a parent during inflation and is
    // not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogFragmentDocumentDownloadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_dialog_fragment_document_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogFragmentDocumentDownloadBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search so that, after a break, it still names the view that was
    // not found. For example, with fragment_container present and tv_title missing, id ends as
    // R.id.tv_title.
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new CommonDialogFragmentDocumentDownloadBinding((ConstraintLayout) rootView,
          fragmentContainer, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
