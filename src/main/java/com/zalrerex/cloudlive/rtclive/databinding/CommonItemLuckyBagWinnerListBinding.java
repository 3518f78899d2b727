/*
 * Wraps common_item_lucky_bag_winner_list: a ConstraintLayout root with a user avatar ImageView
 * and name and number TextViews. Both inflate overloads create the tree and call bind, which
 * checks the three children in order and throws, naming the first absent id, so a built binding
 * never holds a null child.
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

public final class CommonItemLuckyBagWinnerListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  private CommonItemLuckyBagWinnerListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivUserAvatar, @NonNull TextView tvName, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.ivUserAvatar = ivUserAvatar;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonItemLuckyBagWinnerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonItemLuckyBagWinnerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root; parent only provides layout
    // params.
    View root = inflater.inflate(R.layout.common_item_lucky_bag_winner_list, parent, false);
    // Attaching is done here, before bind, so parent must be non-null when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonItemLuckyBagWinnerListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // The order of lookups decides which id is reported: if tv_name and tv_number are both absent,
    // only tv_name is named.
    missingId: {
      id = R.id.iv_user_avatar;
      ImageView ivUserAvatar = rootView.findViewById(id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new CommonItemLuckyBagWinnerListBinding((ConstraintLayout) rootView, ivUserAvatar,
          tvName, tvNumber);
    }
    // id still holds the failing lookup's id, turned into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
