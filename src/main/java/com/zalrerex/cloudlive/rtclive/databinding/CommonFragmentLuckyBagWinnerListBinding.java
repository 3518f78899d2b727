/*
 * Binds the lucky-bag winner-list fragment layout: a ConstraintLayout root with a RecyclerView,
 * recyclerView, a BLTextView, tvContent, and a TextView, tvTitle. Each inflate overload inflates
 * the layout and routes the root through bind. bind finds the three children in order and returns
 * a binding only when every lookup succeeds. Otherwise it throws a NullPointerException naming the
 * first absent id.
 */
package com.zalrerex.cloudlive.rtclive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.zalrerex.cloudlive.rtclive.R;

public final class CommonFragmentLuckyBagWinnerListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BLTextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private CommonFragmentLuckyBagWinnerListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull BLTextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonFragmentLuckyBagWinnerListBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless form returns the root without attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonFragmentLuckyBagWinnerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from parent during inflation; attaching is left to addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.common_fragment_lucky_bag_winner_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonFragmentLuckyBagWinnerListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id here is camel-cased R.id.recyclerView, unlike the snake-case ids below, so the
      // layout must use exactly that spelling.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      // tv_content must be a BLTextView or a subclass, or the assignment throws
      // ClassCastException.
      BLTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // With tv_content and tv_title both missing, only tv_content is reported because it is
      // checked first.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout as the layout's top element.
      return new CommonFragmentLuckyBagWinnerListBinding((ConstraintLayout) rootView, recyclerView,
          tvContent, tvTitle);
    }
    // Converts the failed id into a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
