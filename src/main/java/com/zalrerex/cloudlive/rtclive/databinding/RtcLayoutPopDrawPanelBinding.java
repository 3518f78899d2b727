/*
 * Turns the rtc_layout_pop_draw_panel layout into a holder with a BubbleLinearLayout root and
 * three RecyclerView fields, colorRv, drawRv and stokeRv. The inflate overloads defer to bind,
 * which looks the three children up by id and returns a holder only when all of them are found.
 */
package com.zalrerex.cloudlive.rtclive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cpiz.android.bubbleview.BubbleLinearLayout;
import com.zalrerex.cloudlive.rtclive.R;

public final class RtcLayoutPopDrawPanelBinding implements ViewBinding {
  @NonNull
  private final BubbleLinearLayout rootView;

  @NonNull
  public final RecyclerView colorRv;

  @NonNull
  public final RecyclerView drawRv;

  @NonNull
  public final RecyclerView stokeRv;

  private RtcLayoutPopDrawPanelBinding(@NonNull BubbleLinearLayout rootView,
      @NonNull RecyclerView colorRv, @NonNull RecyclerView drawRv, @NonNull RecyclerView stokeRv) {
    this.rootView = rootView;
    this.colorRv = colorRv;
    this.drawRv = drawRv;
    this.stokeRv = stokeRv;
  }

  @Override
  @NonNull
  public BubbleLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtcLayoutPopDrawPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtcLayoutPopDrawPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets a non-null parent size the root through its layout params, yet
    // returns the inflated root itself. When attachToParent is true the view is added afterwards,
    // so parent must not be null in that case.
    View root = inflater.inflate(R.layout.rtc_layout_pop_draw_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtcLayoutPopDrawPanelBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so the exception can name the missing one.
    int id;
    // The lookups run in field order, and the first null breaks out with id still set to that
    // view. For example, a missing draw_rv skips the stoke_rv lookup and the message reports
    // draw_rv.
    missingId: {
      id = R.id.color_rv;
      RecyclerView colorRv = rootView.findViewById(id);
      if (colorRv == null) {
        break missingId;
      }

      id = R.id.draw_rv;
      RecyclerView drawRv = rootView.findViewById(id);
      if (drawRv == null) {
        break missingId;
      }

      id = R.id.stoke_rv;
      RecyclerView stokeRv = rootView.findViewById(id);
      if (stokeRv == null) {
        break missingId;
      }

      return new RtcLayoutPopDrawPanelBinding((BubbleLinearLayout) rootView, colorRv, drawRv,
          stokeRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
