/*
 * Declares the data binding surface for the popup ad dialog: four child views plus a bindable
 * PopupItem held in mData. Instances come only from the static inflate and bind methods, which
 * delegate to ViewDataBinding with this layout resource. A concrete subclass supplies setData and
 * the logic that fills the views. The overloads without a component argument fill in
 * DataBindingUtil's default component and forward to the deprecated variants that take one.
 */
package com.zalrerex.comon_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrerex.cloudlive.rtclive.R;
import com.zalrerex.sdk.module.PopupItem;
import com.zalrerex.widget.round.RoundTextView;

public abstract class CommonDialogFragmentPopupAdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPopup;

  @NonNull
  public final RoundTextView tvSave;

  @NonNull
  public final TextView tvTime;

  /**
   * The current PopupItem, exactly as last set, which may be null; getData returns it unchanged.
   */
  @Bindable
  protected PopupItem mData;

  protected CommonDialogFragmentPopupAdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, ImageView ivPopup, RoundTextView tvSave,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivPopup = ivPopup;
    this.tvSave = tvSave;
    this.tvTime = tvTime;
  }

  /**
   * Implementations store the item and request that the views be rebound from it.
   */
  public abstract void setData(@Nullable PopupItem data);

  @Nullable
  public PopupItem getData() {
    return mData;
  }

  @NonNull
  public static CommonDialogFragmentPopupAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogFragmentPopupAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and creates its binding. The type argument fixes the
    // cast target, so the layout must map to this binding class.
    return ViewDataBinding.<CommonDialogFragmentPopupAdBinding>inflateInternal(inflater, R.layout.common_dialog_fragment_popup_ad, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogFragmentPopupAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogFragmentPopupAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonDialogFragmentPopupAdBinding>inflateInternal(inflater, R.layout.common_dialog_fragment_popup_ad, null, false, component);
  }

  @NonNull
  public static CommonDialogFragmentPopupAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogFragmentPopupAdBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view against this layout resource. The cast fails if the resulting
    // binding belongs to another class.
    return (CommonDialogFragmentPopupAdBinding)bind(component, view, R.layout.common_dialog_fragment_popup_ad);
  }
}
