/*
 * Wraps rtc_item_action_lottery_stop_winning_list using view binding. The root must be a
 * LinearLayout containing a TextView with id tv_winning_nickName. bind looks that child up once
 * and keeps both references, and throws when the child is absent.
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

public final class RtcItemActionLotteryStopWinningListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvWinningNickName;

  private RtcItemActionLotteryStopWinningListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvWinningNickName) {
    this.rootView = rootView;
    this.tvWinningNickName = tvWinningNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtcItemActionLotteryStopWinningListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtcItemActionLotteryStopWinningListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only shapes the layout params; when attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.rtc_item_action_lottery_stop_winning_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtcItemActionLotteryStopWinningListBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the error path below can name the id that was not
    // found.
    int id;
    // Breaking out of this block jumps to the error path, so the return inside is reached only
    // when the view exists.
    missingId: {
      id = R.id.tv_winning_nickName;
      // findViewById searches rootView and all of its descendants.
      TextView tvWinningNickName = rootView.findViewById(id);
      if (tvWinningNickName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast.
      return new RtcItemActionLotteryStopWinningListBinding((LinearLayout) rootView,
          tvWinningNickName);
    }
    // Turns the id into its full resource name, in package:type/entry form, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
