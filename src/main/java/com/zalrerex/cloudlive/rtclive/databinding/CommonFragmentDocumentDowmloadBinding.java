/*
 * Binds the document download fragment layout: a ConstraintLayout root holding one
 * SwipeRecyclerView from the yanzhenjie recyclerview library, exposed as recyclerview. Both
 * inflate overloads inflate the layout and hand the root to bind. bind finds the list by id and
 * either returns the binding or throws with the missing resource name.
 */
package com.zalrerex.cloudlive.rtclive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalrerex.cloudlive.rtclive.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class CommonFragmentDocumentDowmloadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwipeRecyclerView recyclerview;

  private CommonFragmentDocumentDowmloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRecyclerView recyclerview) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonFragmentDocumentDowmloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonFragmentDocumentDowmloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment never happens inside the inflater; the addView below does it, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.common_fragment_document_dowmload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonFragmentDocumentDowmloadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is R.id.recyclerview; a view under that id that is not a SwipeRecyclerView throws
      // ClassCastException on assignment.
      id = R.id.recyclerview;
      SwipeRecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ConstraintLayout.
      return new CommonFragmentDocumentDowmloadBinding((ConstraintLayout) rootView, recyclerview);
    }
    // On a failed lookup id is still R.id.recyclerview, so the message names recyclerview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
