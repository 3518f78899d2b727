/*
 * Binds the chat view layout, a FrameLayout root holding one RecyclerView exposed as rvOtcChat.
 * inflate creates the tree and calls bind. bind looks up the list by rv_otc_chat and returns an
 * instance, or throws a NullPointerException naming that id when the list is absent.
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

public final class OtmChatViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvOtcChat;

  private OtmChatViewBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvOtcChat) {
    this.rootView = rootView;
    this.rvOtcChat = rvOtcChat;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtmChatViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtmChatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the FrameLayout itself. When attachToParent
    // is true it is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.otm_chat_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtmChatViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view if it is missing.
    int id;
    missingId: {
      id = R.id.rv_otc_chat;
      RecyclerView rvOtcChat = (RecyclerView) rootView.findViewById(id);
      if (rvOtcChat == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to pass.
      return new OtmChatViewBinding((FrameLayout) rootView, rvOtcChat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
