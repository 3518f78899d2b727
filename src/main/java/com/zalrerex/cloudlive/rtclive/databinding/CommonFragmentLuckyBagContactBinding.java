/*
 * Binds the lucky-bag contact fragment layout: a ConstraintLayout root with a BLEditText,
 * edtContact, a BLTextView, tvBtn, and three TextViews, tvAsterisk, tvContact and tvTitle. The BL
 * types come from the noober background library. Both inflate overloads inflate the layout and
 * then call bind. bind looks up the five children one after another and stops at the first one
 * that is absent. It then throws a NullPointerException carrying that view's resource name, so a
 * returned binding always has every field set.
 */
package com.zalrerex.cloudlive.rtclive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;
import com.zalrerex.cloudlive.rtclive.R;

public final class CommonFragmentLuckyBagContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLEditText edtContact;

  @NonNull
  public final TextView tvAsterisk;

  @NonNull
  public final BLTextView tvBtn;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvTitle;

  private CommonFragmentLuckyBagContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLEditText edtContact, @NonNull TextView tvAsterisk, @NonNull BLTextView tvBtn,
      @NonNull TextView tvContact, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edtContact = edtContact;
    this.tvAsterisk = tvAsterisk;
    this.tvBtn = tvBtn;
    this.tvContact = tvContact;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonFragmentLuckyBagContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonFragmentLuckyBagContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the explicit addView does, and it requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.common_fragment_lucky_bag_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonFragmentLuckyBagContactBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run edt_contact, tv_asterisk, tv_btn, tv_contact, tv_title; the exception names
      // only the first one missing.
      id = R.id.edt_contact;
      // edt_contact must be a BLEditText or a subclass, otherwise the assignment throws
      // ClassCastException.
      BLEditText edtContact = rootView.findViewById(id);
      if (edtContact == null) {
        break missingId;
      }

      id = R.id.tv_asterisk;
      TextView tvAsterisk = rootView.findViewById(id);
      if (tvAsterisk == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      // tv_btn likewise must be a BLTextView, not just any TextView.
      BLTextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = rootView.findViewById(id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root assumes a ConstraintLayout at the top of the layout.
      return new CommonFragmentLuckyBagContactBinding((ConstraintLayout) rootView, edtContact,
          tvAsterisk, tvBtn, tvContact, tvTitle);
    }
    // id holds the last id tried, which is the missing one, and it is turned into a resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
