/*
 * Holds the sign dialog's three views as public final fields and offers the ways to create a
 * binding for it. Each inflate and bind overload that takes no component passes DataBindingUtil's
 * default component to its deprecated twin. That twin hands the layout id to ViewDataBinding, and
 * the library builds the concrete subclass, which calls the protected constructor. Callers then
 * reach the countdown text, sign text and cancel image through the fields.
 */
package com.zalrerex.cloudlive.rtclive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zalrerex.cloudlive.rtclive.R;

/**
 * Typed view references for rtc_dialog_sign, the sign-in dialog: its countdown, the sign button and cancel.
 */
public abstract class RtcDialogSignBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cancel;

  @NonNull
  public final TextView signText;

  @NonNull
  public final TextView tvCountDownTime;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding; the Impl passes 0 because this layout
   * observes no fields.
   */
  protected RtcDialogSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cancel,
      TextView signText,
      TextView tvCountDownTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.signText = signText;
    this.tvCountDownTime = tvCountDownTime;
  }

  @NonNull
  public static RtcDialogSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RtcDialogSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root; with false, root only lends layout
    // params, and a null root lends none.
    return ViewDataBinding.<RtcDialogSignBinding>inflateInternal(inflater, R.layout.rtc_dialog_sign, root, attachToRoot, component);
  }

  @NonNull
  public static RtcDialogSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RtcDialogSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root view gets no parent layout params.
    return ViewDataBinding.<RtcDialogSignBinding>inflateInternal(inflater, R.layout.rtc_dialog_sign, null, false, component);
  }

  public static RtcDialogSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RtcDialogSignBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for an existing view; the
    // result is cast to this type.
    return (RtcDialogSignBinding)bind(component, view, R.layout.rtc_dialog_sign);
  }
}
