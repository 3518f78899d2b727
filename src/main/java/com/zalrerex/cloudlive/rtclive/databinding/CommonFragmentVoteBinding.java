/*
 * Binds the vote fragment layout, whose root is a MultipleStatusLayout. Inside the root is an
 * included vote layout that gets its own nested CommonLayoutVoteBinding. bind finds the include by
 * id and hands it to CommonLayoutVoteBinding.bind, so checking the include's children is left to
 * that class. It then reuses the root as the multipleStatusLayout field. The inflate overloads
 * inflate the layout and end in bind.
 */
package com.zalrerex.cloudlive.rtclive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrerex.cloudlive.rtclive.R;
import com.zalrerex.widget.MultipleStatusLayout;

public final class CommonFragmentVoteBinding implements ViewBinding {
  @NonNull
  private final MultipleStatusLayout rootView;

  /**
   * Nested binding for the included layout; its child views are reached through this object rather
   * than through fields on this class.
   */
  @NonNull
  public final CommonLayoutVoteBinding layoutVoteInclude;

  /**
   * Same object as rootView, so getRoot and this field return one view.
   */
  @NonNull
  public final MultipleStatusLayout multipleStatusLayout;

  private CommonFragmentVoteBinding(@NonNull MultipleStatusLayout rootView,
      @NonNull CommonLayoutVoteBinding layoutVoteInclude,
      @NonNull MultipleStatusLayout multipleStatusLayout) {
    this.rootView = rootView;
    this.layoutVoteInclude = layoutVoteInclude;
    this.multipleStatusLayout = multipleStatusLayout;
  }

  @Override
  @NonNull
  public MultipleStatusLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonFragmentVoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonFragmentVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below, not by the inflater, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.common_fragment_vote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonFragmentVoteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutVoteInclude;
      // Kept as a plain View because its type is only known to the nested binding that receives
      // it.
      View layoutVoteInclude = rootView.findViewById(id);
      if (layoutVoteInclude == null) {
        break missingId;
      }
      // Binding of the included view's children is delegated to CommonLayoutVoteBinding.bind; any
      // exception it raises propagates from this call instead of the throw below.
      CommonLayoutVoteBinding binding_layoutVoteInclude = CommonLayoutVoteBinding.bind(layoutVoteInclude);

      // No lookup is needed because the root is itself the status layout; a root of any other type
      // throws ClassCastException here.
      MultipleStatusLayout multipleStatusLayout = (MultipleStatusLayout) rootView;

      return new CommonFragmentVoteBinding((MultipleStatusLayout) rootView,
          binding_layoutVoteInclude, multipleStatusLayout);
    }
    // Reached only when the include lookup fails, so the message always names layoutVoteInclude.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
