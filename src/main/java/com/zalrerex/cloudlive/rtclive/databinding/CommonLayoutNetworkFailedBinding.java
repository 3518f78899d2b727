/*
 * Binds the network failure layout: a ConstraintLayout root with an ImageView and a TextView.
 * inflate creates the view and passes it to bind. bind finds both children by id and fails with an
 * exception naming the first id it could not find.
 */
package com.zalrerex.cloudlive.rtclive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalrerex.cloudlive.rtclive.R;

public final class CommonLayoutNetworkFailedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNetworkFailed;

  @NonNull
  public final TextView tvNetworkFailed;

  private CommonLayoutNetworkFailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNetworkFailed, @NonNull TextView tvNetworkFailed) {
    this.rootView = rootView;
    this.ivNetworkFailed = ivNetworkFailed;
    this.tvNetworkFailed = tvNetworkFailed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutNetworkFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutNetworkFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only shapes layout parameters. The explicit
    // addView then requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.common_layout_network_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutNetworkFailedBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that, after a break out of the labeled block, it
    // names the missing view. If iv_network_failed is absent, the TextView is never searched and
    // the message names the image.
    int id;
    missingId: {
      id = R.id.iv_network_failed;
      ImageView ivNetworkFailed = rootView.findViewById(id);
      if (ivNetworkFailed == null) {
        break missingId;
      }

      id = R.id.tv_network_failed;
      TextView tvNetworkFailed = rootView.findViewById(id);
      if (tvNetworkFailed == null) {
        break missingId;
      }

      return new CommonLayoutNetworkFailedBinding((ConstraintLayout) rootView, ivNetworkFailed,
          tvNetworkFailed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
