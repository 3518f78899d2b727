/*
 * Binds the emoticon panel layout: a FrameLayout root with a RoundFrameLayout, flDel, and a
 * RecyclerView, rvEmoticon. bind looks the two children up in a fixed order and builds the binding
 * only when both are found. The first missing child ends the search and is named in a
 * NullPointerException. Both inflate overloads end in bind, so every binding passes the same
 * checks.
 */
package com.zalrerex.cloudlive.rtclive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalrerex.cloudlive.rtclive.R;
import com.zalrerex.widget.round.RoundFrameLayout;

public final class CommonExpressionLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundFrameLayout flDel;

  @NonNull
  public final RecyclerView rvEmoticon;

  private CommonExpressionLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RoundFrameLayout flDel, @NonNull RecyclerView rvEmoticon) {
    this.rootView = rootView;
    this.flDel = flDel;
    this.rvEmoticon = rvEmoticon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonExpressionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonExpressionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; with attachToParent true the addView below
    // does, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.common_expression_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonExpressionLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // fl_del is checked before rv_emoticon, so when both are missing only fl_del appears in the
      // exception.
      id = R.id.fl_del;
      RoundFrameLayout flDel = rootView.findViewById(id);
      if (flDel == null) {
        break missingId;
      }

      id = R.id.rv_emoticon;
      // The generic findViewById result is cast on assignment, so a view with this id that is not
      // a RecyclerView throws ClassCastException.
      RecyclerView rvEmoticon = rootView.findViewById(id);
      if (rvEmoticon == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a FrameLayout.
      return new CommonExpressionLayoutBinding((FrameLayout) rootView, flDel, rvEmoticon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
