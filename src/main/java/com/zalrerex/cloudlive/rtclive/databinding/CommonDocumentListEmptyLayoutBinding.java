/*
 * Binds the empty-state layout of a document list: a ConstraintLayout root holding one ImageView,
 * exposed as ivEmpty. Each inflate overload inflates the layout and goes through bind. bind finds
 * the image by id or throws, so every binding it returns has both fields set.
 */
package com.zalrerex.cloudlive.rtclive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalrerex.cloudlive.rtclive.R;

public final class CommonDocumentListEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  private CommonDocumentListEmptyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEmpty) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDocumentListEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDocumentListEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from parent here; attaching is done separately below, and with
    // attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.common_document_list_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDocumentListEmptyLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If the lookup returns null, control leaves the block with id equal to R.id.iv_empty and
    // reaches the throw.
    missingId: {
      id = R.id.iv_empty;
      ImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top element must be one.
      return new CommonDocumentListEmptyLayoutBinding((ConstraintLayout) rootView, ivEmpty);
    }
    // The message carries the resource name of the missing id, here iv_empty, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
