/*
 * Turns the rtc_layout_pop_common_list layout into a holder whose root is a LinearLayout and whose
 * popRvList field is its RecyclerView. Both inflate overloads end in bind, which finds the child
 * by id, so callers may inflate fresh views or wrap views that are already inflated.
 */
package com.zalrerex.cloudlive.rtclive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalrerex.cloudlive.rtclive.R;

public final class RtcLayoutPopCommonListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView popRvList;

  private RtcLayoutPopCommonListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView popRvList) {
    this.rootView = rootView;
    this.popRvList = popRvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtcLayoutPopCommonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtcLayoutPopCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets a non-null parent supply layout params while still
    // returning the layout's own root, which bind needs. Attaching is done by hand below, so a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.rtc_layout_pop_common_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtcLayoutPopCommonListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so the exception can name the missing one.
    int id;
    missingId: {
      id = R.id.pop_rv_list;
      RecyclerView popRvList = rootView.findViewById(id);
      if (popRvList == null) {
        break missingId;
      }

      return new RtcLayoutPopCommonListBinding((LinearLayout) rootView, popRvList);
    }
    // getResourceName gives the package:type/name form, so the message names the layout id that
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
