/*
 * Binds the flower button layout: a RelativeLayout root with an ImageView, flowerBtn, and two
 * TextViews, flowerNum and sendBtn. The inflate overloads inflate the layout and then delegate to
 * bind. bind resolves the three children in order and returns a binding only when all of them
 * exist. Otherwise it throws and names the first id that was not found.
 */
package com.zalrerex.cloudlive.rtclive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrerex.cloudlive.rtclive.R;

public final class CommonFlowerBtnLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView flowerBtn;

  @NonNull
  public final TextView flowerNum;

  @NonNull
  public final TextView sendBtn;

  private CommonFlowerBtnLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView flowerBtn, @NonNull TextView flowerNum, @NonNull TextView sendBtn) {
    this.rootView = rootView;
    this.flowerBtn = flowerBtn;
    this.flowerNum = flowerNum;
    this.sendBtn = sendBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonFlowerBtnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form uses no parent, so the root stays detached and gets no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonFlowerBtnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation; attaching happens in the explicit
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.common_flower_btn_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonFlowerBtnLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run flower_btn, flower_num, send_btn; with flower_num and send_btn both missing,
      // only flower_num is reported.
      id = R.id.flower_btn;
      ImageView flowerBtn = rootView.findViewById(id);
      if (flowerBtn == null) {
        break missingId;
      }

      id = R.id.flower_num;
      TextView flowerNum = rootView.findViewById(id);
      if (flowerNum == null) {
        break missingId;
      }

      id = R.id.send_btn;
      // sendBtn is typed as TextView, so the layout's send_btn must be a TextView or a subclass,
      // or the assignment throws ClassCastException.
      TextView sendBtn = rootView.findViewById(id);
      if (sendBtn == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a RelativeLayout.
      return new CommonFlowerBtnLayoutBinding((RelativeLayout) rootView, flowerBtn, flowerNum,
          sendBtn);
    }
    // id still holds the id of the failed lookup, and getResourceName makes it readable in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
