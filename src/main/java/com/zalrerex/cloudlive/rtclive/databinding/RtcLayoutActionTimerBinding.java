/*
 * Declares the cancel and timer view fields for the rtc_layout_action_timer layout as an abstract
 * data binding that a concrete subclass fills. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. The overloads
 * without a component supply DataBindingUtil.getDefaultComponent().
 */
package com.zalrerex.cloudlive.rtclive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrerex.cloudlive.rtclive.R;
import com.zalrerex.widget.TimerView;
import com.zalrerex.widget.round.RoundImageView;

public abstract class RtcLayoutActionTimerBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView cancel;

  @NonNull
  public final TimerView tvTimer;

  /**
   * Called by a subclass with views it has already mapped from the tree; _localFieldCount is the
   * number of observed fields, which the subclass in this document passes as 0.
   */
  protected RtcLayoutActionTimerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView cancel, TimerView tvTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.tvTimer = tvTimer;
  }

  @NonNull
  public static RtcLayoutActionTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.rtc_layout_action_timer, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static RtcLayoutActionTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The data binding library inflates the layout and builds the binding that matches its id;
    // with attachToRoot true the result is attached to root.
    return ViewDataBinding.<RtcLayoutActionTimerBinding>inflateInternal(inflater, R.layout.rtc_layout_action_timer, root, attachToRoot, component);
  }

  @NonNull
  public static RtcLayoutActionTimerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.rtc_layout_action_timer, null, false, component)
   */
  @NonNull
  @Deprecated
  public static RtcLayoutActionTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RtcLayoutActionTimerBinding>inflateInternal(inflater, R.layout.rtc_layout_action_timer, null, false, component);
  }

  public static RtcLayoutActionTimerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static RtcLayoutActionTimerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build, and the cast narrows the base type
    // it returns.
    return (RtcLayoutActionTimerBinding)bind(component, view, R.layout.rtc_layout_action_timer);
  }
}
