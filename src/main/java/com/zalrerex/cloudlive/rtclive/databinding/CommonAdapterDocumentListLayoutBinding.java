/*
 * Binds the common_adapter_document_list_layout, a ConstraintLayout holding views for a thumbnail,
 * name, extension, size, page, status and download icon, plus a progress bar with its text. bind
 * finds all ten child views by id in a fixed order and builds the binding only when every one is
 * present. The root itself also serves as constraintLayout. Callers reach the views through public
 * final fields, which do not change after construction.
 */
package com.zalrerex.cloudlive.rtclive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalrerex.cloudlive.rtclive.R;
import com.zalrerex.widget.round.RoundImageView;
import com.zalrerex.widget.round.RoundTextView;

public final class CommonAdapterDocumentListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final RoundImageView ivThumb;

  @NonNull
  public final LinearLayout llProgressBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RoundTextView tvExt;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final TextView tvProgressBar;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private CommonAdapterDocumentListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView ivDownload,
      @NonNull RoundImageView ivThumb, @NonNull LinearLayout llProgressBar,
      @NonNull ProgressBar progressBar, @NonNull RoundTextView tvExt, @NonNull TextView tvName,
      @NonNull TextView tvPage, @NonNull TextView tvProgressBar, @NonNull TextView tvSize,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.ivDownload = ivDownload;
    this.ivThumb = ivThumb;
    this.llProgressBar = llProgressBar;
    this.progressBar = progressBar;
    this.tvExt = tvExt;
    this.tvName = tvName;
    this.tvPage = tvPage;
    this.tvProgressBar = tvProgressBar;
    this.tvSize = tvSize;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonAdapterDocumentListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonAdapterDocumentListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false means addView below is the only attachment and happens once. parent may
    // be null only when attachToParent is false; a true flag needs a real parent.
    View root = inflater.inflate(R.layout.common_adapter_document_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonAdapterDocumentListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The block exits early through break on the first null lookup, and id then names that view.
    // For example, if tv_page is absent, the tv_page check breaks out with id equal to
    // R.id.tv_page, and the exception message ends with that id's resource name.
    missingId: {
      // The root cast comes first, so a root that is not a ConstraintLayout throws
      // ClassCastException before any id is searched.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.iv_download;
      ImageView ivDownload = rootView.findViewById(id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      // findViewById takes its return type from the variable, so a view with this id but another
      // class throws ClassCastException here rather than yielding null.
      RoundImageView ivThumb = rootView.findViewById(id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.ll_progressBar;
      LinearLayout llProgressBar = rootView.findViewById(id);
      if (llProgressBar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_ext;
      RoundTextView tvExt = rootView.findViewById(id);
      if (tvExt == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_page;
      TextView tvPage = rootView.findViewById(id);
      if (tvPage == null) {
        break missingId;
      }

      id = R.id.tv_progressBar;
      TextView tvProgressBar = rootView.findViewById(id);
      if (tvProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      return new CommonAdapterDocumentListLayoutBinding((ConstraintLayout) rootView,
          constraintLayout, ivDownload, ivThumb, llProgressBar, progressBar, tvExt, tvName, tvPage,
          tvProgressBar, tvSize, tvStatus);
    }
    // getResourceName returns the package:type/name form of the id, so the message points at the
    // exact layout id to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
