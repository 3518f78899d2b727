/*
 * Wraps common_item_lottery_wining_list, a LinearLayout root with one TextView. Inflation goes
 * through bind, which finds tv_win_num and returns the binding or throws an exception naming that
 * id.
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

public final class CommonItemLotteryWiningListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvWinNum;

  private CommonItemLotteryWiningListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvWinNum) {
    this.rootView = rootView;
    this.tvWinNum = tvWinNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonItemLotteryWiningListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonItemLotteryWiningListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, shapes layout params only; the layout's own root is what inflate returns
    // here.
    View root = inflater.inflate(R.layout.common_item_lottery_wining_list, parent, false);
    // Calling with attachToParent true and a null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonItemLotteryWiningListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // tv_win_num is the only required child, so it is the only id the error path can report.
    missingId: {
      id = R.id.tv_win_num;
      TextView tvWinNum = rootView.findViewById(id);
      if (tvWinNum == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new CommonItemLotteryWiningListBinding((LinearLayout) rootView, tvWinNum);
    }
    // Builds the message as the fixed prefix plus the package:type/entry name of tv_win_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
