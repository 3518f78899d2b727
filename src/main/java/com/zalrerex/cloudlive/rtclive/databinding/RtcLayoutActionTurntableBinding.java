/*
 * Abstract data binding for the rtc_layout_action_turntable layout, exposing a RoundImageView
 * cancel and an ImageView dial as final fields set by a subclass. The static inflate and bind
 * overloads all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's
 * id. The overloads without a component first look up DataBindingUtil.getDefaultComponent(), so
 * callers normally need no component.
 */
package com.zalrerex.cloudlive.rtclive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrerex.cloudlive.rtclive.R;
import com.zalrerex.widget.round.RoundImageView;

public abstract class RtcLayoutActionTurntableBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView cancel;

  @NonNull
  public final ImageView ivDialTurntable;

  /**
   * Only a subclass that has mapped the two views from the inflated tree calls this; the Impl in
   * this document passes 0 observed fields.
   */
  protected RtcLayoutActionTurntableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundImageView cancel, ImageView ivDialTurntable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.ivDialTurntable = ivDialTurntable;
  }

  @NonNull
  public static RtcLayoutActionTurntableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component and keeps the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.rtc_layout_action_turntable, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static RtcLayoutActionTurntableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RtcLayoutActionTurntableBinding>inflateInternal(inflater, R.layout.rtc_layout_action_turntable, root, attachToRoot, component);
  }

  @NonNull
  public static RtcLayoutActionTurntableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.rtc_layout_action_turntable, null, false, component)
   */
  @NonNull
  @Deprecated
  public static RtcLayoutActionTurntableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the library then creates the binding registered
    // for this layout id.
    return ViewDataBinding.<RtcLayoutActionTurntableBinding>inflateInternal(inflater, R.layout.rtc_layout_action_turntable, null, false, component);
  }

  public static RtcLayoutActionTurntableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static RtcLayoutActionTurntableBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the layout id selects the binding class, and the cast
    // narrows the returned base type.
    return (RtcLayoutActionTurntableBinding)bind(component, view, R.layout.rtc_layout_action_turntable);
  }
}
