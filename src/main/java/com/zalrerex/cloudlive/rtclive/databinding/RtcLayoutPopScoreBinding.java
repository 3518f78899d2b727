/*
 * Turns the rtc_layout_pop_score layout into a holder whose RoundLinearLayout root carries a
 * ClearEditText, an inner LinearLayout and three TextViews. Each inflate path ends in bind, which
 * resolves the five children by id in a fixed order and throws on the first one absent, so a
 * returned holder has no null fields.
 */
package com.zalrerex.cloudlive.rtclive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrerex.cloudlive.rtclive.R;
import com.zalrerex.widget.ClearEditText;
import com.zalrerex.widget.round.RoundLinearLayout;

public final class RtcLayoutPopScoreBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final ClearEditText edtContent;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvCommit;

  private RtcLayoutPopScoreBinding(@NonNull RoundLinearLayout rootView,
      @NonNull ClearEditText edtContent, @NonNull LinearLayout llContent, @NonNull TextView tv1,
      @NonNull TextView tvCancle, @NonNull TextView tvCommit) {
    this.rootView = rootView;
    this.edtContent = edtContent;
    this.llContent = llContent;
    this.tv1 = tv1;
    this.tvCancle = tvCancle;
    this.tvCommit = tvCommit;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtcLayoutPopScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtcLayoutPopScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the returned view is the layout root that bind expects. The optional
    // attach happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.rtc_layout_pop_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtcLayoutPopScoreBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so the exception can name the missing one.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the view that came back
    // null. With edt_content and ll_content present but tv_1 absent, the message names tv_1.
    missingId: {
      id = R.id.edt_content;
      ClearEditText edtContent = rootView.findViewById(id);
      if (edtContent == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = rootView.findViewById(id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      // The cast assumes the root is a RoundLinearLayout. A root of another class fails here with
      // ClassCastException instead of the missing-view error.
      return new RtcLayoutPopScoreBinding((RoundLinearLayout) rootView, edtContent, llContent, tv1,
          tvCancle, tvCommit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
