/*
 * Binds the input bar layout: a RelativeLayout root with a send button, an EditText, an expression
 * toggle image and an ExpressionLayout. inflate creates the view and delegates to bind. bind looks
 * up the four children by id in order and stops at the first one it cannot find, throwing an
 * exception that carries that id's resource name.
 */
package com.zalrerex.cloudlive.rtclive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrerex.cloudlive.rtclive.R;
import com.zalrerex.comon_ui.input.ExpressionLayout;

public final class CommonLayoutInputBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonFlowerBtnLayoutBinding btnSend;

  @NonNull
  public final EditText edtInput;

  @NonNull
  public final ImageView ivExpression;

  @NonNull
  public final ExpressionLayout layoutExpression;

  private CommonLayoutInputBarBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonFlowerBtnLayoutBinding btnSend, @NonNull EditText edtInput,
      @NonNull ImageView ivExpression, @NonNull ExpressionLayout layoutExpression) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.edtInput = edtInput;
    this.ivExpression = ivExpression;
    this.layoutExpression = layoutExpression;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutInputBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutInputBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater never attaches the view itself, and parent is used only for
    // layout parameters. The explicit addView needs parent to be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.common_layout_input_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutInputBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_send;
      View btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }
      // The send button is a nested layout, so its view is handed to
      // CommonFlowerBtnLayoutBinding.bind. That binding, not the raw view, is what gets stored in
      // btnSend.
      CommonFlowerBtnLayoutBinding binding_btnSend = CommonFlowerBtnLayoutBinding.bind(btnSend);

      id = R.id.edt_input;
      EditText edtInput = rootView.findViewById(id);
      if (edtInput == null) {
        break missingId;
      }

      id = R.id.iv_expression;
      ImageView ivExpression = rootView.findViewById(id);
      if (ivExpression == null) {
        break missingId;
      }

      id = R.id.layout_expression;
      ExpressionLayout layoutExpression = rootView.findViewById(id);
      if (layoutExpression == null) {
        break missingId;
      }

      return new CommonLayoutInputBarBinding((RelativeLayout) rootView, binding_btnSend, edtInput,
          ivExpression, layoutExpression);
    }
    // Reached only through a break, with id still holding the lookup that returned null. For
    // example, if the send button is found but the EditText is not, the message names edt_input.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
