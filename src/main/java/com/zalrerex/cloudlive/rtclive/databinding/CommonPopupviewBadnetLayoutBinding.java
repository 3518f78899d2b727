/*
 * Binds a layout whose whole content is a single TextView, which serves as the root. inflate
 * builds it and passes it to bind, which only checks for null and casts, since there are no child
 * ids to resolve.
 */
package com.zalrerex.cloudlive.rtclive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrerex.cloudlive.rtclive.R;

public final class CommonPopupviewBadnetLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private CommonPopupviewBadnetLayoutBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonPopupviewBadnetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonPopupviewBadnetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_popupview_badnet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonPopupviewBadnetLayoutBinding bind(@NonNull View rootView) {
    // A null view gives a NullPointerException with the message rootView. A non-null view that is
    // not a TextView fails on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CommonPopupviewBadnetLayoutBinding((TextView) rootView);
  }
}
