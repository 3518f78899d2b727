/*
 * Collects the views of the common_layout_input_bar layout, a RelativeLayout holding a send
 * button, an EditText for input, an expression toggle icon and an ExpressionLayout. bind looks up
 * each id in turn and stops at the first one that is absent, reporting that id's resource name in
 * a NullPointerException. The send button is a nested layout, so it is exposed through its own
 * binding object instead of as a plain view.
 */
package com.zalrerex.comon_ui.databinding;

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
    // The root is inflated unattached and added by hand when requested; passing attachToParent
    // true with a null parent throws at addView.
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
      // btn_send holds a nested layout, so the found view is wrapped by
      // CommonFlowerBtnLayoutBinding.bind before the remaining ids are searched. The btnSend field
      // holds that binding, not the raw view.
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
      // The lookup is assigned straight to ExpressionLayout, so the view with this id must be of
      // that type.
      ExpressionLayout layoutExpression = rootView.findViewById(id);
      if (layoutExpression == null) {
        break missingId;
      }

      return new CommonLayoutInputBarBinding((RelativeLayout) rootView, binding_btnSend, edtInput,
          ivExpression, layoutExpression);
    }
    // Reached only through a break, with id still naming the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
