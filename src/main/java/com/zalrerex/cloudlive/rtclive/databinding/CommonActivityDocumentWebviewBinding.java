/*
 * Binds the common_activity_document_webview layout, whose root is a LinearLayout. inflate creates
 * the view tree and hands it to bind. bind looks up the frame layout, back image and title by id
 * and throws as soon as one is missing, naming that view's resource.
 */
package com.zalrerex.cloudlive.rtclive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrerex.cloudlive.rtclive.R;

public final class CommonActivityDocumentWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityServiceProtocal;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * activityServiceProtocal and rootView are the same LinearLayout, because bind passes the root
   * for both arguments.
   */
  private CommonActivityDocumentWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityServiceProtocal, @NonNull FrameLayout frameLayout,
      @NonNull ImageView ivBack, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.activityServiceProtocal = activityServiceProtocal;
    this.frameLayout = frameLayout;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonActivityDocumentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonActivityDocumentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only supplies layout params and the
    // addView below is the single attachment. If attachToParent is true with a null parent,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.common_activity_document_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonActivityDocumentWebviewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break out of this labeled block leaves id holding the
    // first view not found. The code after the block turns it into a resource name for the
    // exception message.
    missingId: {
      // The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout activityServiceProtocal = (LinearLayout) rootView;

      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CommonActivityDocumentWebviewBinding((LinearLayout) rootView,
          activityServiceProtocal, frameLayout, ivBack, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
