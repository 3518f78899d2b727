/*
 * Exposes the mode-switch tip layout through two fields: its root FrameLayout and the TextView for
 * the mode text. Code holding an instance can set text on modeTextTv and change the visibility of
 * flSwitchMode directly. The concrete subclass's tree mapping decides which views fill these
 * fields. Each non-deprecated entry point supplies DataBindingUtil's default component and
 * forwards to a deprecated one, which passes this layout's resource id to ViewDataBinding.
 */
package com.zalrerex.cloudlive.rtclive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zalrerex.cloudlive.rtclive.R;

/**
 * Typed view references for rtc_layout_swith_mode_tips, the tip shown when the layout mode changes.
 */
public abstract class RtcLayoutSwithModeTipsBinding extends ViewDataBinding {
  /**
   * The layout's root frame, so its visibility controls the whole tip.
   */
  @NonNull
  public final FrameLayout flSwitchMode;

  /**
   * The child view that the subclass maps by id.
   */
  @NonNull
  public final TextView modeTextTv;

  protected RtcLayoutSwithModeTipsBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flSwitchMode, TextView modeTextTv) {
    // Base state comes first; Java requires the super call before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.flSwitchMode = flSwitchMode;
    this.modeTextTv = modeTextTv;
  }

  @NonNull
  public static RtcLayoutSwithModeTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RtcLayoutSwithModeTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RtcLayoutSwithModeTipsBinding>inflateInternal(inflater, R.layout.rtc_layout_swith_mode_tips, root, attachToRoot, component);
  }

  @NonNull
  public static RtcLayoutSwithModeTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflater-only route: there is no parent, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RtcLayoutSwithModeTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RtcLayoutSwithModeTipsBinding>inflateInternal(inflater, R.layout.rtc_layout_swith_mode_tips, null, false, component);
  }

  public static RtcLayoutSwithModeTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RtcLayoutSwithModeTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned by the base bind.
    return (RtcLayoutSwithModeTipsBinding)bind(component, view, R.layout.rtc_layout_swith_mode_tips);
  }
}
